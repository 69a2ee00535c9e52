/*
 * A list card of type 8020. It inflates a Service view only when none is recycled and returns a
 * reused view as it is, with no data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Service;

public class CardService extends Card<String> {

    public CardService() {
        type = 8020;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Service.getView(context, null);
        }
        return convertView;
    }
}
