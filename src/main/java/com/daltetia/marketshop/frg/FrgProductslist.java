/*
 * Shows a paged list of goods, either for one store or for a category of the current store.
 * initView reads the "from", "storeid" and "code" extras and creates the list API. create then
 * gives the API its arguments: a "from" of "store" selects the given store id with an empty code,
 * and anything else selects F.storeId with the category code. setListvData hands that API to the
 * list view and starts a pull load, and disposeMsg switches between the list and an empty-goods
 * image by message code.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfProduct;
import com.daltetia.marketshop.item.Headlayout;

public class FrgProductslist extends MFragment {
    public Headlayout head;
    public MPageListView productslist_listview;
    public ImageView productslist_imgvnogoods;
    private String strFrom, strStoreid, strCatecode;
    private ApiMGoodsList apilist;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgProductslist");
        this.setContentView(R.layout.frg_productslist);
        initView();
        // The null check comes first, so a missing "from" extra falls into the category branch.
        if (strFrom!=null&&strFrom.equals("store")) {
            apilist.get(getActivity(), this, "MGoodsList", strStoreid, "", 2.0d);
        } else {
            apilist.get(getActivity(), this, "MGoodsList", F.storeId, strCatecode, 2.0d);
        }
        // Runs after apilist.get, so the API handed to the list view is the one just given its
        // store and code.
        setListvData();
    }

    private void initView() {
        strFrom = getActivity().getIntent().getStringExtra("from");
        strStoreid = getActivity().getIntent().getStringExtra("storeid");
        strCatecode = getActivity().getIntent().getStringExtra("code");
        head = (Headlayout) findViewById(R.id.head);
        productslist_listview = (MPageListView) findViewById(R.id.productslist_listview);
        productslist_imgvnogoods=(ImageView) findViewById(R.id.productslist_imgvnogoods);
        head.setTitle("商品列表");
        head.setRightVis(true);
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        apilist = ApisFactory.getApiMGoodsList();
    }

    public void setListvData() {
        productslist_listview.setDataFormat(new DfProduct());
        productslist_listview.setPullView(new MpullView(getActivity()));
        productslist_listview.setApiUpdate(apilist);
        // Setting the format, pull view and API before pullLoad means the first load already uses
        // DfProduct for its rows.
        productslist_listview.pullLoad();
    }

    @Override
    public void disposeMsg(int taget, Object msg) {
        // Code 1001 shows the empty-goods image and hides the list, 1002 does the reverse, and any
        // other code changes nothing.
        if (taget == 1001) {
            productslist_imgvnogoods.setVisibility(View.VISIBLE);
            productslist_listview.setVisibility(View.GONE);
        }else if (taget == 1002) {
            productslist_imgvnogoods.setVisibility(View.GONE);
            productslist_listview.setVisibility(View.VISIBLE);
        }
    }
}
