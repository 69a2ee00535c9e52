/*
 * A list card of type 8018. It creates a Productcomment view on first use and otherwise returns
 * the given view unchanged, with nothing bound.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Productcomment;

public class CardProductcomment extends Card<String> {

    public CardProductcomment() {
        type = 8018;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Productcomment.getView(context, null);
        }
        return convertView;
    }
}
