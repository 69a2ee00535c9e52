/*
 * Supplies a list card backed by Zhuanzenglist's row view; the constructor sets the type number to
 * 8026, and a view passed in to getView is returned as is, with no data bound to it.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Zhuanzenglist;

public class CardZhuanzenglist extends Card<String> {


    public CardZhuanzenglist() {
        type = 8026;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Zhuanzenglist.getView(context, null);
        }
        Zhuanzenglist  mZhuanzenglist = (Zhuanzenglist) convertView.getTag();
        return convertView;
    }
}
