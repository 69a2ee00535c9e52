/*
 * Drives the login form. It reads the phone number and password, calls the login API with the MD5
 * of the password, and on success stores the account id and verify token in F before closing. The
 * API answers by calling MLogin by name, so that method's name and signature must match the string
 * passed to load. strFrom is read once from the launching intent and decides whether FrgMain is
 * told to show the my tab. The back key and the head's left button both send 103.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

/**
 * User login, opened by FrgMain for the cart tab, or with "from"="frgmy" for the "my" tab. A login
 * from "my" shows that tab (FrgMain 102); leaving without a login goes back a tab (103).
 */
public class FrgPersonlogin extends MFragment implements View.OnClickListener {
	public Headlayout head;
	public EditText personlogin_edtuser;
	public EditText personlogin_edtpassword;
	public Button personlogin_btnlogin;
	public TextView personlogin_tvregister;
	public TextView personlogin_tvforget;
	/**
	 * Built once in initView and reused for every tap of the login button.
	 */
	private ApiMLogin apilogin;
	private String strFrom;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_personlogin);
		initView();
	}

	private void initView() {
		// This is null when no "from" extra was given, which MLogin handles by calling equals on
		// the constant.
		strFrom = getActivity().getIntent().getStringExtra("from");
		head = (Headlayout) findViewById(R.id.head);
		personlogin_edtuser = (EditText) findViewById(R.id.personlogin_edtuser);
		personlogin_edtpassword = (EditText) findViewById(R.id.personlogin_edtpassword);
		personlogin_btnlogin = (Button) findViewById(R.id.personlogin_btnlogin);
		personlogin_tvregister = (TextView) findViewById(R.id.personlogin_tvregister);
		personlogin_tvforget = (TextView) findViewById(R.id.personlogin_tvforget);
		head.setTitle("登录");
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Frame.HANDLES.sentAll("FrgMain", 103, "");
				getActivity().finish();
			}
		});
		apilogin = ApisFactory.getApiMLogin();
		personlogin_btnlogin.setOnClickListener(this);
		personlogin_tvregister.setOnClickListener(this);
		personlogin_tvforget.setOnClickListener(this);
	}

	public void MLogin(Son son) {
		// Both checks are needed, because error 0 alone does not ensure a body. On any failure the
		// screen stays open and nothing is saved.
		if (son.getError() == 0 && son.getBuild() != null) {
			MAccount rent = (MAccount) son.getBuild();
			F.UserId = rent.id;
			F.Verify = rent.verify;
			F.saveInfo(getActivity(), rent.id, rent.verify, 1);
			if ("frgmy".equals(strFrom)) {
				Frame.HANDLES.sentAll("FrgMain", 102, "");
			}
			getActivity().finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.personlogin_btnlogin) {
			String user = personlogin_edtuser.getText().toString().trim();
			String password = personlogin_edtpassword.getText().toString().trim();
			// The inputs are trimmed first, so a field holding only spaces counts as empty and
			// shows the hint without calling the server.
			if (user.equals("")) {
				Toast.makeText(getActivity(), "请填写手机号", Toast.LENGTH_LONG).show();
			} else if (password.equals("")) {
				Toast.makeText(getActivity(), "请填写密码", Toast.LENGTH_LONG).show();
			} else {
				try {
					// Only the MD5 of the password is sent. The callback name "MLogin" must match
					// the public method above.
					apilogin.load(getActivity(), this, "MLogin", user, Md5.md5(password));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (v.getId() == R.id.personlogin_tvregister) {
			Helper.startActivity(getActivity(), FrgRegisterfirst.class, NoTitleAct.class);
		} else if (v.getId() == R.id.personlogin_tvforget) {
			// The forget link reuses FrgRegisterphone, marked by the "forget" extra. Registering
			// starts at FrgRegisterfirst.
			Helper.startActivity(getActivity(), FrgRegisterphone.class, NoTitleAct.class, "forget", "forget");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Frame.HANDLES.sentAll("FrgMain", 103, "");
		}
		// Returning false does not consume the key. FrgMain is told 103 here as with the head
		// button, but this method does not finish the screen.
		return false;
	}
}
