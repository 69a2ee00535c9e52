/*
 * Shows the join screen. A grid of city agent counts is loaded without a region code. Two buttons
 * open the same follow-up screen with different values. This fragment is registered as click
 * listener for both buttons and both layouts. onClick tells them apart by view id.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.apis.ApiMAgentCounts;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.ada.AdaJoingridv;
import com.daltetia.marketshop.item.Headlayout;

public class FrgJoin extends MFragment implements View.OnClickListener {

	public Headlayout head;
	private ApiMAgentCounts apicounts;
	public LinearLayout join_llayoutjiameng, join_llayoutdaili;
	public GridView join_gridv;
	private ImageButton join_btnjiameng, join_btndaili;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_join);
		initView();
		// Unlike the regional screen, no code is passed here, so the reply covers whatever the
		// server returns for the whole request.
		apicounts.load(getActivity(), this, "MAgentCounts");
	}

	/**
	 * Each successful reply rebuilds the grid adapter from the reply's city list.
	 */
	public void MAgentCounts(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MCityList rent = (MCityList) son.getBuild();
			AdaJoingridv ada = new AdaJoingridv(getActivity(), rent.city);
			join_gridv.setAdapter(ada);
		}
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		join_llayoutjiameng = (LinearLayout) findViewById(R.id.join_llayoutjiameng);
		join_llayoutdaili = (LinearLayout) findViewById(R.id.join_llayoutdaili);
		join_gridv = (GridView) findViewById(R.id.join_gridv);
		join_btnjiameng = (ImageButton) findViewById(R.id.join_btnjiameng);
		join_btndaili = (ImageButton) findViewById(R.id.join_btndaili);
		head.setTitle("加盟");
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		apicounts = ApisFactory.getApiMAgentCounts();
		// The two layouts share this listener, but only the two button ids match a branch in
		// onClick, so tapping a layout starts nothing.
		join_llayoutdaili.setOnClickListener(this);
		join_llayoutjiameng.setOnClickListener(this);
		join_btnjiameng.setOnClickListener(this);
		join_btndaili.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both buttons open the FrgTojoin screen in a title-less activity, differing only in the
		// "join" extra: "2" for the daili button and "1" for the jiameng button.
		if (v.getId() == R.id.join_btndaili) {
			Helper.startActivity(getActivity(), FrgTojoin.class, NoTitleAct.class, "join", "2");
		} else if (v.getId() == R.id.join_btnjiameng) {
			Helper.startActivity(getActivity(), FrgTojoin.class, NoTitleAct.class, "join", "1");
		}
	}

}
