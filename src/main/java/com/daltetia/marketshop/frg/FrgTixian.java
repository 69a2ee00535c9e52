/*
 * Lets the user request a withdrawal of up to the amount that FrgStoreshouru passes in as the
 * "money" extra. doSubmit rejects empty input and amounts above that balance, then sends the
 * amount as a Double through ApiMApplyCash. MApplyCash then sends message 1001 to FrgStoreshouru
 * so it reloads its figures, and closes this screen.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.apis.ApiMApplyCash;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgTixian extends MFragment implements View.OnClickListener {
    public Headlayout head;
    public TextView tixian_tvkyyongjin;
    public EditText tixian_edtnum;
    public Button tixian_btnexchange;
    private String strMoney = "";
    private ApiMApplyCash apiapply;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tixian);
        initView();
    }

    // 隐式的初始化
    private void initView() {
        strMoney = getActivity().getIntent().getStringExtra("money");
        head = (Headlayout) findViewById(R.id.head);
        tixian_tvkyyongjin = (TextView) findViewById(R.id.tixian_tvkyyongjin);
        tixian_edtnum = (EditText) findViewById(R.id.tixian_edtnum);
        tixian_btnexchange = (Button) findViewById(R.id.tixian_btnexchange);

        head.setTitle("提现");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // A null extra shows the label with no amount; doSubmit then does nothing for any
        // non-empty input.
        if (strMoney != null) {
            tixian_tvkyyongjin.setText("可用金额(元)：" + strMoney);
        } else {
            tixian_tvkyyongjin.setText("可用金额(元)：");
        }
        LoadingShow = true;
        apiapply = ApisFactory.getApiMApplyCash();
        tixian_btnexchange.setOnClickListener(this);
    }

    public void doSubmit() {
        // Dots are stripped only for this test, so "." counts as empty while "0.5" passes.
        if (tixian_edtnum.getText().toString().trim().replace(".", "").equals("")) {
            Toast.makeText(getActivity(), "请输入取款金额", Toast.LENGTH_LONG).show();
        } else if (strMoney != null) {
            // Example: with a balance of "100", an input of "120" is refused, while "100" equals
            // the balance and is sent.
            if (Double.valueOf(tixian_edtnum.getText().toString().trim()) > Double.valueOf(strMoney)) {
                Toast.makeText(getActivity(), "取款金额不大于佣金", Toast.LENGTH_LONG).show();
            } else {
                apiapply.load(getActivity(), this, "MApplyCash", Double.valueOf(tixian_edtnum.getText().toString()
                        .trim()));
            }

        }
    }

    public void MApplyCash(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet rent = (MRet) son.getBuild();
                // The success toast, the refresh message and the close follow any reply that has
                // no error and a body.
                Toast.makeText(getActivity(), "申请提交成功", Toast.LENGTH_LONG).show();
                Frame.HANDLES.sentAll("FrgStoreshouru", 1001, "");
                getActivity().finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tixian_btnexchange) {
            doSubmit();
        }
    }
}
