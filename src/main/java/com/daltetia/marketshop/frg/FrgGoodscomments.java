/*
 * Shows the review list for one product. initView reads the product id from the launching intent's
 * "id" extra and gets the comment-list API, so it must run before that API is used. setListvData
 * then gives the API to the paging list view, along with a row formatter and a pull-to-refresh
 * header, and starts the first load.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfProductcomment;
import com.daltetia.marketshop.item.Headlayout;

public class FrgGoodscomments extends MFragment {
	public Headlayout head;
	private ApiMCommentList apilist;
	private String goodsId;
	public MPageListView goodscomments_listview;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goodscomments);
		initView();
		// The comment-list API is set up with the product id before setListvData hands that same
		// API to the list, so the list's loads carry this product's id.
		apilist.get(getActivity(), this, "MCommentList", goodsId);
		setListvData();
	}

	/**
	 * 初始化
	 */
	private void initView() {
		goodsId = getActivity().getIntent().getStringExtra("id");
		head = (Headlayout) findViewById(R.id.head);
		goodscomments_listview = (MPageListView) findViewById(R.id.goodscomments_listview);
		head.setTitle("商品评论");
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		apilist = ApisFactory.getApiMCommentList();
	}

	/**
	 * 加载商品评论列表
	 */
	public void setListvData() {
		// The paging list view needs its formatter, pull view and API set before pullLoad fires;
		// pullLoad is the call that triggers the first request.
		goodscomments_listview.setDataFormat(new DfProductcomment());
		goodscomments_listview.setPullView(new MpullView(getActivity()));
		goodscomments_listview.setApiUpdate(apilist);
		goodscomments_listview.pullLoad();
	}
}
