/*
 * Binds one MGoodsMini to an item_product row: image, name, stock, current price and a
 * struck-through former price, plus a tap on the row layout that opens FrgProductdetails. getView
 * inflates the layout and tags it with the Product holder. initView sets up the strike-through
 * paint once, and set only fills in values, so the styling survives reuse of the row.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgProductdetails;

public class Product {
    private View contentview;
    private Context context;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_product, null);
        convertView.setTag(new Product(convertView));
        return convertView;
    }

    public Product(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    public MImageView itemproduct_mimg;
    public TextView itemproduct_tvname;
    public TextView itemproduct_tvprice;
    public TextView itemproduct_tvoldprice;
    public TextView itemproduct_tvkucun;
    public LinearLayout itemproduct_llayout;

    private void initView() {
        contentview.setTag(this);
        itemproduct_mimg = (MImageView) contentview
                .findViewById(R.id.itemproduct_mimg);
        itemproduct_tvname = (TextView) contentview
                .findViewById(R.id.itemproduct_tvname);
        itemproduct_tvprice = (TextView) contentview
                .findViewById(R.id.itemproduct_tvprice);
        itemproduct_tvoldprice = (TextView) contentview
                .findViewById(R.id.itemproduct_tvoldprice);
        itemproduct_tvkucun = (TextView) contentview
                .findViewById(R.id.itemproduct_tvkucun);
        itemproduct_llayout = (LinearLayout) contentview
                .findViewById(R.id.itemproduct_llayout);
        // setFlags replaces every paint flag with strike-through, which is why anti-aliasing is
        // switched on again afterwards; reversing the two calls would drop anti-aliasing.
        itemproduct_tvoldprice.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG);
        itemproduct_tvoldprice.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Each call overwrites the image and every text, so the holder can be rebound to any goods in
     * any order.
     */
    public void set(final MGoodsMini item) {
        itemproduct_mimg.setObj(item.img);
        // Stock is written on every bind without the empty check the prices get.
        itemproduct_tvkucun.setText("库存:" + item.total);
        itemproduct_tvname.setText(item.name);
        // Prices are written only when non-empty, e.g. "9.90" becomes "￥9.90". Otherwise the view
        // is cleared, so a reused row keeps no earlier goods' price.
        if (item.offline != null && !item.offline.equals("")) {
            itemproduct_tvoldprice.setText("￥" + item.offline);
        } else {
            itemproduct_tvoldprice.setText("");
        }
        if (item.price != null && !item.price.equals("")) {
            itemproduct_tvprice.setText("￥" + item.price);
        } else {
            itemproduct_tvprice.setText("");
        }
        // A new listener replaces the old one on each bind, so the tap opens the product currently
        // in the row; item.id is passed under "mid".
        itemproduct_llayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgProductdetails.class, NoTitleAct.class,
                        "mid", item.id);
            }
        });
    }
}
