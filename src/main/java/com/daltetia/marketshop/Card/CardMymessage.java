/*
 * A list card of type 8015. It builds a Mymessage view when convertView is null and returns a
 * reused view unchanged, with no item data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Mymessage;

public class CardMymessage extends Card<String> {

    public CardMymessage() {
        type = 8015;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Mymessage.getView(context, null);
        }
        return convertView;
    }
}
