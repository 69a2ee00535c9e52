/*
 * Shows the transfer balance and a paged, pull-to-refresh list of past transfers, with two entry
 * points to the transfer form. The balance arrives as the "money" extra and is both displayed and
 * passed on to FrgStorezhuanzeng. create runs initView first, since it creates apilist, then binds
 * the list to that API. After a successful transfer, FrgStorezhuanzeng sends 1001 to this
 * fragment's id, and disposeMsg reloads the list.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMSendLog;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfZhuanzenglist;
import com.daltetia.marketshop.item.Headlayout;

public class FrgStorezhuanzenglist extends MFragment implements View.OnClickListener {
    public Headlayout head;
    public TextView storezhuanzeng_tvmoney;
    public Button storezhuanzeng_btncz;
    public MPageListView storezhuanzeng_listv;
    public RelativeLayout storezhuanzeng_relayoutzhuanzheng;
    private String strMoney = "";
    private ApiMSendLog apilist;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgStorezhuanzenglist");
        setContentView(R.layout.frg_storezhuanzenglist);
        initView();
        // apilist is created in initView, so this call and setListvData depend on initView having
        // run first.
        apilist.get(getActivity(), this, "MSendLog");
        setListvData();
    }

    // 隐式的初始化
    private void initView() {
        strMoney = getActivity().getIntent().getStringExtra("money");

        head = (Headlayout) findViewById(R.id.head);
        storezhuanzeng_tvmoney = (TextView) findViewById(R.id.storezhuanzeng_tvmoney);
        storezhuanzeng_btncz = (Button) findViewById(R.id.storezhuanzeng_btncz);
        storezhuanzeng_listv = (MPageListView) findViewById(R.id.storezhuanzeng_listv);
        storezhuanzeng_relayoutzhuanzheng = (RelativeLayout) findViewById(R.id.storezhuanzeng_relayoutzhuanzheng);

        head.setTitle("我的转赠");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        LoadingShow = true;
        apilist = ApisFactory.getApiMSendLog();
        // A missing extra leaves the label at its layout text instead of showing "null元".
        if (strMoney != null) {
            storezhuanzeng_tvmoney.setText(strMoney + "元");
        }
        storezhuanzeng_btncz.setOnClickListener(this);
        storezhuanzeng_relayoutzhuanzheng.setOnClickListener(this);

    }

    public void setListvData() {
        // The format, pull view and data source are all set before pullLoad starts the first
        // fetch.
        storezhuanzeng_listv.setDataFormat(new DfZhuanzenglist());
        storezhuanzeng_listv.setPullView(new MpullView(getActivity()));
        storezhuanzeng_listv.setApiUpdate(apilist);
        storezhuanzeng_listv.pullLoad();
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        if (type == 1001) {
            // Reload fetches again from the same apilist, picking up a transfer just made.
            storezhuanzeng_listv.reload();
        }

    }

    @Override
    public void onClick(View v) {
        // The button and the row open the same form with the same balance; each try block only
        // prints a failure to start it.
        if (v.getId() == R.id.storezhuanzeng_btncz) {
            try {
                Helper.startActivity(getActivity(), FrgStorezhuanzeng.class, NoTitleAct.class, "money", strMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.storezhuanzeng_relayoutzhuanzheng) {
            try {
                Helper.startActivity(getActivity(), FrgStorezhuanzeng.class, NoTitleAct.class, "money", strMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
