/*
 * Binds one MStoreCate to a grid cell holding a title that opens FrgProductslist for the
 * category's code. The title's colour depends on the cell's position. The holder saves the
 * layout's text colours in initView, and set restores them for every position but the first.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgProductslist;

public class Servicegridvitem {
    private View contentview;
    private Context context;
    /**
     * Read once, before any set call could change the colour. It therefore always holds the
     * layout's own colours, even after the cell has been shown at position 0.
     */
    private ColorStateList plainColor;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_servicegridvitem, null);
        convertView.setTag(new Servicegridvitem(convertView));
        return convertView;
    }

    public Servicegridvitem(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    public TextView itemservicegridv_tvtitle;

    private void initView() {
        contentview.setTag(this);
        itemservicegridv_tvtitle = (TextView) contentview
                .findViewById(R.id.itemservicegridv_tvtitle);
        plainColor = itemservicegridv_tvtitle.getTextColors();
    }

    public void set(final MStoreCate item, int pos) {
        // Only position 0 gets the text_Fd3 colour; other positions get the layout's colour back.
        if (pos == 0) {
            itemservicegridv_tvtitle.setTextColor(context.getResources()
                    .getColor(R.color.text_Fd3));
        } else {
            itemservicegridv_tvtitle.setTextColor(plainColor);
        }
        itemservicegridv_tvtitle.setText(item.title);
        itemservicegridv_tvtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item.code is passed under the key "code"; the listener is replaced on each bind,
                // so a reused cell opens the category it now shows.
                Helper.startActivity(context, FrgProductslist.class, NoTitleAct.class,
                        "code",item.code);
            }
        });
    }
}
