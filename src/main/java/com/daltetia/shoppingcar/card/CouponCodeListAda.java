/*
 * Inflates item_sc_code for each row and sets its text to the code after a label. The layout's
 * root must be a TextView, since convertView is cast to one.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.shoppingcar.R;

import java.util.List;

/**
 * The codes of an order's goods, one per row.
 */
public class CouponCodeListAda extends MAdapter<MCoupon> {

	public CouponCodeListAda(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row only has its text replaced.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_sc_code, null);
		}
		((TextView) convertView).setText("券码：" + get(position).code);
		return convertView;
	}
}
