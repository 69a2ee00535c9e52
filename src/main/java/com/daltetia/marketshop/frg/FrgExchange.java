/*
 * Converts points into money. The user types a point amount, which is checked against the ratio
 * and the held amount passed in the starting intent's extras, then sent as the credits-to-money
 * request. On a success code, the screen registered as FrgMyintegral is sent tag 1001 and this
 * screen closes; otherwise the server's message is shown.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.apis.ApiMCreditsToMoney;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

public class FrgExchange extends MFragment implements View.OnClickListener {
	public Headlayout head;
	public EditText exchange_edtnum;
	public Button exchange_btnexchange;
	public TextView exchange_tvdis;
	/**
	 * Held points from the intent extra "money", compared with the input.
	 */
	private String strMoney;
	/**
	 * Step from the intent extra "ratio"; the input must be a multiple of it.
	 */
	private String strRatio;
	private ApiMCreditsToMoney apitomoney;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_exchange);
		initView();
	}

	private void initView() {
		strMoney = getActivity().getIntent().getStringExtra("money");
		strRatio = getActivity().getIntent().getStringExtra("ratio");
		head = (Headlayout) findViewById(R.id.head);
		exchange_edtnum = (EditText) findViewById(R.id.exchange_edtnum);
		exchange_btnexchange = (Button) findViewById(R.id.exchange_btnexchange);
		exchange_tvdis = (TextView) findViewById(R.id.exchange_tvdis);
		LoadingShow = true;
		head.setTitle("兑换");
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		// Shows the description from F.strIntegralDis only when it is set; otherwise the layout's
		// own text stays.
		if(F.strIntegralDis != null)
			exchange_tvdis.setText(F.strIntegralDis);
		apitomoney = ApisFactory.getApiMCreditsToMoney();
		exchange_btnexchange.setOnClickListener(this);
	}

	public void doSubmit() {
		if (exchange_edtnum.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), "请输入兑换积分", Toast.LENGTH_LONG).show();
		} else {
			// Example: with ratio 100, an input of 300 passes (300 % 100 = 0) and 250 is refused
			// (remainder 50).
			if (Double.valueOf(exchange_edtnum.getText().toString().trim())
					% Double.valueOf(strRatio) != 0) {
				Toast.makeText(getActivity(), "请输入兑换积分为" + strRatio + "的倍数",
						Toast.LENGTH_LONG).show();
			} else {				
				// If this comparison throws, the stack trace is printed and the request below is
				// still sent.
				try {
					// Example: holding 500, an input of 600 is refused and nothing is sent.
					if (Double.valueOf(exchange_edtnum.getText().toString().trim())> Double.valueOf(strMoney)) {
						Toast.makeText(getActivity(), "积分值超出您持有的积分",
								Toast.LENGTH_LONG).show();
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Sends the trimmed input parsed as a double; MCreditsToMoney handles the reply.
				apitomoney.load(getActivity(), this, "MCreditsToMoney",
						Double.valueOf(exchange_edtnum.getText().toString()
								.trim()));
			}
		}
	}

	public void MCreditsToMoney(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet rent = (MRet) son.getBuild();
				if (rent.code == 1) {
					Toast.makeText(getActivity(), "兑换成功", Toast.LENGTH_LONG)
							.show();
					Frame.HANDLES.sentAll("FrgMyintegral", 1001, "");
					getActivity().finish();
				} else {
					Toast.makeText(getActivity(), rent.msg, Toast.LENGTH_LONG)
							.show();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.exchange_btnexchange) {
			// 提交兑换请求
			doSubmit();
		}
	}
}
