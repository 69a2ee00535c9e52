/*
 * Lets the user pick a recipient account and send part of their balance to it. The available
 * balance comes in through the "money" intent extra. Tapping the name label opens FrgStoreaccount,
 * and the chosen account comes back as an SUser in a 1001 message handled by disposeMsg, which
 * fills strId. doSubmit checks that an account is chosen and that an amount is entered and within
 * the balance before sending MSendMoney. On a reply code of 1, the response handler tells
 * FrgStorezhuanzenglist to reload and closes the screen.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SUser;
import com.daltetia.fx.proto.apis.ApiMSendMoney;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgStorezhuanzeng extends MFragment implements View.OnClickListener {
    public Headlayout head;
    public TextView storezhuanzeng_tvaccount;//M积分账号
    public TextView storezhuanzeng_tvname;//网点用户名
    public ImageView storezhuanzeng_imgaccount;//右向箭头
    public TextView storezhuanzeng_tvmoney;//转赠金额
    public EditText storezhuanzeng_edtmoney;//转赠金额
    public Button storezhuanzeng_btnzhuanzeng;//转赠
    private ApiMSendMoney apisend;
    /**
     * Recipient id; it is null until disposeMsg receives an account, and doSubmit refuses to send
     * while it is null or empty.
     */
    private String strId;
    /**
     * Balance as text from the intent; doSubmit compares the typed amount against it.
     */
    private String strMoney;
    private String strName;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgStorezhuanzeng");
        setContentView(R.layout.frg_storezhuanzeng);
        initView();
    }

    // 隐式的初始化
    private void initView() {
        strMoney = getActivity().getIntent().getStringExtra("money");
        head = (Headlayout) findViewById(R.id.head);
        storezhuanzeng_tvaccount = (TextView) findViewById(R.id.storezhuanzeng_tvaccount);
        storezhuanzeng_tvname = (TextView) findViewById(R.id.storezhuanzeng_tvname);
        storezhuanzeng_imgaccount = (ImageView) findViewById(R.id.storezhuanzeng_imgaccount);
        storezhuanzeng_tvmoney = (TextView) findViewById(R.id.storezhuanzeng_tvmoney);
        storezhuanzeng_edtmoney = (EditText) findViewById(R.id.storezhuanzeng_edtmoney);
        storezhuanzeng_btnzhuanzeng = (Button) findViewById(R.id.storezhuanzeng_btnzhuanzeng);

        LoadingShow = true;
        apisend = ApisFactory.getApiMSendMoney();

        head.setTitle("我的转赠");
        head.setLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        storezhuanzeng_tvname.setOnClickListener(this);
        storezhuanzeng_btnzhuanzeng.setOnClickListener(this);
    }

    public void doSubmit() {
        if (strId != null && !strId.equals("")) {
            // Dots are removed before the empty test, so input such as "." or "..." counts as no
            // amount, while "1.5" becomes "15" and passes.
            if (storezhuanzeng_edtmoney.getText().toString().trim().replace(".", "").equals("")) {
                Toast.makeText(getActivity(), "请输入金额", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // An amount over the balance is rejected, for example 30 against a balance of
                    // "20.00". If either string fails to parse, including a null balance, the
                    // exception is only printed and the request below still goes out with the
                    // typed text.
                    if (Double.valueOf(storezhuanzeng_edtmoney.getText().toString().trim()) > Double
                            .valueOf(strMoney)) {
                        Toast.makeText(getActivity(), "输入金额超出你可转赠金额", Toast.LENGTH_LONG).show();
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                apisend.load(getActivity(), this, "MSendMoney", strId, storezhuanzeng_edtmoney.getText()
                        .toString().trim());

            }
        } else {
            Toast.makeText(getActivity(), "请选择转赠账户", Toast.LENGTH_LONG).show();
        }
    }

    public void MSendMoney(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet rent = (MRet) son.getBuild();
                // A reply can arrive without transport error while the server still refuses: code
                // 1 means accepted, and any other code shows the server's msg and leaves the
                // screen open.
                if (rent.code == 1) {
                    Toast.makeText(getActivity(), "转赠成功", Toast.LENGTH_LONG).show();
                    // Message 1001 makes the history list screen reload so it shows this transfer.
                    Frame.HANDLES.sentAll("FrgStorezhuanzenglist", 1001, "");
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), rent.msg, Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.storezhuanzeng_tvname) {
            Helper.startActivity(getActivity(), FrgStoreaccount.class, NoTitleAct.class);
        } else if (v.getId() == R.id.storezhuanzeng_btnzhuanzeng) {
            doSubmit();
        }
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        if (type == 1001) {
            try {
                // obj is expected to be an SUser. Any other object throws ClassCastException on
                // this cast, which is printed, leaving strId, strName and the label unchanged.
                strId = ((SUser) obj).id;
                strName = ((SUser) obj).nickName;
                storezhuanzeng_tvname.setText(((SUser) obj).nickName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
