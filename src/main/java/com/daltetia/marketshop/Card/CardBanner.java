/*
 * A list card of type 8001. It builds a Banner view only when none is passed in, returns a reused
 * convertView unchanged, and binds no data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Banner;

public class CardBanner extends Card<String> {

    public CardBanner() {
        type = 8001;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Banner.getView(context, null);
        }
        return convertView;
    }
}
