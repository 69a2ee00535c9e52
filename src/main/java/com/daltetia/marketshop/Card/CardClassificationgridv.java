/*
 * A list card of type 8003. It creates a Classificationgridv view only when convertView is null;
 * otherwise it returns the given view without rebinding anything.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Classificationgridv;

public class CardClassificationgridv extends Card<String> {

    public CardClassificationgridv() {
        type = 8003;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Classificationgridv.getView(context, null);
        }
        return convertView;
    }
}
