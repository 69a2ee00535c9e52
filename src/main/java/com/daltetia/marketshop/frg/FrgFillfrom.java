/*
 * Binds the views of a form under a header: name and phone inputs, an address text, an image and a
 * confirm button. No listeners, title or data are attached here.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgFillfrom extends MFragment {
	public Headlayout head;
	public EditText fillfrom_edtname,fillfrom_edtphone;
	public TextView fillfrom_tvaddress;
	public ImageView fillfrom_imgjiatou;
	public Button fillfrom_btnconfrim;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fillfrom);
		initView();
		loaddata();
	}

	/**
	 * Only looks up views; unlike the other screens, the header gets no title or back listener.
	 */
	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		fillfrom_edtname = (EditText) findViewById(R.id.fillfrom_edtname);
		fillfrom_edtphone = (EditText) findViewById(R.id.fillfrom_edtphone);
		fillfrom_tvaddress = (TextView) findViewById(R.id.fillfrom_tvaddress);
		fillfrom_imgjiatou = (ImageView) findViewById(R.id.fillfrom_imgjiatou);
		fillfrom_btnconfrim = (Button) findViewById(R.id.fillfrom_btnconfrim);
	}

	/**
	 * 数据加载
	 */
	public void loaddata(){
		
	}
}
