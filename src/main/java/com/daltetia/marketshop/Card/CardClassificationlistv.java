/*
 * A list card of type 8004. It builds a Classificationlistv view when no view is recycled and
 * returns any recycled view as it is, with no item data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Classificationlistv;

public class CardClassificationlistv extends Card<String> {

    public CardClassificationlistv() {
        type = 8004;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Classificationlistv.getView(context, null);
        }
        return convertView;
    }
}
