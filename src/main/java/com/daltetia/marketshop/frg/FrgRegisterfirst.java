/*
 * Registration entry screen offering three routes: scan a code, type an invite code, or register
 * by phone. The scan row starts the framework's decoding activity from the hosting activity with
 * request code 10. onActivityResult matches that code, cuts the invite out of the scanned text and
 * opens FrgRegisterphone with it under "invite". The invite-code row leads to
 * FrgRegisterinvitecode, which forwards to the same screen with the same key.
 */
package com.daltetia.marketshop.frg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.DecodeCodeActivity;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgRegisterfirst extends MFragment implements View.OnClickListener{
    public Headlayout head;
    public RelativeLayout registerfirst_relayoutcode,registerfirst_relayoutphone,registerfirst_relayoutinvitecode;
    @Override
    protected void create(Bundle savedInstanceState) {
        this.setContentView(R.layout.frg_registerfirst);
        initView();
    }
    
    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        registerfirst_relayoutcode=(RelativeLayout) findViewById(R.id.registerfirst_relayoutcode);
        registerfirst_relayoutphone=(RelativeLayout) findViewById(R.id.registerfirst_relayoutphone);
        registerfirst_relayoutinvitecode=(RelativeLayout) findViewById(R.id.registerfirst_relayoutinvitecode);
        head.setTitle("注册");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        registerfirst_relayoutcode.setOnClickListener(this);
        registerfirst_relayoutinvitecode.setOnClickListener(this);
        registerfirst_relayoutphone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.registerfirst_relayoutcode) {
            Intent it = new Intent();
            it.setClass(getActivity(), DecodeCodeActivity.class);
            // Request code 10 must match the check in onActivityResult, or the scan result is
            // ignored there.
            getActivity().startActivityForResult(it, 10);
        }else if (v.getId() == R.id.registerfirst_relayoutinvitecode) {
            Helper.startActivity(getActivity(), FrgRegisterinvitecode.class, NoTitleAct.class);
        }else if (v.getId() == R.id.registerfirst_relayoutphone) {
            // The phone route opens FrgRegisterphone with no "invite" extra.
            Helper.startActivity(getActivity(), FrgRegisterphone.class, NoTitleAct.class);
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            if (resultCode == getActivity().RESULT_OK) { // 扫描二维码
                String result = data.getStringExtra("result");
                try {
                    // Everything after the first 38 characters becomes the invite: a 40-character
                    // result gives a 2-character invite and exactly 38 gives an empty one. A
                    // shorter or null result throws, which is caught and printed, and no screen
                    // opens.
                    Helper.startActivity(getActivity(), FrgRegisterphone.class, NoTitleAct.class, "invite", result.substring(38));  
                } catch (Exception e) {
                e.printStackTrace();
                }
            }
        }
        // super runs for every request code, including 10 after it has been handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
    
}
