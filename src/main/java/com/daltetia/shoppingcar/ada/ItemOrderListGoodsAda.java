/*
 * Inflates item_sc_goods rows for an order's goods, showing the image, title, old price and count.
 * The pay type fixed at construction decides one marker's visibility for all rows.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.shoppingcar.R;

import java.util.List;

/**
 * The goods of one order in the order list; pay type 2 (cash on delivery) marks each row.
 */
public class ItemOrderListGoodsAda extends MAdapter<MOrderGoods> {
	/**
	 * This is a boxed Integer that getView unboxes to compare with 2, so it must not be null.
	 */
	private Integer payType;

	public ItemOrderListGoodsAda(Context context, List<MOrderGoods> list, Integer payType) {
		super(context, list);
		this.payType = payType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MOrderGoods info = get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_sc_goods, null);
		}
		((MImageView) convertView.findViewById(R.id.itemscgoods_mimg)).setObj(info.img);
		((TextView) convertView.findViewById(R.id.itemscgoods_tvname)).setText(info.title);
		((TextView) convertView.findViewById(R.id.itemscgoods_tvprice)).setText("￥" + info.oldPrice);
		((TextView) convertView.findViewById(R.id.itemscgoods_tvnum)).setText("x" + info.num);
		// Every row sets this either way, so a recycled row never keeps the marker from an earlier
		// order.
		convertView.findViewById(R.id.itemscgoods_tvhuodaofukuan).setVisibility(payType == 2 ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
