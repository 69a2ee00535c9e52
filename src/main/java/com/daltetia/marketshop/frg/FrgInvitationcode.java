/*
 * Shows the invitation code passed in the intent's "code" extra and lets the user share it. The
 * share message embeds the code in a link. When the extra is missing, the code text is left unset
 * and the share button does nothing.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgInvitationcode extends MFragment {
	public Headlayout head;
	public TextView invitationcode_tvcode;
	private String code;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_invitationcode);
		initView();
	}

	/**
	 * 初始化
	 */
	private void initView() {
		code = getActivity().getIntent().getStringExtra("code");
		head = (Headlayout) findViewById(R.id.head);
		invitationcode_tvcode = (TextView) findViewById(R.id.invitationcode_tvcode);
		if (code != null)
			invitationcode_tvcode.setText(code);
		head.setTitle("发送邀请码");
		head.setRightVis(false);
		// The share handler below calls F.shareapp with a fixed title and message, adding the code
		// to the link's query and also passing it as the last argument.
		head.setRightBackground(getActivity().getResources().getDrawable(R.drawable.bt_fenxiang_n));
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		head.setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (code != null)
					F.shareapp(getActivity(), "青禾优选", "我在使用青禾优选手机app，你也来试试吧！", "http://203.0.113.10/fx/m/fenxiang?i=" + code, code);
			}
		});

	}

}
