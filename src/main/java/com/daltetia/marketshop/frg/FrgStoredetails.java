/*
 * Shows one store's details, looked up by the "id" string the starting intent carries. create
 * binds the views and sets up the header, then loaddata sends that id in the detail request.
 * MStoreDetail fills the image, name, count, address, info, service and service time from the
 * reply and keeps the phone number. A tap on the call icon uses that saved phone, and a tap on the
 * products area passes the same id on to the product list.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreDetail;
import com.daltetia.fx.proto.apis.ApiMStoreDetail;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgStoredetails extends MFragment implements View.OnClickListener {

    public Headlayout head;
    public MImageView storedetails_mimgv;
    public TextView storedetails_tvname;
    public LinearLayout storedetails_llayoutallproducts;
    public RelativeLayout storedetails_relayoutaddress;
    public ImageView storedetails_imgaddress;
    public TextView storedetails_tvaddress;
    public ImageView storedetails_imgaddressshu;
    public ImageView storedetails_imgphonecall;
    public TextView storedetails_tvinfo;
    public TextView storedetails_tvgoodsnum;
    public TextView storedetails_tvfuwu;
    public TextView storedetails_tvfuwutime;
    public LinearLayout storedetails_llayoutshare;

    /**
     * Obtained in initView, which create runs before loaddata uses it.
     */
    private ApiMStoreDetail apidetails;

    /**
     * Read once from the intent in initView; it is null when the extra is absent and is then
     * passed on unchanged.
     */
    private String strStoreId;
    /**
     * Null until a successful detail reply sets it, so a tap on the call icon before then passes
     * null.
     */
    private String strStorePhone;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_storedetails);
        initView();
        loaddata();
    }

    /**
     * Reply to loaddata. Views are filled only on a zero error with a body; otherwise they keep
     * what they showed. The phone is kept for the call button.
     */
    public void MStoreDetail(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MStoreDetail rent = (MStoreDetail) son.getBuild();
            storedetails_mimgv.setObj(rent.img);
            storedetails_tvname.setText(rent.name);
            storedetails_tvgoodsnum.setText(rent.total);
            storedetails_tvaddress.setText(rent.address);
            storedetails_tvinfo.setText(rent.info);
            storedetails_tvfuwu.setText(rent.service);
            // Only this field gets a label in front of the value; the others are set exactly as
            // received.
            storedetails_tvfuwutime.setText("服务时间 " + rent.serviceTime);
            strStorePhone = rent.phone;
        }
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        storedetails_mimgv = (MImageView) findViewById(R.id.storedetails_mimgv);
        storedetails_tvname = (TextView) findViewById(R.id.storedetails_tvname);
        storedetails_llayoutallproducts = (LinearLayout) findViewById(R.id.storedetails_llayoutallproducts);
        storedetails_relayoutaddress = (RelativeLayout) findViewById(R.id.storedetails_relayoutaddress);
        storedetails_imgaddress = (ImageView) findViewById(R.id.storedetails_imgaddress);
        storedetails_tvaddress = (TextView) findViewById(R.id.storedetails_tvaddress);
        storedetails_imgaddressshu = (ImageView) findViewById(R.id.storedetails_imgaddressshu);
        storedetails_imgphonecall = (ImageView) findViewById(R.id.storedetails_imgphonecall);
        storedetails_tvinfo = (TextView) findViewById(R.id.storedetails_tvinfo);
        storedetails_tvgoodsnum = (TextView) findViewById(R.id.storedetails_tvgoodsnum);
        storedetails_tvfuwu = (TextView) findViewById(R.id.storedetails_tvfuwu);
        storedetails_tvfuwutime = (TextView) findViewById(R.id.storedetails_tvfuwutime);
        LoadingShow = true;
        head.setTitle("商家详情");
        // The right header button is hidden here, so its background and the share listener below
        // only matter if it is made visible again.
        head.setRightVis(false);
        head.setRightBackground(getActivity().getResources().getDrawable(R.drawable.bt_fenxiang_n));
        strStoreId = getActivity().getIntent().getStringExtra("id");

        apidetails = ApisFactory.getApiMStoreDetail();

        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        head.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F.shareapp(getActivity(), "示例商城", "我在使用示例商城手机app，你也来试试吧！",
                        "http://203.0.113.1/fx/m/fenxiang?i=", "");
            }
        });

        // Both views share this fragment's onClick, which tells them apart by id.
        storedetails_imgphonecall.setOnClickListener(this);
        storedetails_llayoutallproducts.setOnClickListener(this);
    }

    /**
     * Can be called again to refresh; each reply goes to the handler named MStoreDetail.
     */
    public void loaddata() {
        apidetails.load(getActivity(), this, "MStoreDetail", strStoreId);
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in initView reach this; any other id falls through and
        // does nothing.
        if (v.getId() == R.id.storedetails_imgphonecall) {
            F.showphonedialog(getActivity(), strStorePhone);
        } else if (v.getId() == R.id.storedetails_llayoutallproducts) {
            // Opens the product list with from=store and the store id this screen was opened
            // with, the one the detail request sends.
            Helper.startActivity(getActivity(), FrgProductslist.class, NoTitleAct.class,
                    "from", "store", "storeid", strStoreId);
        }
    }
}
