/*
 * Shows the user's points balance with a paged history of point records and a button to the
 * exchange screen. create first builds views and apis, then starts the balance load, prepares the
 * log api and hands it to the list. MUseCredits fills the balance text and caches ratio and money
 * for FrgExchange. Command 1001, addressed to the id set in create, reloads both the balance and
 * the history.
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
import com.daltetia.fx.proto.apis.ApiMCreditsLog;
import com.daltetia.fx.proto.apis.ApiMUseCredits;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfMyintegralrecord;
import com.daltetia.marketshop.item.Headlayout;

/**
 * 我的积分
 */
public class FrgMyintegral extends MFragment implements View.OnClickListener {

    public Headlayout head;
    public ImageView myintegral_img;
    public TextView myintegral_tvintegral;
    public Button myintegral_btnexchange;
    public MPageListView myintegral_listv;
    private ApiMUseCredits apicredits;
    private ApiMCreditsLog apilog;
    /**
     * Set only by MUseCredits and passed as the ratio and money extras; both are null until the
     * first successful load.
     */
    private String strRatio;
    private String strMoney;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgMyintegral");
        setContentView(R.layout.frg_myintegral);
        // initView must run before loaddata and setListvData because it creates both apis they
        // use.
        initView();
        loaddata();
        apilog.get(getActivity(), this, "MCreditsLog");
        setListvData();
    }

    public void MUseCredits(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MUserMoney userMoney = (MUserMoney) son.getBuild();
            // The amount follows the label in colour #FD3105, e.g. money 120 shows 我的积分 then 120
            // in that colour.
            myintegral_tvintegral.setText(Html.fromHtml("我的积分 <font color=#FD3105>"
                    + userMoney.money + "</font>"));
            strRatio = userMoney.ratio;
            strMoney = userMoney.money;
        }
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        myintegral_img = (ImageView) findViewById(R.id.myintegral_img);
        myintegral_tvintegral = (TextView) findViewById(R.id.myintegral_tvintegral);
        myintegral_btnexchange = (Button) findViewById(R.id.myintegral_btnexchange);
        myintegral_listv = (MPageListView) findViewById(R.id.myintegral_listv);

        head.setTitle("我的积分");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        LoadingShow = true;
        apicredits = ApisFactory.getApiMUseCredits();
        apilog = ApisFactory.getApiMCreditsLog();
        myintegral_btnexchange.setOnClickListener(this);
    }

    public void loaddata() {
        apicredits.load(getActivity(), this, "MUseCredits");
    }

    public void setListvData() {
        myintegral_listv.setDataFormat(new DfMyintegralrecord());
        myintegral_listv.setPullView(new MpullView(getActivity()));
        myintegral_listv.setApiUpdate(apilog);
        myintegral_listv.pullLoad();
    }

    @Override
    public void disposeMsg(int cmd, Object obj) {
        if (cmd == 1001) {
            apicredits.load(getActivity(), this, "MUseCredits");
            // Refreshes the balance text and the history list together.
            myintegral_listv.reload();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.myintegral_btnexchange) {
            try {
                // Any exception from starting FrgExchange is printed and swallowed.
                Helper.startActivity(getActivity(), FrgExchange.class,
                        NoTitleAct.class, "ratio", strRatio, "money", strMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
