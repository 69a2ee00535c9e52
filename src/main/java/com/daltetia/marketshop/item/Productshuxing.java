/*
 * Shows one MGoodsStandard as a name/value pair in an item_productshuxing row. getView inflates
 * the layout and tags it with this holder, and set copies name and value into the two text views.
 * Each bind overwrites both texts, so a recycled row shows only the current pair.
 */
package com.daltetia.marketshop.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MGoodsStandard;
import com.daltetia.marketshop.R;

public class Productshuxing{
    private View contentview;
    private Context context;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_productshuxing, null);
        convertView.setTag(new Productshuxing(convertView));
        return convertView;
    }

    public Productshuxing(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    public TextView itemproductshuxing_tvtitle;
    public TextView itemproductshuxing_tvcontent;

    /**
     * Tagging here as well as in getView means the holder is reachable by getTag however it was
     * created.
     */
    private void initView() {
        contentview.setTag(this);
        itemproductshuxing_tvtitle = (TextView) contentview.findViewById(R.id.itemproductshuxing_tvtitle);
        itemproductshuxing_tvcontent = (TextView) contentview.findViewById(R.id.itemproductshuxing_tvcontent);
    }

    public void set(final MGoodsStandard item) {
        itemproductshuxing_tvtitle.setText(item.name);
        itemproductshuxing_tvcontent.setText(item.value);
    }

}
