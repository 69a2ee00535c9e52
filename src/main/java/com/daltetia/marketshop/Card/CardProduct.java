/*
 * A list card of type 8017. It inflates a Product view when none is recycled and returns a reused
 * convertView without binding any data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Product;

public class CardProduct extends Card<String> {

    public CardProduct() {
        type = 8017;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Product.getView(context, null);
        }
        return convertView;
    }
}
