/*
 * Binds one MStoreCate to an item_service row: icon, title and a nested MyGridViews whose cells
 * come from the category's son list. getView inflates the layout and tags it with this holder, and
 * set fills all three parts on every call.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MStoreCate;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.ada.AdaServicegridvitem;

public class Service {
    private View contentview;
    private Context context;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_service, null);
        convertView.setTag(new Service(convertView));
        return convertView;
    }

    public Service(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    public MImageView itemservice_mimg;
    public TextView itemservice_tvtitle;
    public MyGridViews itemservice_gridview;

    private void initView() {
        contentview.setTag(this);
        itemservice_mimg = (MImageView) contentview
                .findViewById(R.id.itemservice_mimg);
        itemservice_tvtitle = (TextView) contentview
                .findViewById(R.id.itemservice_tvtitle);
        itemservice_gridview = (MyGridViews) contentview
                .findViewById(R.id.itemservice_gridview);
    }

    public void set(final MStoreCate item) {
        itemservice_mimg.setObj(item.icon);
        itemservice_tvtitle.setText(item.title);
        // A fresh AdaServicegridvitem is built and set on every bind. When the row is reused, the
        // grid therefore drops the previous category's cells and shows only those built from
        // item.son.
        AdaServicegridvitem ada=new AdaServicegridvitem(context, item.son);
        itemservice_gridview.setAdapter(ada);
    }

}
