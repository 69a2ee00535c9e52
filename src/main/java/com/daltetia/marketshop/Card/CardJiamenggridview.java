/*
 * A list card of type 8011. It builds a Jiamenggridview view when convertView is null and returns
 * a recycled view unchanged, with no item data.
 */
package com.daltetia.marketshop.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.marketshop.item.Jiamenggridview;

public class CardJiamenggridview extends Card<String> {

    public CardJiamenggridview() {
        type = 8011;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Jiamenggridview.getView(context, null);
        }
        return convertView;
    }
}
