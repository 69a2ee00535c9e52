/*
 * Loads the user's address list and shows each address as a DeliveryAddressCard, whose own clicks
 * handle selecting, editing and deleting. The add button opens AddAddressAct. The load's reply is
 * delivered to MMyAddressList by name.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's addresses: a tapped one goes to the order being confirmed. Message 101 (an address
 * was saved or deleted) reloads the list and the order's address.
 */
public class DeliveryAddressAct extends MFragment implements View.OnClickListener {
	private ItemCartHeadLayout head;
	private ListView mlistv;
	private ApiMMyAddressList apiaddress;

	@Override
	protected void create(Bundle savedInstanceState) {
		// This id must match the target name passed to Frame.HANDLES.sentAll, such as the 101 that
		// DeliveryAddressCard sends after a delete.
		setId("DeliveryAddressAct");
		setContentView(R.layout.act_deliveryaddress);
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("收货地址");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mlistv = (ListView) findViewById(R.id.deliveryaddress_listv);
		findViewById(R.id.deliveryaddress_btnadd).setOnClickListener(this);
		apiaddress = ApisFactory.getApiMMyAddressList();
		apiaddress.load(getActivity(), this, "MMyAddressList");
	}

	public void MMyAddressList(Son son) {
		// A failed load leaves the previous adapter in place. A successful one replaces it with a
		// fresh adapter built from all the returned addresses.
		if (son.getError() == 0 && son.getBuild() != null) {
			List<Card<?>> listcard = new ArrayList<Card<?>>();
			for (MUserAddress info : ((MUserAddressList) son.getBuild()).address) {
				listcard.add(new DeliveryAddressCard(info));
			}
			mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
		}
	}

	/**
	 * mlistv.getCount() reflects the last successful load. Before the first reply arrives it is 0,
	 * so the new address is then marked with ischeck 1.
	 */
	@Override
	public void onClick(View v) {
		// The first address becomes the default one.
		Helper.startActivity(getActivity(), AddAddressAct.class, NoTitleAct.class, "ischeck", mlistv.getCount() == 0 ? 1 : 0);
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 101) {
			apiaddress.load(getActivity(), this, "MMyAddressList");
			Frame.HANDLES.sentAll("ConfirmOrderAct", 3001, "");
		}
	}
}
