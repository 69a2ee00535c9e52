/*
 * Hosts the four main tabs inside a SlidingFragment and sends signed-out users to login for two of
 * them. create loads system parameters into shared fields, adds the sliding container through a
 * fragment transaction, then registers the home, category, cart and my-page views in that order.
 * Tab selection arrives through both OnPageSelseTed and onCheckedChanged, which apply the same
 * login rule. disposeMsg lets other screens switch tabs or go back. isFrameFragment is true only
 * while this fragment is resumed.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.framewidget.newMenu.OnCheckChange;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.apis.ApiMSysParams;
import com.daltetia.marketshop.R;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.udowsmap.F;

public class FrgMain extends MFragment implements OnCheckChange, OnPageSelset {

	private SlidingFragment mSlidingFragment;
	private FragmentManager fragmentManager;
	private ApiMSysParams apisys;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("FrgMain");
		setContentView(R.layout.frg_main);
		Frame.UpdateSelf(getActivity(), true);

		apisys = ApisFactory.getApiMSysParams();
		apisys.load(getActivity(), this, "MSysParams");

		// The sliding container is committed first, then views are added to it. The add order sets
		// each tab's index: 0 home, 1 category, 2 cart, 3 my page.
		mSlidingFragment = new SlidingFragment(this);
		fragmentManager = getActivity().getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.mcontent, mSlidingFragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
		mSlidingFragment.setMode(0);
		mSlidingFragment.addContentView(new FrgIndex(), getResources().getString(R.string.home_index), R.drawable.home_index);
		mSlidingFragment.addContentView(new FrgClassification(), getResources().getString(R.string.home_class), R.drawable.home_class);
		mSlidingFragment.addContentView(new ShoppingCarAct(), getResources().getString(R.string.home_shopcar), R.drawable.home_shopcar);
		mSlidingFragment.addContentView(new FrgMy(), getResources().getString(R.string.home_my), R.drawable.home_my);
		// A handler that does nothing is registered for store clicks from the map module.
		F.OnStoreClick = new F.OnStoreClick() {

			@Override
			public void OnStoreClick(String storeId) {

			}
		};

	}

	/**
	 * A successful reply stores param1 and param2 as the team-buy and integral settings in the
	 * app's shared F. A failed reply leaves the previous values.
	 */
	public void MSysParams(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MSysParams rent = (MSysParams) son.getBuild();
			com.daltetia.marketshop.F.strTeambuyDis = rent.param1;
			com.daltetia.marketshop.F.strIntegralDis = rent.param2;
		}
	}

	@Override
	public void OnPageSelseTed(int position) {
		// Index 2 is the cart tab and index 3 the my-page tab, following the add order. Both open
		// login while UserId is empty, and the my-page tab also passes "from" = "frgmy".
		if (position == 2) {
			if (com.daltetia.marketshop.F.UserId.equals("")) {
				Helper.startActivity(getActivity(), FrgPersonlogin.class, NoTitleAct.class);
			}
		} else if (position == 3) {
			if (com.daltetia.marketshop.F.UserId.equals(""))
				Helper.startActivity(getActivity(), FrgPersonlogin.class, NoTitleAct.class, "from", "frgmy");
		}
	}

	@Override
	public void onCheckedChanged(int group, int checkId) {
		// Same rule as OnPageSelseTed, applied when the tab bar's checked item changes rather than
		// the page.
		if (checkId == 2) {
			if (com.daltetia.marketshop.F.UserId.equals("")) {
				Helper.startActivity(getActivity(), FrgPersonlogin.class, NoTitleAct.class);

			}
		} else if (checkId == 3) {
			if (com.daltetia.marketshop.F.UserId.equals(""))
				Helper.startActivity(getActivity(), FrgPersonlogin.class, NoTitleAct.class, "from", "frgmy");
		}
	}

	@Override
	public void disposeMsg(int what, Object data) {
		// 101 switches to the home tab and 102 to the my-page tab; 103 calls goBack on the
		// container.
		if (what == 101) {
			mSlidingFragment.goWhere(0);
		} else if (what == 102) {
			mSlidingFragment.goWhere(3);
		} else if (what == 103) {
			mSlidingFragment.goBack();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Set on resume and cleared on pause, so the flag tracks whether this frame is in the
		// foreground.
		com.daltetia.marketshop.F.isFrameFragment = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		com.daltetia.marketshop.F.isFrameFragment = false;
	}
}
