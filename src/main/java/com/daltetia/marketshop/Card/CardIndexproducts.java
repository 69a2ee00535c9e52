/*
 * A list card of type 8009. It creates an Indexproducts view only when none is recycled, returns a
 * reused view untouched, and binds no data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Indexproducts;

public class CardIndexproducts extends Card<String> {

    public CardIndexproducts() {
        type = 8009;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Indexproducts.getView(context, null);
        }
        return convertView;
    }
}
