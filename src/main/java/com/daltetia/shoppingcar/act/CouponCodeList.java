/*
 * Shows the list of goods codes for the id passed in the "ids" extra. create binds the views and
 * creates apicode through initView, and only then starts the load, so that order must stay. The
 * response goes to MGetGoodsCodeList, which installs a CouponCodeListAda over the returned list.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MGoodsCodeList;
import com.daltetia.common.proto.apis.ApiMGetGoodsCodeList;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.CouponCodeListAda;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

public class CouponCodeList extends MFragment {
	private ItemCartHeadLayout head;
	private ListView mlistv;
	private ApiMGetGoodsCodeList apicode;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		this.setId("CouponCodeList");
		this.setContentView(R.layout.act_couponcode);
		mid = getActivity().getIntent().getStringExtra("ids");
		initView();
		apicode.load(getActivity(), this, "MGetGoodsCodeList",mid);
	}

	public void MGetGoodsCodeList(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MGoodsCodeList builder = (MGoodsCodeList) son.getBuild();
			// An empty list or a failed response leaves the ListView without an adapter.
			if (builder.list.size() > 0) {
				CouponCodeListAda ada = new CouponCodeListAda(getActivity(),
						builder.list);
				mlistv.setAdapter(ada);
			}
		}
	}

	/** 初始化 */
	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("兑换码");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back closes the host activity.
				getActivity().finish();
			}
		});
		mlistv = (ListView) findViewById(R.id.couponcode_listv);
		apicode = ApisFactory.getApiMGetGoodsCodeList();
	}

}
