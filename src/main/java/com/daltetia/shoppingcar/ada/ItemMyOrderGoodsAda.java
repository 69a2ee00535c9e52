/*
 * Lists an order's goods as ItemMyOrderGoodsInfoLayout rows. Each row gets its goods item plus the
 * order status and store name given at construction, so all rows share those two values.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.widget.ItemMyOrderGoodsInfoLayout;

import java.util.List;

/**
 * The goods of the order detail; status is the order state, storeName goes to the comment screen.
 */
public class ItemMyOrderGoodsAda extends MAdapter<MOrderGoods> {
	private int status;
	private String storeName;

	public ItemMyOrderGoodsAda(Context context, List<MOrderGoods> list, int status, String storeName) {
		super(context, list);
		this.status = status;
		this.storeName = storeName;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is. setValues has to set every field, since nothing is
		// cleared first.
		if (convertView == null) {
			convertView = new ItemMyOrderGoodsInfoLayout(getContext());
		}
		((ItemMyOrderGoodsInfoLayout) convertView).setValues(get(position), status, storeName);
		return convertView;
	}
}
