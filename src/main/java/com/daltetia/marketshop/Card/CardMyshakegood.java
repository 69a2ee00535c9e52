/*
 * A list card of type 8016. It constructs a Myshakegood view directly rather than through a static
 * getView, and returns a reused view as it is.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Myshakegood;

public class CardMyshakegood extends Card<String> {

    public CardMyshakegood() {
        type = 8016;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = new Myshakegood(context);
        }
        return convertView;
    }
}
