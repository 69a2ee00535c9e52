/*
 * Shows one state's orders in a paged list. create builds an MMyOrderList request for this
 * fragment's state, makes it the list's update source and starts a pull load. getAdapter turns
 * each page the list receives into OrderListCard rows. disposeMsg reloads the list on message 100,
 * or on 1001 carrying this state.
 */
package com.daltetia.shoppingcar.fragment;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MOrderMiniList;
import com.daltetia.common.proto.apis.ApiMMyOrderList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.OrderListCard;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of OrderListAct: the orders in one state (0 all), page by page. It reloads on 1001
 * with its own state (the page was selected) and on 100 (an order changed).
 */
public class OrderListFragment extends MFragment implements DataFormat {
	private int state;
	private MPageListView mlistv;

	public OrderListFragment(int state) {
		this.state = state;
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("OrderListFragment");
		setContentView(R.layout.frg_orderlist);
		mlistv = (MPageListView) findViewById(R.id.frgorderlist_listv);
		ApiMMyOrderList apilist = ApisFactory.getApiMMyOrderList();
		// The state goes to the request as a double. Every later page and reload reuses this
		// request.
		apilist.get(getActivity(), this, "MMyOrderList", (double) state);
		mlistv.setDataFormat(this);
		mlistv.setApiUpdate(apilist);
		mlistv.pullLoad();
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		List<Card<?>> listcard = new ArrayList<Card<?>>();
		// The answer is cast to MOrderMiniList, so this format fits only this request.
		for (MOrderMini info : ((MOrderMiniList) son.getBuild()).list) {
			listcard.add(new OrderListCard(info));
		}
		return new CardAdapter(context, listcard);
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// obj.equals(state) boxes state to an Integer. A 1001 message matches only if its payload
		// is an Integer of the same value; a Long or a Double does not match.
		if (what == 100 || (what == 1001 && obj.equals(state))) {
			mlistv.reload();
		}
	}
}
