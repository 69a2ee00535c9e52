/*
 * Wraps one order summary as a card of type 9104. getView builds an ItemOrderListLayout the first
 * time and passes it this card and the order on every call.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.shoppingcar.widget.ItemOrderListLayout;

public class OrderListCard extends Card<MOrderMini> {
	private MOrderMini item;

	public OrderListCard(MOrderMini item) {
		type = 9104;
		this.item = item;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = new ItemOrderListLayout(context);
		}
		((ItemOrderListLayout) convertView).setValues(this, item);
		return convertView;
	}
}
