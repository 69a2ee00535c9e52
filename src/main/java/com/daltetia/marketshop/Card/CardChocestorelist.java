/*
 * A list card of type 8002. It inflates a Chocestorelist view once, and when a convertView is
 * reused it returns it as is, without binding any data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Chocestorelist;

public class CardChocestorelist extends Card<String> {

    public CardChocestorelist() {
        type = 8002;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Chocestorelist.getView(context, null);
        }
        return convertView;
    }
}
