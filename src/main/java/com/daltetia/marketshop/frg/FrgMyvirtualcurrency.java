/*
 * Shows the user's account balance with a paged history of balance records and a button that opens
 * FrgRecharge. create builds the views and apis in initView and starts the balance load answered
 * by MUserMoney. It then prepares the balance log api and hands it to the list, which pulls the
 * first page. It sets no id and handles no messages, so the balance text is loaded only in create.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MUserMoney;
import com.daltetia.fx.proto.apis.ApiMBalanceLog;
import com.daltetia.fx.proto.apis.ApiMUserMoney;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfMyintegralrecord;
import com.daltetia.marketshop.item.Headlayout;

/**
 * 我的虚拟币
 */
public class FrgMyvirtualcurrency extends MFragment implements View.OnClickListener {
    public Headlayout head;
    public ImageView myvirtualcurrency_img;
    public TextView myvirtualcurrency_tvintegral;
    public Button myvirtualcurrency_btncz;
    public MPageListView myvirtualcurrency_listv;
    private ApiMUserMoney apimoney;
    private ApiMBalanceLog apiloglist;
    private String strMoney;
    private String strRatio;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_myvirtualcurrency);
        // initView must come first because it creates apimoney and apiloglist.
        initView();
        apimoney.load(getActivity(), this, "MUserMoney");
        apiloglist.get(getActivity(), this, "MBalanceLog");
        setListvData();

    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        myvirtualcurrency_img = (ImageView) findViewById(R.id.myvirtualcurrency_img);
        myvirtualcurrency_tvintegral = (TextView) findViewById(R.id.myvirtualcurrency_tvintegral);
        myvirtualcurrency_btncz = (Button) findViewById(R.id.myvirtualcurrency_btncz);
        myvirtualcurrency_listv = (MPageListView) findViewById(R.id.myvirtualcurrency_listv);

        LoadingShow = true;
        head.setTitle("我的余额");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        apimoney = ApisFactory.getApiMUserMoney();
        apiloglist = ApisFactory.getApiMBalanceLog();
        myvirtualcurrency_btncz.setOnClickListener(this);
    }

    public void MUserMoney(Son son) {
        // Only a successful, non-null reply updates the text; on error the label keeps whatever it
        // showed.
        if (son.getError() == 0 && son.getBuild() != null) {
            MUserMoney userMoney = (MUserMoney) son.getBuild();
            myvirtualcurrency_tvintegral.setText(Html.fromHtml("我的余额 <font color=#FD3105>"
                    + userMoney.money + "</font>"));
            // Cached with the shown amount; null until this callback succeeds.
            strRatio = userMoney.ratio;
            strMoney = userMoney.money;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.myvirtualcurrency_btncz) {
            // Opens the recharge screen with no extras.
            Helper.startActivity(getActivity(), FrgRecharge.class,
                    NoTitleAct.class);
        }
    }

    public void setListvData() {
        // Reuses the points-record row format DfMyintegralrecord for the balance records.
        myvirtualcurrency_listv.setDataFormat(new DfMyintegralrecord());
        myvirtualcurrency_listv.setPullView(new MpullView(getActivity()));
        myvirtualcurrency_listv.setApiUpdate(apiloglist);
        myvirtualcurrency_listv.pullLoad();
    }
}
