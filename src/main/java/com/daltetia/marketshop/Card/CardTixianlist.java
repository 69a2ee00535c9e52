/*
 * Supplies a list card backed by Tixianlist's row view; the constructor sets the card's type
 * number to 8025, and getView inflates a row only when it is given none to reuse.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Tixianlist;

public class CardTixianlist extends Card<String> {


    public CardTixianlist() {
        type = 8025;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Tixianlist.getView(context, null);
        }
        Tixianlist mTixianlist = (Tixianlist) convertView.getTag();
        return convertView;
    }
}
