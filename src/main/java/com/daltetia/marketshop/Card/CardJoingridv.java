/*
 * A list card of type 8012. It inflates a Joingridv view only once per recycled view and never
 * binds data to it.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Joingridv;

public class CardJoingridv extends Card<String> {

    public CardJoingridv() {
        type = 8012;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Joingridv.getView(context, null);
        }
        return convertView;
    }
}
