/*
 * Binds one grid cell naming a city with its count, and makes a tap open FrgTojoin in NoTitleAct.
 * getView inflates the cell and tags it with the holder. set fills the text and replaces the
 * previous click listener.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MCity;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgTojoin;

public class Jiamenggridview {

    private Context context;
    private View contentview;
    public TextView itemjiamenggridv_tv;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_jiamenggridview,
                null);
        Jiamenggridview holder = new Jiamenggridview(v);
        v.setTag(holder);
        return v;
    }

    public Jiamenggridview(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        itemjiamenggridv_tv = (TextView) contentview
                .findViewById(R.id.itemjiamenggridv_tv);
    }

    public void set(final MCity item) {
        // Plain concatenation: for name "A" and count 7, the cell reads A(7).
        itemjiamenggridv_tv.setText(item.name+"("+item.count+")");
        itemjiamenggridv_tv.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The tap passes only the fixed pair "join" and "2" and nothing from item, so the
                // call is identical for every cell.
                Helper.startActivity(context, FrgTojoin.class, NoTitleAct.class,"join","2");
                
            }
        });
    }

}
