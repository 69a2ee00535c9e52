/*
 * Collects feedback text and sends it when the header's right button is tapped, rejecting text
 * that is empty or only whitespace. A reply with no error and with a payload shows a success
 * message and closes the screen.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMFeedback;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgFeedback extends MFragment {
	public Headlayout head;
	public EditText feedback_edtcontent;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_feedback);
		initView();
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		feedback_edtcontent = (EditText) findViewById(R.id.feedback_edtcontent);
		LoadingShow = true;
		head.setTitle("意见反馈");
		head.setRightVis(false);
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		// Gives the right header button a submit-style background; its listener below triggers
		// loaddata.
		head.setRightBackground(getActivity().getResources().getDrawable(
				R.drawable.btnfabuheadclick));

		head.setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loaddata();
			}
		});
	}

	/**
	 * Validates and sends the trimmed text, so leading and trailing spaces never reach the server.
	 */
	public void loaddata() {
		if (feedback_edtcontent.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "反馈内容不能为空", Toast.LENGTH_LONG).show();
		} else {
			ApiMFeedback apifeedback = ApisFactory.getApiMFeedback();
			apifeedback.load(getActivity(), this, "MFeedback",
					feedback_edtcontent.getText().toString().trim());
		}
	}

	public void MFeedback(Son son) {
		// On an error or an empty payload the screen stays open and the text is kept for another
		// try.
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				LoadingShow = false;
				Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
				getActivity().finish();
			}
		}
	}

}
