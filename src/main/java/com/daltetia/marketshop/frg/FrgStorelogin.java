/*
 * Agent sign-in screen. Tapping the login button runs loaddata, which checks that both fields are
 * filled, passes the trimmed password through Md5.md5 and sends the trimmed name with that result.
 * A successful reply stores the returned id and verify value in F and sets F.appId to "agent". It
 * then opens FrgStoreindex and closes this screen.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.fx.proto.apis.ApiMAgentLogin;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgStorelogin extends MFragment implements View.OnClickListener {

    public Headlayout head;
    public ImageView storelogin_imguser;
    public EditText storelogin_edtuser;
    public ImageView storelogin_imgpassword;
    public EditText storelogin_edtpassword;
    public Button storelogin_btnlogin;
    public TextView storelogin_tvforget;

    /**
     * Set in initView before the button listener is attached, so loaddata always finds it.
     */
    private ApiMAgentLogin apilogin;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_storelogin);
        initView();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        storelogin_imguser = (ImageView) findViewById(R.id.storelogin_imguser);
        storelogin_edtuser = (EditText) findViewById(R.id.storelogin_edtuser);
        storelogin_imgpassword = (ImageView) findViewById(R.id.storelogin_imgpassword);
        storelogin_edtpassword = (EditText) findViewById(R.id.storelogin_edtpassword);
        storelogin_btnlogin = (Button) findViewById(R.id.storelogin_btnlogin);
        storelogin_tvforget = (TextView) findViewById(R.id.storelogin_tvforget);
        LoadingShow = true;
        head.setTitle("商家登录");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        apilogin = ApisFactory.getApiMAgentLogin();

        storelogin_btnlogin.setOnClickListener(this);
        storelogin_tvforget.setOnClickListener(this);
    }

    public void loaddata() {
        // Both fields are checked after trimming, so whitespace alone counts as empty.
        if (storelogin_edtuser.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请填写用户名", Toast.LENGTH_LONG).show();
        } else if (storelogin_edtpassword.getText().toString().trim().equals("")) {
            Toast.makeText(getActivity(), "请填写密码", Toast.LENGTH_LONG).show();
        } else {
            // Trimming before hashing means "abc " and "abc" give the same value, and the typed
            // text itself is never sent.
            String password = null;
            try {
                password = Md5.md5(storelogin_edtpassword.getText().toString().trim());
                apilogin.load(getActivity(), this, "MAgentLogin", storelogin_edtuser.getText().toString().trim(), password);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void MAgentLogin(Son son) {
        // A failed reply leaves F untouched and keeps this screen open.
        if (son.getError() == 0 && son.getBuild() != null) {
            MAccount rent = (MAccount) son.getBuild();
            F.UserId = rent.id;
            F.Verify = rent.verify;
            F.appId = "agent";
            // Starting the home screen before finishing this one means back from there does not
            // return to login.
            Helper.startActivity(getActivity(), FrgStoreindex.class, NoTitleAct.class);
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.storelogin_btnlogin) {//登录
            loaddata();
        } else if (v.getId() == R.id.storelogin_tvforget) {//忘记密码

        }
    }
}
