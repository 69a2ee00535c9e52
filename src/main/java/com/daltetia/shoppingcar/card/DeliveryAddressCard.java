/*
 * Binds one address to an item_sc_address row: the contact line, the full address and a default
 * marker. Each bind wires three actions to this card's address. The context given to getView must
 * be an Activity, because a tap on the row casts it in order to finish it. The delete reply comes
 * back to this card's MDelMyAddress by name.
 */
package com.daltetia.shoppingcar.card;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.AddAddressAct;

/**
 * One address of DeliveryAddressAct: tapping it sends it to ConfirmOrderAct (1000) and closes the
 * list; edit opens AddAddressAct on it, delete removes it.
 */
public class DeliveryAddressCard extends Card<MUserAddress> {
	private MUserAddress item;

	public DeliveryAddressCard(MUserAddress item) {
		type = 9102;
		this.item = item;
	}

	public MUserAddress getData() {
		return item;
	}

	@Override
	public View getView(final Context context, View convertView) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_sc_address, null);
		}
		((TextView) convertView.findViewById(R.id.itemscaddress_tvname)).setText(item.name + "  " + item.phone);
		((TextView) convertView.findViewById(R.id.itemscaddress_tvaddress)).setText(item.area + item.address);
		// INVISIBLE rather than GONE keeps the row's layout the same whether or not the address is
		// the default.
		convertView.findViewById(R.id.itemscaddress_tvdefault).setVisibility(item.isDefault == 1 ? View.VISIBLE : View.INVISIBLE);
		// Listeners are set again on every bind, so a recycled row always acts on its current
		// address.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Frame.HANDLES.sentAll("ConfirmOrderAct", 1000, DeliveryAddressCard.this);
				((Activity) context).finish();
			}
		});
		convertView.findViewById(R.id.itemscaddress_btnedit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This is set before the screen starts, because the address being edited reaches
				// AddAddressAct through F, while only its id and default flag go in the extras.
				F.USERADDRESSBUILD = item;
				Helper.startActivity(context, AddAddressAct.class, NoTitleAct.class, "addressid", item.id, "ischeck", item.isDefault);
			}
		});
		convertView.findViewById(R.id.itemscaddress_btndelete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ApisFactory.getApiMDelMyAddress().load(context, DeliveryAddressCard.this, "MDelMyAddress", item.id);
			}
		});
		return convertView;
	}

	public void MDelMyAddress(Son son) {
		// Only a successful delete sends 101, which makes DeliveryAddressAct reload the list. The
		// row is not removed here.
		if (son.getError() == 0) {
			Frame.HANDLES.sentAll("DeliveryAddressAct", 101, "");
		}
	}
}
