/*
 * Lists agent counts for one region. The name and code come from the launching intent. The code is
 * sent with the MAgentCounts request, and the reply's city list becomes the list view's adapter.
 * initView must run before the load because it creates the API and reads the code.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.apis.ApiMAgentCounts;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.ada.AdaJiameng;
import com.daltetia.marketshop.item.Headlayout;

public class FrgJiameng extends MFragment {
	public Headlayout head;
	public ListView jiameng_listview;
	private ApiMAgentCounts apicounts;
	private String strName, strCode;
	public TextView jiameng_tvtitle;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jiameng);
		initView();
		// strCode comes from the intent and may be null when the extra is absent.
		apicounts.load(getActivity(), this, "MAgentCounts", strCode);
	}

	public void MAgentCounts(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MCityList rent = (MCityList) son.getBuild();
			// The adapter is replaced on each successful reply. A failed reply or an empty body
			// leaves the list as it was.
			AdaJiameng ada = new AdaJiameng(getActivity(), rent.city);
			jiameng_listview.setAdapter(ada);
		}
	}

	private void initView() {
		strName = getActivity().getIntent().getStringExtra("name");
		strCode = getActivity().getIntent().getStringExtra("code");
		head = (Headlayout) findViewById(R.id.head);
		jiameng_tvtitle = (TextView) findViewById(R.id.jiameng_tvtitle);
		jiameng_listview = (ListView) findViewById(R.id.jiameng_listview);
		LoadingShow = true;
		head.setTitle("加盟");
		head.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		apicounts = ApisFactory.getApiMAgentCounts();
		// The title text is set only when a "name" extra was supplied.
		if (strName != null)
			jiameng_tvtitle.setText(strName);
	}
}
