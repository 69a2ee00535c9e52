/*
 * A list card of type 8010. It inflates a Jiameng view on first use and otherwise returns the
 * given convertView without binding any data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Jiameng;

public class CardJiameng extends Card<String> {

    public CardJiameng() {
        type = 8010;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Jiameng.getView(context, null);
        }
        return convertView;
    }
}
