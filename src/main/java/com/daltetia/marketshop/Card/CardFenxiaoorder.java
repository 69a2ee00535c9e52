/*
 * A list card of type 8005. It inflates a Fenxiaoorder view on first use, then returns the reused
 * convertView unchanged, binding no data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Fenxiaoorder;

public class CardFenxiaoorder extends Card<String> {

    public CardFenxiaoorder() {
        type = 8005;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Fenxiaoorder.getView(context, null);
        }
        return convertView;
    }
}
