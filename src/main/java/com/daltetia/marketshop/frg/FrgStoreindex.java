/*
 * Home screen reached after agent login. It loads the agent's info on create and again whenever
 * message 1001 arrives, and keeps the invite code and money from the reply. Six buttons share one
 * click handler: five open other screens, three of them passing the code or money as intent
 * extras. The last button asks before logging out. Logging out, from that button or the back key,
 * blanks F.UserId and F.Verify and finishes the activity.
 */
package com.daltetia.marketshop.frg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MAgentInfo;
import com.daltetia.fx.proto.apis.ApiMAgentInfo;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgStoreindex extends MFragment implements View.OnClickListener {

    public Headlayout head;
    public Button storeindex_btnyaoqingma;
    public Button storeindex_btndingdan;
    public Button storeindex_btnshouru;
    public Button storeindex_btnzhuanzheng;
    public Button storeindex_btnerweima;
    public Button storeindex_btnstorecancle;

    private ApiMAgentInfo apiinfo;

    /**
     * Start as empty strings rather than null, so a button tapped before the reply passes ""
     * instead of null.
     */
    private String strMoney = "";
    /**
     * FrgStoreqrcode reads this as its "code" extra and draws nothing for an empty value.
     */
    private String strCode = "";
    /**
     * Whole latest successful reply, kept alongside the two copied fields.
     */
    private MAgentInfo rentInfo;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgStoreindex");
        setContentView(R.layout.frg_storeindex);
        initView();
        apiinfo.load(getActivity(), this, "MAgentInfo");
    }

    /**
     * Handles replies to both the first load and reloads. Only a zero error with a body updates
     * the fields, so a failed reload keeps the previous code and money.
     */
    public void MAgentInfo(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MAgentInfo rent = (MAgentInfo) son.getBuild();
            rentInfo = rent;
            strCode = rent.inviteCode;
            strMoney = rent.money;
        }
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        storeindex_btnyaoqingma = (Button) findViewById(R.id.storeindex_btnyaoqingma);
        storeindex_btndingdan = (Button) findViewById(R.id.storeindex_btndingdan);
        storeindex_btnshouru = (Button) findViewById(R.id.storeindex_btnshouru);
        storeindex_btnzhuanzheng = (Button) findViewById(R.id.storeindex_btnzhuanzheng);
        storeindex_btnerweima = (Button) findViewById(R.id.storeindex_btnerweima);
        storeindex_btnstorecancle = (Button) findViewById(R.id.storeindex_btnstorecancle);
        head.setTitle("首页");
        LoadingShow = true;
        apiinfo = ApisFactory.getApiMAgentInfo();

        storeindex_btnyaoqingma.setOnClickListener(this);
        storeindex_btndingdan.setOnClickListener(this);
        storeindex_btnshouru.setOnClickListener(this);
        storeindex_btnzhuanzheng.setOnClickListener(this);
        storeindex_btnerweima.setOnClickListener(this);
        storeindex_btnstorecancle.setOnClickListener(this);
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        // Reloads the info, so screens opened afterwards get the newest code and money.
        if (what == 1001) {
            apiinfo.load(getActivity(), this, "MAgentInfo");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.storeindex_btnyaoqingma) {//邀请码
            Helper.startActivity(getActivity(), FrgInvitationcode.class, NoTitleAct.class, "code", strCode);
        } else if (v.getId() == R.id.storeindex_btndingdan) {//分销订单
            Helper.startActivity(getActivity(), FrgFenxiaoorder.class, NoTitleAct.class);
        } else if (v.getId() == R.id.storeindex_btnshouru) {//我的收入
            Helper.startActivity(getActivity(), FrgStoreshouru.class, NoTitleAct.class);
        } else if (v.getId() == R.id.storeindex_btnzhuanzheng) {//转账到绑定账单
            // Passes the money string exactly as the reply gave it, without parsing.
            Helper.startActivity(getActivity(), FrgStorezhuanzenglist.class, NoTitleAct.class, "money", strMoney);
        } else if (v.getId() == R.id.storeindex_btnerweima) {//二维码
            Helper.startActivity(getActivity(), FrgStoreqrcode.class, NoTitleAct.class, "code", strCode);
        } else if (v.getId() == R.id.storeindex_btnstorecancle) {//退出登录
            // Nothing changes until the positive button is pressed; the negative one only
            // dismisses the dialog.
            new AlertDialog.Builder(getActivity()).setTitle("是否退出登录？")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Blanks both values rather than nulling them, then closes the
                            // activity hosting this screen.
                            F.UserId = "";
                            F.Verify = "";
                            getActivity().finish();
                        }
                    }).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the same logout question as the logout button. Returning true consumes the
        // key, so the activity does not close without an answer.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(getActivity()).setTitle("是否退出登录？")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            F.UserId = "";
                            F.Verify = "";
                            getActivity().finish();
                        }
                    }).show();
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
