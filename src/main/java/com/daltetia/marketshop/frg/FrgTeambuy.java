/*
 * Collects a group-buy request (product, real name, phone and an optional note) and sends it
 * through ApiMTgService. initView wires the views, shows the shared description text from
 * F.strTeambuyDis when it is set, and creates the API. Tapping submit runs doSubmit, which
 * validates the fields in order and stops at the first problem with a toast. The server reply
 * comes to MTgService, which closes the screen on code 1 and otherwise shows the server's message.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.apis.ApiMTgService;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgTeambuy extends MFragment implements View.OnClickListener {
    public Headlayout head;
    public TextView teambuy_tvproduct;//团购说明
    public EditText teambuy_edtproduct;//团购产品
    public TextView teambuy_tvname;//真实姓名
    public EditText teambuy_edtname;
    public TextView teambuy_tvphone;//电话号码
    public EditText teambuy_edtphone;
    public Button teambuy_btnexchange;//提交
    public EditText teambuy_edtbeizhu;//备注
    public TextView teambuy_tvdis;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_teambuy);
        initView();
    }

    /**
     * Acts only on replies with no transport error and a body; code 1 is success, and any other
     * code leaves the form filled for another try.
     */
    public void MTgService(Son son) {
        if (son.getError() == 0) {
            if (son.getBuild() != null) {
                MRet rent = (MRet) son.getBuild();
                if (rent.code == 1) {
                    Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), rent.msg, Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    // 隐式的初始化
    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        teambuy_tvproduct = (TextView) findViewById(R.id.teambuy_tvproduct);
        teambuy_edtproduct = (EditText) findViewById(R.id.teambuy_edtproduct);
        teambuy_tvname = (TextView) findViewById(R.id.teambuy_tvname);
        teambuy_edtname = (EditText) findViewById(R.id.teambuy_edtname);
        teambuy_tvphone = (TextView) findViewById(R.id.teambuy_tvphone);
        teambuy_edtphone = (EditText) findViewById(R.id.teambuy_edtphone);
        teambuy_btnexchange = (Button) findViewById(R.id.teambuy_btnexchange);
        teambuy_edtbeizhu = (EditText) findViewById(R.id.teambuy_edtbeizhu);
        teambuy_tvdis=(TextView) findViewById(R.id.teambuy_tvdis);
        head.setTitle("定制服务");
        head.setRightVis(true);
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // F.strTeambuyDis is static state set outside this class; when it is null, the layout's
        // own text stays.
        if(F.strTeambuyDis!=null){
            teambuy_tvdis.setText(F.strTeambuyDis);
        }
        LoadingShow = true;
        apitgService = ApisFactory.getApiMTgService();
        teambuy_btnexchange.setOnClickListener(this);
    }

    /**
     * Created in initView; doSubmit depends on that having run.
     */
    private ApiMTgService apitgService;

    public void doSubmit() {
        // Checks run in the order product, name, phone, phone length, so the user sees one toast,
        // for the first gap only.
        if (teambuy_edtproduct.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请输入团购产品", Toast.LENGTH_LONG).show();
        } else if (teambuy_edtname.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请输入真实姓名", Toast.LENGTH_LONG).show();
        } else if (teambuy_edtphone.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请输入电话号码", Toast.LENGTH_LONG).show();
        } else if (teambuy_edtphone.getText().toString().trim().length() < 11) {
            Toast.makeText(getActivity(), "电话号码不少于11位", Toast.LENGTH_LONG).show();
        } else {
            // Arguments go in the order product, name, phone, note; the note is sent trimmed and
            // may be empty.
            apitgService
                    .load(getActivity(), this, "MTgService", teambuy_edtproduct.getText().toString().trim(),
                            teambuy_edtname.getText().toString().trim(), teambuy_edtphone.getText().toString().trim(),
                            teambuy_edtbeizhu.getText().toString().trim());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.teambuy_btnexchange) {
            doSubmit();
        }
    }
}
