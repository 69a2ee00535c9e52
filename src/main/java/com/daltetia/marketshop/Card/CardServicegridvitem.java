/*
 * A list card of type 8021. It creates a Servicegridvitem view on first use and returns a recycled
 * convertView unchanged, binding nothing.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Servicegridvitem;

public class CardServicegridvitem extends Card<String> {

    public CardServicegridvitem() {
        type = 8021;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Servicegridvitem.getView(context, null);
        }
        return convertView;
    }
}
