/*
 * A list card of type 8019. It builds a Productshuxing view when convertView is null and returns a
 * recycled view untouched, binding no data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Productshuxing;

public class CardProductshuxing extends Card<String> {

    public CardProductshuxing() {
        type = 8019;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Productshuxing.getView(context, null);
        }
        return convertView;
    }
}
