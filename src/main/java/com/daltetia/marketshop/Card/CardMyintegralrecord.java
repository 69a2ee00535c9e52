/*
 * A list card of type 8014. It inflates a Myintegralrecord view on first use and returns a
 * recycled convertView untouched, binding no data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Myintegralrecord;

public class CardMyintegralrecord extends Card<String> {

    public CardMyintegralrecord() {
        type = 8014;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Myintegralrecord.getView(context, null);
        }
        return convertView;
    }
}
