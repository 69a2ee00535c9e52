/*
 * Lists coupons in a paged pull-to-refresh list. It picks the user's own coupons when started with
 * the extra from=my, and the general coupon list otherwise. create reads the extra in initView
 * before loaddata uses it. loaddata then wires the chosen api and a matching DfMycoupon row format
 * into the list, and command 1001, addressed to this fragment's id, reloads it.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.fx.proto.apis.ApiMCouponList;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfMycoupon;
import com.daltetia.marketshop.item.Headlayout;

/**
 * 优惠卷
 */
public class FrgMycoupon extends MFragment {
    public Headlayout head;
    public MPageListView mycoupon_listview;
    private ApiMCouponList apilist;
    private ApiMMyCouponList apimylist;
    private String strFrom;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgMycoupon");
        setContentView(R.layout.frg_mycoupon);
        initView();
        loaddata();

    }

    private void initView() {
        // A missing extra gives null, which takes the general-coupon branch in both the title
        // choice and loaddata.
        strFrom = getActivity().getIntent().getStringExtra("from");
        head = (Headlayout) findViewById(R.id.head);
        mycoupon_listview = (MPageListView) findViewById(R.id.mycoupon_listview);
        if (strFrom != null && strFrom.equals("my"))
            head.setTitle("我的优惠券");
        else
            head.setTitle("券");
        head.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        apilist = ApisFactory.getApiMCouponList();
        apimylist = ApisFactory.getApiMMyCouponList();
    }

    public void loaddata() {
        // Both branches set up the list the same way and differ only in the api and the mode
        // string given to DfMycoupon; the list then loads through pullLoad and later reload.
        if (strFrom != null && strFrom.equals("my")) {
            apimylist.get(getActivity(), this, "MMyCouponList", 1.0);
            mycoupon_listview.setDataFormat(new DfMycoupon("my"));
            mycoupon_listview.setPullView(new MpullView(getActivity()));
            mycoupon_listview.setApiUpdate(apimylist);
            mycoupon_listview.pullLoad();
        } else {
            apilist.get(getActivity(), this, "MCouponList");
            mycoupon_listview.setDataFormat(new DfMycoupon("store"));
            mycoupon_listview.setPullView(new MpullView(getActivity()));
            mycoupon_listview.setApiUpdate(apilist);
            mycoupon_listview.pullLoad();
        }
    }

    @Override
    public void disposeMsg(int cmd, Object obj) {
        // reload reuses the api and format set in loaddata, so it depends on loaddata having run
        // in create.
        if (cmd == 1001)
            mycoupon_listview.reload();
    }
}
