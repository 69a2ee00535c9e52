/*
 * A list card of type 8006. It builds a Headlayout directly with its constructor rather than a
 * static getView, and returns any reused convertView unchanged.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Headlayout;

public class CardHeadlayout extends Card<String> {

    public CardHeadlayout() {
        type = 8006;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = new Headlayout(context);
        }
        return convertView;
    }
}
