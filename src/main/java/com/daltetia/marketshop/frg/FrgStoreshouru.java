/*
 * Shows the store's income figures and links to the withdrawal and withdrawal-history screens.
 * create builds the views, then requests income data; the response arrives in MMyIncome, which
 * fills three labels and keeps the spendable amount in strMoney for the withdraw button. The
 * fragment registers under the id "FrgStoreshouru". A 1001 message to that id, which FrgTixian
 * sends after a withdrawal request, repeats the same request, so the figures refresh when the user
 * comes back.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MBonusInfo;
import com.daltetia.fx.proto.apis.ApiMMyIncome;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgStoreshouru extends MFragment implements View.OnClickListener {

    public Headlayout head;
    public TextView storeshouru_tvmyyongjin;//我的佣金
    public Button storeshouru_btntx;
    public TextView storeshouru_tvljyongjin;//累计佣金
    public Button storeshouru_btntxjilu;//提现记录
    public TextView storeshouru_tvzhyongjin;//账户佣金
    /**
     * Amount handed to FrgTixian as its "money" extra; it stays "" until a response arrives, so a
     * tap before then passes an empty string.
     */
    private String strMoney = "";
    private ApiMMyIncome apimy;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgStoreshouru");
        setContentView(R.layout.frg_storeshouru);
        initView();
        // Must follow initView, which creates apimy; the string names the callback method
        // MMyIncome below that takes the response.
        apimy.load(getActivity(), this, "MMyIncome");
    }

    public void MMyIncome(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MBonusInfo rent = (MBonusInfo) son.getBuild();
                // A label is only overwritten for a non-empty value, so an empty field leaves the
                // layout's default text; for example, a total of "12.5" shows as "12.5元".
                if (rent.total != null && !rent.total.equals("")) {
                    storeshouru_tvljyongjin.setText(rent.total + "元");
                }
                if (rent.money != null && !rent.money.equals("")) {
                    storeshouru_tvmyyongjin.setText(rent.money + "元");
                }
                if (rent.last != null && !rent.last.equals("")) {
                    storeshouru_tvzhyongjin.setText(rent.last + "元");
                }
                // Assigned even when money is null or empty; with null, FrgTixian shows no amount
                // and does nothing on submit.
                strMoney = rent.money;
            }
        }
    }

    // 隐式的初始化
    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        storeshouru_tvmyyongjin = (TextView) findViewById(R.id.storeshouru_tvmyyongjin);
        storeshouru_btntx = (Button) findViewById(R.id.storeshouru_btntx);
        storeshouru_tvljyongjin = (TextView) findViewById(R.id.storeshouru_tvljyongjin);
        storeshouru_btntxjilu = (Button) findViewById(R.id.storeshouru_btntxjilu);
        storeshouru_tvzhyongjin = (TextView) findViewById(R.id.storeshouru_tvzhyongjin);

        head.setTitle("我的收入");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                // Closing also sends message 1001 to the screen registered as "FrgStoreindex".
                Frame.HANDLES.sentAll("FrgStoreindex", 1001, "");
            }
        });
        LoadingShow = true;
        apimy = ApisFactory.getApiMMyIncome();

        storeshouru_btntxjilu.setOnClickListener(this);
        storeshouru_btntx.setOnClickListener(this);
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        if (type == 1001) {
            apimy.load(getActivity(), this, "MMyIncome");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.storeshouru_btntxjilu) {
            Helper.startActivity(getActivity(), FrgTixianlist.class, NoTitleAct.class);
        } else if (v.getId() == R.id.storeshouru_btntx) {
            Helper.startActivity(getActivity(), FrgTixian.class, NoTitleAct.class, "money", strMoney);
        }
    }

}
