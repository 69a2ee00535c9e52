/*
 * Takes an amount and asks the recharge API for an order. The reply reaches MUserRecharge, which
 * is named as a string in load. The returned code is handed to the pay SDK as the prepay id.
 * Nothing here checks the pay result.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MRecharge;
import com.daltetia.fx.proto.apis.ApiMUserRecharge;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

/**
 * Recharge of the balance: the server makes a recharge order for the amount, which is then paid
 * through the pay app; its answer comes to WXPayEntryActivity.
 */
public class FrgRecharge extends MFragment implements View.OnClickListener {
	public Headlayout head;
	public EditText recharge_edtmoney;
	public Button recharge_btnpay;
	private ApiMUserRecharge apirecharge;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_recharge);
		initView();
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		recharge_edtmoney = (EditText) findViewById(R.id.recharge_edtmoney);
		recharge_btnpay = (Button) findViewById(R.id.recharge_btnpay);
		head.setTitle("充值");
		head.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		apirecharge = ApisFactory.getApiMUserRecharge();
		recharge_btnpay.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String money = recharge_edtmoney.getText().toString().trim();
		// Only an empty field is caught here. The trimmed text is parsed with Double.valueOf
		// before it is sent.
		if (money.equals("")) {
			Toast.makeText(getActivity(), "请输入充值金额", Toast.LENGTH_LONG).show();
		} else {
			apirecharge.load(getActivity(), this, "MUserRecharge", Double.valueOf(money));
		}
	}

	public void MUserRecharge(Son son) {
		// On an error or an empty body nothing is shown and no payment starts.
		if (son.getError() == 0 && son.getBuild() != null) {
			MRecharge rent = (MRecharge) son.getBuild();
			PayReq req = new PayReq();
			// The same app id goes into the request and into createWXAPI, which then sends the
			// request to the pay app.
			req.appId = "YOUR_WX_APP_ID";
			req.prepayId = rent.code;
			WXAPIFactory.createWXAPI(getActivity(), req.appId).sendReq(req);
		}
	}
}
