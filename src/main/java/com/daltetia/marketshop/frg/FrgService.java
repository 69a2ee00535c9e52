/*
 * Shows a pull-to-refresh list of service categories. After building the header, loaddata sends
 * the category request with 2.0 and passes the same api object to the list through setListvData.
 * That method sets the row formatter DfService and the pull view, then starts pullLoad.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMStoreCateList;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfService;
import com.daltetia.marketshop.item.Headlayout;

/**
 * 服务
 *
 */
public class FrgService extends MFragment {
	public Headlayout head;
	public MPageListView myservice_listview;
	private ApiMStoreCateList apilist;
	@Override
	protected void create(Bundle savedInstanceState) {

		setContentView(R.layout.frg_service);
		initView();
		loaddata();
	}


	private void initView(){
		head=(Headlayout)findViewById(R.id.head);
		myservice_listview=(MPageListView)findViewById(R.id.myservice_listview);
		apilist=ApisFactory.getApiMStoreCateList();
		head.setTitle("服务");
		head.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
	}

	public void loaddata(){
		apilist.get(getActivity(), this, "MStoreCateList",2.0);
		setListvData();
	}

	public void setListvData(){
		// apilist must already exist from initView, because the list keeps it as its update
		// source.
		myservice_listview.setDataFormat(new DfService());
		myservice_listview.setPullView(new MpullView(getActivity()));
		myservice_listview.setApiUpdate(apilist);
		myservice_listview.pullLoad();
	}


}
