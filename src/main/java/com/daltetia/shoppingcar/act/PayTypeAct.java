/*
 * Shows the order total and the amount due from the intent, loads the account balance for display,
 * and starts payment when a button is tapped. The tapped button sets type, which is kept in a
 * field so that MToPay can tell a finished balance payment from a pay-app request. setId registers
 * the screen so that message 1001 can close it, whether it comes from the balance path here or
 * from outside.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MUserMoney;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

/**
 * Pays the orders "ids" ("price" due of "alltotal") from the balance (type 1) or through the pay
 * app (type 2, whose answer reaches WXPayEntryActivity). Message 1001: paid.
 */
public class PayTypeAct extends MFragment implements View.OnClickListener {
	private ItemCartHeadLayout head;
	private TextView tv_money;
	private String ids, price;
	/**
	 * Holds 1 for the balance button and 2 for the pay-app button. It is passed as the last
	 * argument of the pay call.
	 */
	private double type;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("PayTypeAct");
		setContentView(R.layout.act_paytype);
		ids = getActivity().getIntent().getStringExtra("ids");
		price = getActivity().getIntent().getStringExtra("price");
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("选择支付方式");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.paytype_tvalltotal)).setText("订单总额：￥" + getActivity().getIntent().getStringExtra("alltotal"));
		((TextView) findViewById(R.id.paytype_tvprice)).setText("应付金额：￥" + price);
		tv_money = (TextView) findViewById(R.id.paytype_tvmoney);
		findViewById(R.id.paytype_btnbalance).setOnClickListener(this);
		findViewById(R.id.paytype_btnwx).setOnClickListener(this);
		ApisFactory.getApiMMyMoney().load(getActivity(), this, "MMyMoney");
	}

	public void MMyMoney(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			tv_money.setText("账户余额：￥" + ((MUserMoney) son.getBuild()).money);
		}
	}

	@Override
	public void onClick(View v) {
		type = v.getId() == R.id.paytype_btnbalance ? 1 : 2;
		// Only a balance payment sends the amount due, parsed from price; for example, "12.50" is
		// sent as 12.5. The pay-app path sends 0.0 and null instead.
		ApisFactory.getApiMToPay().load(getActivity(), this, "MToPay", ids, type == 1 ? Double.valueOf(price) : 0.0, null, type);
	}

	// The server refuses a balance that is too small, with a message.
	public void MToPay(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			if (type == 1) {
				Toast.makeText(getActivity(), "付款成功，去订单中查看。", Toast.LENGTH_SHORT).show();
				Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
				Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
				// Going through disposeMsg makes the balance path end the same way as an outside
				// 1001.
				disposeMsg(1001, "");
			} else {
				PayReq req = new PayReq();
				req.appId = "YOUR_WX_APP_ID";
				// For type 2, the reply's msg is the prepay id handed to the pay SDK. The screen
				// stays open until a 1001 arrives.
				req.prepayId = ((MRet) son.getBuild()).msg;
				WXAPIFactory.createWXAPI(getActivity(), req.appId).sendReq(req);
			}
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 1001) {
			Frame.HANDLES.sentAll("OrderListFragment", 100, "");
			finish();
		}
	}
}
