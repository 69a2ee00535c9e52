/*
 * Shows a paged, pull-to-refresh list whose rows DfFenxiaoorder builds from replies of the
 * invite-order API. initView creates the API object, which create then hands to the list.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMInviteOrder;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfFenxiaoorder;
import com.daltetia.marketshop.item.Headlayout;

public class FrgFenxiaoorder extends MFragment {
	public Headlayout head;
	public MPageListView fenxiaoorder_listview;
	private ApiMInviteOrder apiorder;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fenxiaoorder);
		// Must run first because it creates apiorder, which the next two lines use.
		initView();
		apiorder.get(getActivity(), this, "MInviteOrder");
		setListvData();
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		fenxiaoorder_listview = (MPageListView) findViewById(R.id.fenxiaoorder_listview);
		head.setTitle("分销订单");
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		apiorder = ApisFactory.getApiMInviteOrder();
	}

	/**
	 * The data format, pull view and API must all be set before pullLoad starts the first load.
	 */
	public void setListvData() {
		fenxiaoorder_listview.setDataFormat(new DfFenxiaoorder());
		fenxiaoorder_listview.setPullView(new MpullView(getActivity()));
		fenxiaoorder_listview.setApiUpdate(apiorder);
		fenxiaoorder_listview.pullLoad();
	}

}
