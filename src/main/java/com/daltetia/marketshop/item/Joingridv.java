/*
 * Builds and binds a grid cell for an MCity. getView inflates item_joingridv and stores a
 * Joingridv holder as the view's tag. set then writes the city's name and count into the single
 * text view and makes a tap open FrgJiameng with the city's code and name. The holder keeps the
 * inflated view and its Context, which the click listener uses later.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MCity;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgJiameng;

public class Joingridv {
    private View contentview;
    private Context context;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_joingridv, null);
        convertView.setTag(new Joingridv(convertView));
        return convertView;
    }

    public Joingridv(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    public TextView itemjoingridv_tv;

    private void initView() {
        contentview.setTag(this);
        itemjoingridv_tv = (TextView) contentview
                .findViewById(R.id.itemjoingridv_tv);
    }

    public void set(final MCity item) {
        // The name is followed by the count inside a font tag with colour #FD3105, so for name "A"
        // and count 3 only the "3" is coloured.
        itemjoingridv_tv.setText(Html.fromHtml(item.name + "<font color=#FD3105>     "+ item.count + "</font>"));
        itemjoingridv_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgJiameng.class,NoTitleAct.class,"code",item.code,"name",item.name);
            }
        });
    }
}
