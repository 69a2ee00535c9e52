/*
 * Collects a name, phone number and address for the item named by the "mid" intent extra and
 * submits them. loaddata checks the three fields in order and shows a toast for the first empty
 * one. Only when all are filled does it send the request, whose reply MSumitInfo handles. A reply
 * with code 1 closes the form and sends message 1001 to FrgAshake; any other code shows the
 * server's message.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.apis.ApiMSumitInfo;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

/**
 * 摇一摇—确认
 * 
 */
public class FrgShakeconfrim extends MFragment implements View.OnClickListener {
	public Headlayout head;
	public EditText shakeconfrim_edtname;
	public EditText shakeconfrim_edtphone;
	public EditText shakeconfrim_edtaddress;
	public Button shakeconfrim_btnconfrim;
	private ApiMSumitInfo apisumit;
	/**
	 * Value read from the "mid" intent extra in initView and passed unchanged as the third value
	 * of the submit request.
	 */
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_shakeconfrim);
		initView();
	}

	private void initView() {
		mid = getActivity().getIntent().getStringExtra("mid");
		head = (Headlayout) findViewById(R.id.head);
		shakeconfrim_edtname = (EditText) findViewById(R.id.shakeconfrim_edtname);
		shakeconfrim_edtphone = (EditText) findViewById(R.id.shakeconfrim_edtphone);
		shakeconfrim_edtaddress = (EditText) findViewById(R.id.shakeconfrim_edtaddress);
		shakeconfrim_btnconfrim = (Button) findViewById(R.id.shakeconfrim_btnconfrim);
		LoadingShow = true;
		apisumit = ApisFactory.getApiMSumitInfo();
		head.setTitle("填写表单");
		head.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		shakeconfrim_btnconfrim.setOnClickListener(this);
	}
	public void loaddata(){
		// Fields are trimmed before the check, so input of only spaces counts as empty. For
		// example, a filled name with a blank phone shows only the phone prompt.
		if(shakeconfrim_edtname.getText().toString().trim().equals("")){
			Toast.makeText(getActivity(), "请填写您的姓名", Toast.LENGTH_LONG).show();
		}else if(shakeconfrim_edtphone.getText().toString().trim().equals("")){
			Toast.makeText(getActivity(), "请填写您的电话", Toast.LENGTH_LONG).show();
		}else if (shakeconfrim_edtaddress.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "请填写您的地址", Toast.LENGTH_LONG).show();
		}else{
			apisumit.load(getActivity(), this, "MSumitInfo",shakeconfrim_edtname.getText().toString().trim(),
					shakeconfrim_edtphone.getText().toString().trim(),mid,shakeconfrim_edtaddress.getText().toString().trim());
		}

	}

	public void MSumitInfo(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet builder = (MRet) son.getBuild();
				// Success needs both error 0 and code 1. An error or a null body is ignored
				// without any message.
				if(builder.code.intValue()==1){
					Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
					getActivity().finish();
					// Sent right after finish() is called, so the notice goes out as this screen
					// closes.
					Frame.HANDLES.sentAll("FrgAshake", 1001, "");
				}else{
					Toast.makeText(getActivity(), builder.msg, Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.shakeconfrim_btnconfrim) {
			loaddata();
		
		}

	}

}
