/*
 * Shows store categories as a two-level picker: a list of top-level categories and a grid of
 * subcategories for the selected one. Both levels come from the same category-list request and the
 * same reply handler. isFirst tells the replies apart, so the first reply fills the list and later
 * replies fill the grid. After the first reply, the first entry is selected and its subcategories
 * are requested; tapping another entry selects it and requests that entry's subcategories.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MStoreCateList;
import com.daltetia.common.proto.apis.ApiMStoreCateList;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.ada.AdaClassificationgridv;
import com.daltetia.marketshop.ada.AdaClassificationlistv;
import com.daltetia.marketshop.item.Headlayout;

public class FrgClassification extends MFragment {

	public ListView classification_listv;
	public GridView classification_gridv;
	public Headlayout head;
	private AdaClassificationlistv classificationlistvAda;
	/**
	 * Keeps the first, top-level reply.
	 */
	private MStoreCateList listvRent;
	private ApiMStoreCateList apistorecatelist;
	/**
	 * True until a first reply with at least one entry, or a list tap. While it is true, replies
	 * fill the list; after that they fill the grid.
	 */
	private boolean isFirst = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_classification);
		initView();
		loaddata();
	}

	public void MStoreCateList(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MStoreCateList rent = (MStoreCateList) son.getBuild();
				if (isFirst) {
					listvRent = rent;
					classificationlistvAda = new AdaClassificationlistv(
							getActivity(), rent.cate);
					classification_listv.setAdapter(classificationlistvAda);
					// With an empty first reply isFirst stays true, so the list stays empty and no
					// subcategory request is made.
					if (rent.cate.size() > 0) {
						classificationlistvAda.setSelectItem(0);
						LoadingShow = true;
						// Requests the first entry's subcategories by its code; the reply comes
						// back here and, with isFirst now false, fills the grid.
						apistorecatelist.load(getActivity(), this,
								"MStoreCateList",
								classificationlistvAda.get(0).code, (double) 1);
						isFirst = false;
					}
				} else {
					AdaClassificationgridv ada = new AdaClassificationgridv(
							getActivity(), rent.cate);
					classification_gridv.setAdapter(ada);
				}
			}
		}
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		classification_listv = (ListView) findViewById(R.id.classification_listv);
		classification_gridv = (GridView) findViewById(R.id.classification_gridv);
		head.setTitle("分类");
		head.setLeftVis(true);
		head.setRightVis(true);
		LoadingShow = true;
		apistorecatelist = ApisFactory.getApiMStoreCateList();
		classification_listv.setOnItemClickListener(mLeftListOnItemClick);
	}

	/**
	 * 数据加载
	 */
	public void loaddata() {
		// Requests without a code, which gives the top-level list handled by the isFirst branch.
		apistorecatelist.load(getActivity(), this, "MStoreCateList",
				(double) 1);
	}

	AdapterView.OnItemClickListener mLeftListOnItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			LoadingShow = true;
			classificationlistvAda.setSelectItem(position);
			// Invalidates the list so the highlight moves to the tapped row before the grid
			// reloads.
			classificationlistvAda.notifyDataSetInvalidated();
			// 二级分类数据请求
			apistorecatelist
					.load(getActivity(), FrgClassification.this,
							"MStoreCateList",
							classificationlistvAda.get(position).code,
							(double) 1);
			// Makes sure the coming reply fills the grid even if the first reply had no entries.
			isFirst = false;
		};
	};
}
