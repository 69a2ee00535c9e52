/*
 * Collects an invite code by hand and passes it to FrgRegisterphone under the "invite" key, the
 * same key FrgRegisterfirst uses for a scanned code.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgRegisterinvitecode extends MFragment{
    public Headlayout head;
    public EditText registerinvitecode_edtcode;
    public Button registerinvitecode_btnregister;
    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_registerinvitecode);
        initView();
    }
    
    private void initView() {
        head=(Headlayout) findViewById(R.id.head);
        registerinvitecode_edtcode=(EditText) findViewById(R.id.registerinvitecode_edtcode);
        registerinvitecode_btnregister=(Button) findViewById(R.id.registerinvitecode_btnregister);
        head.setTitle("注册");
        head.setRightVis(true);
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        registerinvitecode_btnregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs on trimmed text, so input made only of spaces counts as empty and
                // gets the toast.
                if (registerinvitecode_edtcode.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "请填写邀请码", Toast.LENGTH_LONG).show();
                } else {
                    // The trimmed code is passed on, so " AB12 " arrives as "AB12".
                    Helper.startActivity(getActivity(), FrgRegisterphone.class, NoTitleAct.class,"invite",registerinvitecode_edtcode.getText().toString().trim());
                }
                
            }
        });
    }
}
