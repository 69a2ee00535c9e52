/*
 * A list card of type 8022. It builds a Shakegoods view when convertView is null and returns a
 * reused view untouched, with no item data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Shakegoods;

public class CardShakegoods extends Card<String> {

    public CardShakegoods() {
        type = 8022;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Shakegoods.getView(context, null);
        }
        return convertView;
    }
}
