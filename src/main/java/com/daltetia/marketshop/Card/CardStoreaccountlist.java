/*
 * Supplies a list card whose row view comes from Storeaccountlist's view factory; the constructor
 * fixes the card's type number at 8024, and getView builds a row only when no view is passed in to
 * reuse.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Storeaccountlist;

public class CardStoreaccountlist extends Card<String> {


    public CardStoreaccountlist() {
        type = 8024;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Storeaccountlist.getView(context, null);
        }
        Storeaccountlist mStoreaccountlist = (Storeaccountlist) convertView.getTag();
        return convertView;
    }
}
