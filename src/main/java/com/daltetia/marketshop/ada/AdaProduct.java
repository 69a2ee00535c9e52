/*
 * Feeds MGoodsMini products into Product rows, creating a row with Product.getView only when no
 * recycled one is supplied.
 */
package com.daltetia.marketshop.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.marketshop.item.Product;

import java.util.List;

public class AdaProduct extends MAdapter<MGoodsMini> {

    public AdaProduct(Context context, List<MGoodsMini> models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MGoodsMini item = get(position);
        if (convertView == null) {
            convertView = Product.getView(getContext(), parent);
        }
        Product mProduct = (Product) convertView.getTag();
        // Called for every position, so reused rows show the current product rather than an
        // earlier one.
        mProduct.set(item);
        return convertView;
    }
}
