package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCart;
import com.daltetia.shoppingcar.widget.ItemStoreInfoLayout;

/**
 * One cart line; keeps the count shown and whether the line is checked for settling.
 */
public class ItemStoreInfoCard extends Card<MCart> {
	private MCart item;
	private int goodsNum;
	private String strPrice;
	public boolean ischecked;

	public ItemStoreInfoCard(MCart item) {
		type = 9101;
		this.item = item;
		goodsNum = item.num;
		strPrice = item.nowPrice;
	}

	public MCart getData() {
		return item;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String getStrPrice() {
		return strPrice;
	}

	public void setStrPrice(String strPrice) {
		this.strPrice = strPrice;
	}

	public void setChecked(boolean ischecked) {
		this.ischecked = ischecked;
	}

	// The server took the count: the line now holds it.
	public void setFootCardAllValues() {
		item.num = goodsNum;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = new ItemStoreInfoLayout(context);
		}
		((ItemStoreInfoLayout) convertView).setValues(item, this);
		return convertView;
	}
}
