/*
 * Shows a form that collects a name, phone number, region and remark, and submits them through
 * ApiMUserJoin. initView binds the views, reads the "join" intent extra, and prepares the address
 * picker and the API object. Tapping the region text opens the picker, whose onSelected stores the
 * chosen region. The submit button runs loaddata, which validates the fields in order and calls
 * apijoin.load only when all checks pass. MUserJoin then closes the screen on a successful,
 * non-empty response.
 */
package com.daltetia.marketshop.frg;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.dialog.DataSelectDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.commons.AddressChoose;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserJoin;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgTojoin extends MFragment implements View.OnClickListener,DataSelectDialog.OnSelected {

	/**
	 * Region chosen in the address dialog; it stays empty until onSelected runs, and the last
	 * check in loaddata looks for exactly that.
	 */
	private String strArea="";
	private String strIsjoin="";
	public Headlayout head;
	public EditText tojoin_edtname,tojoin_edtphone,tojoin_edtbeizhu;
	public TextView tojoin_tvarea;
	public ImageView tojoin_imgjiantou;
	public Button tojoin_btnexchange;
	
	private DataSelectDialog addressdialog;
	private ApiMUserJoin apijoin;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tojoin);
		initView();
	}
	private void initView() {
		// Read once here but only converted to a number in loaddata, so it must hold numeric text
		// such as "1"; Double.valueOf throws if the extra is missing or not numeric.
		this.strIsjoin=getActivity().getIntent().getStringExtra("join");
		head=(Headlayout)findViewById(R.id.head);
		tojoin_edtname=(EditText)findViewById(R.id.tojoin_edtname);
		tojoin_edtphone=(EditText)findViewById(R.id.tojoin_edtphone);
		tojoin_edtbeizhu=(EditText)findViewById(R.id.tojoin_edtbeizhu);
		tojoin_tvarea=(TextView)findViewById(R.id.tojoin_tvarea);
		tojoin_imgjiantou=(ImageView)findViewById(R.id.tojoin_imgjiantou);
		tojoin_btnexchange=(Button)findViewById(R.id.tojoin_btnexchange);

		head.setTitle("填写表单");
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		AddressChoose data = new AddressChoose();
		addressdialog = new DataSelectDialog(getActivity(), data);
		addressdialog.setOnSelected(this);
		LoadingShow=true;
		apijoin=ApisFactory.getApiMUserJoin();
		
		tojoin_tvarea.setOnClickListener(this);
		tojoin_btnexchange.setOnClickListener(this);
	}
	public  void loaddata() {
		// Checks run top to bottom and stop at the first failure, so each tap shows at most one
		// toast.
		if (tojoin_edtname.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "请输入您的姓名", Toast.LENGTH_LONG).show();
		}else if (tojoin_edtphone.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "请输入您的电话", Toast.LENGTH_LONG).show();
		}else if (tojoin_edtphone.getText().toString().trim().length()<11) {
			Toast.makeText(getActivity(), "电话号码不少于11位", Toast.LENGTH_LONG).show();
		}else if(strArea!=null && strArea.equals("")){
			Toast.makeText(getActivity(), "请输入您的地址", Toast.LENGTH_LONG).show();
		}else
		{
			// Name, phone and remark are sent trimmed; the empty string fills the fourth text
			// argument.
			apijoin.load(getActivity(), this, "MUserJoin", Double.valueOf(strIsjoin),tojoin_edtname.getText().toString().trim(), tojoin_edtphone.getText().toString().trim(),"",strArea,tojoin_edtbeizhu.getText().toString().trim());
		}
	}
	/**
	 * Named to match the "MUserJoin" string passed to apijoin.load; it finishes the activity only
	 * when the error code is zero and a payload is present.
	 */
	public void MUserJoin(Son son) 
	{
		if (son.getError()==0)
		{
			if (son.getBuild()!=null) 
			{
				Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
				getActivity().finish();
			}
		}
	}
	@Override
	public void onSelected(Dialog dialog, String first, String second,
			String third) 
	{
		// The three parts are joined with no separator, so "A", "B" and "C" become "ABC" in both
		// the stored value and the shown text.
		strArea=first+second+third;
		tojoin_tvarea.setText(first+second+third);
	}
	@Override
	public void onClick(View v) 
	{
		if (v.getId()==R.id.tojoin_tvarea) 
		{
			addressdialog.show();
		}else if (v.getId()==R.id.tojoin_btnexchange) 
		{
			loaddata();
		}
	}
}
