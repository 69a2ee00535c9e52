/*
 * Loads the cart grouped by store and flattens every store's goods into one list of
 * ItemStoreInfoCard rows. That list is shared by the adapter, the total and checkout. The total
 * sums price times count over the checked rows. Checkout joins the checked rows' ids with commas
 * and opens ConfirmOrderAct with them. Every load goes through dataLoad_ICallback, the ICallback
 * hook, which onResume also calls for the standalone screen.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.framewidget.newMenu.ICallback;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart, store by store: a tab of the main screen, or a screen of its own when the "from" extra
 * is 1. Message 1 recomputes the total of the checked lines, 2 reloads the cart.
 */
public class ShoppingCarAct extends MFragment implements ICallback, View.OnClickListener {
	private ItemCartHeadLayout head;
	private ListView mlistv;
	private TextView tv_heji;
	private Button btn_jiesuan;
	private ApiMShopCartList apilist;
	/**
	 * The list is cleared and refilled on each load. Every element is an ItemStoreInfoCard, which
	 * setTotal and onClick cast to.
	 */
	private List<Card<?>> listcard = new ArrayList<Card<?>>();
	private int from;
	/**
	 * Set by the first load, so a tab cart, which does not load on create, reloads on every later
	 * resume.
	 */
	private boolean loaded;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ShoppingCarAct");
		setContentView(R.layout.act_shoppingcar);
		from = getActivity().getIntent().getIntExtra("from", 0);
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("购物车");
		if (from == 1) {
			head.setLeftClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		mlistv = (ListView) findViewById(R.id.shoppingcar_listv);
		tv_heji = (TextView) findViewById(R.id.shoppingcar_tvheji);
		btn_jiesuan = (Button) findViewById(R.id.shoppingcar_btnjiesuan);
		btn_jiesuan.setOnClickListener(this);
		apilist = ApisFactory.getApiMShopCartList();
		// This runs before any load, so the total first shows 0.0.
		setTotal();
	}

	// As a tab the cart loads when it is shown, and again whenever the screen comes back.
	@Override
	public void onResume() {
		super.onResume();
		if (from == 1 || loaded) {
			dataLoad_ICallback();
		}
	}

	@Override
	public void dataLoad_ICallback() {
		loaded = true;
		apilist.load(getActivity(), this, "MShopCartList");
	}

	public void MShopCartList(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			// Clearing first keeps rows from an earlier load from being counted again.
			listcard.clear();
			for (MShoppingCart cart : ((MShoppingCartList) son.getBuild()).cart) {
				for (MCart goods : cart.goods) {
					listcard.add(new ItemStoreInfoCard(goods));
				}
			}
			mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
			setTotal();
		}
	}

	private void setTotal() {
		double total = 0;
		for (Card<?> card : listcard) {
			ItemStoreInfoCard info = (ItemStoreInfoCard) card;
			if (info.ischecked) {
				// The price is a string parsed per row. A checked row priced "9.9" with a count of
				// 3 adds 9.9 × 3 to the total.
				total += Double.valueOf(info.getStrPrice()) * info.getGoodsNum();
			}
		}
		tv_heji.setText("合计：￥" + total);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.shoppingcar_btnjiesuan) {
			String ids = "";
			for (Card<?> card : listcard) {
				if (((ItemStoreInfoCard) card).ischecked) {
					// For example, checked ids 5 and 8 give "5,8". With nothing checked the string
					// stays "" and the pick-goods hint is shown.
					ids += (ids.equals("") ? "" : ",") + ((ItemStoreInfoCard) card).getData().id;
				}
			}
			if (ids.equals("")) {
				Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_LONG).show();
			} else {
				Helper.startActivity(getActivity(), ConfirmOrderAct.class, NoTitleAct.class, "ids", ids);
			}
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// Message 1 only recomputes the total from the cards' current state, without a request.
		// Message 2 fetches the whole cart again.
		if (what == 1) {
			setTotal();
		} else if (what == 2) {
			dataLoad_ICallback();
		}
	}
}
