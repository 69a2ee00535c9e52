/*
 * A list card of type 8013. It creates a Mycoupon view when none is passed in and returns a reused
 * view as it is, with no binding.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Mycoupon;

public class CardMycoupon extends Card<String> {

    public CardMycoupon() {
        type = 8013;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Mycoupon.getView(context, null);
        }
        return convertView;
    }
}
