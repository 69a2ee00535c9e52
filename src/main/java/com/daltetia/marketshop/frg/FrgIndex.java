/*
 * Builds the home feed through a chain of network calls, each started from the reply handler of
 * the one before. First the nearest store is found, then the store list, then the focus images for
 * the header card, then the store's featured goods card. Last comes the paged goods list that
 * fills the rest of the feed. The chosen store id is kept both in this fragment and in the shared
 * F.storeId. A message with code 1001 carrying a new store id replays the chain from the
 * featured-goods step.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MGoodsList;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MStoreMini;
import com.daltetia.fx.proto.apis.ApiMAutoStore;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.daltetia.fx.proto.apis.ApiMIndexGoodsList;
import com.daltetia.fx.proto.apis.ApiMStoreList;
import com.daltetia.fx.proto.apis.ApiMUserSign;
import com.daltetia.marketshop.Card.CardIndexgoodslist;
import com.daltetia.marketshop.Card.CardIndexhead;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfIndexgoodslist2;
import com.daltetia.marketshop.item.Headlayout;

import java.util.ArrayList;
import java.util.List;

public class FrgIndex extends MFragment {
	public MPageListView pagelistview_listview;
	public Headlayout head;
	private ApiMStoreList apistorelist;
	private ApiMUserSign apisign;
	/**
	 * Cards shown above the paged goods rows, in this order: the header card is added in
	 * MFocusList, then the featured-goods card in MIndexGoodsList.
	 */
	private List<Card<?>> cardsList;
	private ApiMFocusList apifocuslist;
	private ApiMGoodsList apigoodslist;
	private ApiMIndexGoodsList apiindexgoodslist;
	private String storeId, storeName, storeCity;
	private ApiMAutoStore apiauto;
	private CardIndexgoodslist indexgoodsCard;
	private CardIndexhead headCard;
	private MStoreList storeListRent;
	private MStoreMini storeRent;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("FrgIndex");
		setContentView(R.layout.frg_pagelistview);
		initView();
		cardsList = new ArrayList<Card<?>>();
		// A live fix cached by the splash screen comes first. Without one, the last lat/lng saved
		// in user info is used, and both are sent as "" when nothing was ever saved.
		if (F.location != null) {
			try {
				apiauto.load(getActivity(), this, "MAutoStore", F.location.getLatitude() + "", F.location.getLongitude() + "");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			String strlat = F.getuserInfo(Frame.CONTEXT).getString("lat", "");
			String strlng = F.getuserInfo(Frame.CONTEXT).getString("lng", "");
			apiauto.load(getActivity(), this, "MAutoStore", strlat, strlng);
		}

	}

	/**
	 * First reply in the chain. It records the store picked for the user's position and asks for
	 * the store list. Coordinates go with that request only when a live fix exists.
	 */
	public void MAutoStore(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MStoreMini rent = (MStoreMini) son.getBuild();
			storeRent = rent;
			storeId = storeRent.id;
			F.storeId = rent.id;
			storeName = storeRent.name;
			storeCity = storeRent.cityCode;
			if (F.location != null) {
				try {
					apistorelist.load(getActivity(), this, "MStoreList", F.location.getLatitude() + "", F.location.getLongitude() + "");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				apistorelist.load(getActivity(), this, "MStoreList");
			}
		}
	}

	/**
	 * 门店列表
	 * 
	 * @param son
	 */
	public void MStoreList(Son son) {
		// The store list is also published to F.STORELISTRENT, which MFocusList passes to the
		// header card, before the focus images are requested.
		if (son.getError() == 0 && son.getBuild() != null) {
			MStoreList rent = (MStoreList) son.getBuild();
			storeListRent = rent;
			F.STORELISTRENT = rent;
			apifocuslist.load(getActivity(), this, "MFocusList");
		}
	}

	/**
	 * 焦点图列表
	 * 
	 * @param son
	 */
	public void MFocusList(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MFocusList rent = (MFocusList) son.getBuild();
			// The header card needs the focus images, the auto-picked store and the full store
			// list, so it can only be built at this step of the chain.
			headCard = new CardIndexhead(rent, storeRent, F.STORELISTRENT);
			cardsList.add(headCard);
			// Featured goods are requested for the store chosen in MAutoStore, or for the store
			// set by disposeMsg.
			apiindexgoodslist.load(getActivity(), this, "MIndexGoodsList", storeId);
		}
	}

	/**
	 * 首页商品
	 * 
	 * @param son
	 */
	public void MIndexGoodsList(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MGoodsList rent = (MGoodsList) son.getBuild();
			// Earlier featured-goods cards are dropped before the new one is added. An empty reply
			// leaves the existing cards alone but still reloads the paged list.
			if (rent.mini.size() > 0) {
				try {
					for (int i = 0; i < cardsList.size(); i++) {
						if (cardsList.get(i) instanceof CardIndexgoodslist) {
							cardsList.remove(i);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				indexgoodsCard = new CardIndexgoodslist(rent);
				cardsList.add(indexgoodsCard);
			}
			// The goods API is given the current store id and the value 1 before setListvData
			// passes the same API to the list view.
			apigoodslist.get(getActivity(), this, "MGoodsList", storeId, (double) 1);
			setListvData();
		}
	}

	/**
	 * 通过网络列表获取全部商品数据
	 */
	public void setListvData() {
		// A new formatter is built around cardsList on every call, so cards added since the last
		// call appear once the list reloads.
		pagelistview_listview.setDataFormat(new DfIndexgoodslist2(cardsList));
		pagelistview_listview.setPullView(new MpullView(getActivity()));
		pagelistview_listview.setApiUpdate(apigoodslist);
		pagelistview_listview.pullLoad();
		pagelistview_listview.setOnDataLoaded(new MListView.OnDataLoaded() {
			@Override
			public void onReload() {
			}

			@Override
			public void onDataLoaded(Son son) {
			}
		});

	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		pagelistview_listview = (MPageListView) findViewById(R.id.pagelistview_listview);
		apisign = ApisFactory.getApiMUserSign();
		head.setTitle("首页");
		head.setLeftVis(true);
		head.setRightBackground(getResources().getDrawable(R.drawable.btn_qiandaoclick));
		head.setRightListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// While F.UserId is empty the sign-in request is not sent, and a toast asks the
				// user to log in first.
				if (F.UserId.equals("")) {
					Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_LONG).show();
				} else {
					apisign.load(getActivity(), FrgIndex.this, "MUserSign");
				}

			}
		});
		LoadingShow = true;
		// All APIs used by the chain are created here, so create must call initView before the
		// first load.
		apifocuslist = ApisFactory.getApiMFocusList();
		apistorelist = ApisFactory.getApiMStoreList();
		apiauto = ApisFactory.getApiMAutoStore();
		apiindexgoodslist = ApisFactory.getApiMIndexGoodsList();
		apigoodslist = ApisFactory.getApiMGoodsList();
	}

	public void MUserSign(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet rent = (MRet) son.getBuild();
			Toast.makeText(getActivity(), rent.msg, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void disposeMsg(int what, Object data) {
		// Code 1001 carries a store id as data. Only the featured-goods step and the paged list
		// reload; the header card and store list are kept.
		if (what == 1001) {
			storeId = data.toString();
			F.storeId = data.toString();
			apiindexgoodslist.load(getActivity(), this, "MIndexGoodsList", storeId);
		}
	}
}
