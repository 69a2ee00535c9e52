/*
 * Hands an address and a status to ItemOrderAddressLayout for display. The constructor sets the
 * status, setAddressinfo sets it to 1 whenever it replaces the address, and setAddressStatus can
 * overwrite it at any time.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.widget.ItemOrderAddressLayout;

/**
 * The delivery address of an order being confirmed; status 0 while there is none.
 */
public class OrderAddressCard extends Card<MUserAddress> {
	private MUserAddress addressinfo;
	private int addressStatus;

	public OrderAddressCard(MUserAddress addressinfo, int addressStatus) {
		// 9103 keeps this card apart from the 9101 of the cart line and the 9104 of the order row.
		type = 9103;
		this.addressinfo = addressinfo;
		this.addressStatus = addressStatus;
	}

	public MUserAddress getData() {
		return addressinfo;
	}

	public MUserAddress getAddressinfo() {
		return addressinfo;
	}

	// A chosen address replaces the shown one and counts as present.
	public void setAddressinfo(MUserAddress addressinfo) {
		this.addressinfo = addressinfo;
		addressStatus = 1;
	}

	public int getAddressStatus() {
		return addressStatus;
	}

	public void setAddressStatus(int addressStatus) {
		this.addressStatus = addressStatus;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			// Only a null convertView gets a new layout. setValues refreshes a recycled one as
			// well, and the cast assumes that view was built here.
			convertView = new ItemOrderAddressLayout(context);
		}
		((ItemOrderAddressLayout) convertView).setValues(addressinfo, this, addressStatus);
		return convertView;
	}
}
