/*
 * Holds one store's choices for the order being confirmed and draws them into an item_confirmorder
 * row. The note, pay-type label, express label and id, totals, single-buy flag and express options
 * are set from outside through the setters. The card reads them only to draw, except the note,
 * which the row's text watcher writes back. User actions never change the card directly. Each one
 * sets the shared static F.storeId and sends a message, which leaves ConfirmOrderAct to apply the
 * change.
 */
package com.daltetia.shoppingcar.card;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;

import java.util.List;

/**
 * One store's part of the order being confirmed: its goods, pay type, express and note. A choice
 * is sent to ConfirmOrderAct after F.storeId is set to the store: 100 pay type, 200 express
 * label, 201 "price,expressId", 3000 the new count (single goods), 1008 hides the keyboard.
 */
public class ItemConfirmOrderCard extends Card<MShoppingCart> {
	private MShoppingCart item;
	/**
	 * These stay null until set. A null str_express shows the please-choose label. str_liuyan
	 * holds whatever was last typed into the row's note field.
	 */
	private String str_liuyan, expressId, str_paytype, str_express;
	/**
	 * When true, the row shows the count stepper, which acts only on the first goods item.
	 */
	private boolean buysingle;
	private List<MExpress> listExpressBuilders;
	/**
	 * The row's subtotal is goodsTotal + expressprice, so 30.0 and 8.0 show 38.0.
	 */
	private double goodsTotal, expressprice;

	public ItemConfirmOrderCard(MShoppingCart item) {
		type = 9105;
		this.item = item;
	}

	public MShoppingCart getData() {
		return item;
	}

	public String getStr_liuyan() {
		return str_liuyan;
	}

	public String getExpressId() {
		return expressId;
	}

	public void setExpressId(String expressId) {
		this.expressId = expressId;
	}

	public String getStr_paytype() {
		return str_paytype;
	}

	public void setStr_paytype(String str_paytype) {
		this.str_paytype = str_paytype;
	}

	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}

	public void setBuysingle(boolean buysingle) {
		this.buysingle = buysingle;
	}

	public void setListExpressBuilders(List<MExpress> listExpressBuilders) {
		this.listExpressBuilders = listExpressBuilders;
	}

	public double getGoodsTotal() {
		return goodsTotal;
	}

	public void setGoodsTotal(double goodsTotal) {
		this.goodsTotal = goodsTotal;
	}

	public double getExpressprice() {
		return expressprice;
	}

	public void setExpressprice(double expressprice) {
		this.expressprice = expressprice;
	}

	/**
	 * Caches the row's views and also serves as the note's TextWatcher. card points at the card
	 * currently bound, so typed text reaches the right card when rows are recycled.
	 */
	private static class Holder implements TextWatcher {
		ItemConfirmOrderCard card;
		LinearLayout llayout_goods;
		View llayout_num;
		TextView tv_num, tv_paytype, tv_express, tv_total;
		EditText edt_liuyan;

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		public void afterTextChanged(Editable s) {
			if (card != null) {
				card.str_liuyan = s.toString();
			}
		}
	}

	@Override
	public View getView(final Context context, View convertView) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_confirmorder, null);
			Holder h = new Holder();
			h.llayout_goods = (LinearLayout) convertView.findViewById(R.id.itemconfirmorder_llayoutgoods);
			h.llayout_num = convertView.findViewById(R.id.itemconfirmorder_llayoutnum);
			h.tv_num = (TextView) convertView.findViewById(R.id.itemconfirmorder_tvnum);
			h.tv_paytype = (TextView) convertView.findViewById(R.id.itemconfirmorder_tvpaytype);
			h.tv_express = (TextView) convertView.findViewById(R.id.itemconfirmorder_tvexpress);
			h.tv_total = (TextView) convertView.findViewById(R.id.itemconfirmorder_tvtotal);
			h.edt_liuyan = (EditText) convertView.findViewById(R.id.itemconfirmorder_edtliuyan);
			// The watcher is added once per inflated view, not once per bind, so watchers never
			// pile up on a reused row.
			h.edt_liuyan.addTextChangedListener(h);
			convertView.setTag(h);
		}
		Holder h = (Holder) convertView.getTag();
		// The holder must be detached before setText. Otherwise the watcher would copy this card's
		// note into the card the recycled row showed before.
		h.card = null;
		h.edt_liuyan.setText(str_liuyan);
		h.card = this;
		h.llayout_goods.removeAllViews();
		for (MCart goods : item.goods) {
			View v = LayoutInflater.from(context).inflate(R.layout.item_sc_goods, null);
			((MImageView) v.findViewById(R.id.itemscgoods_mimg)).setObj(goods.img);
			((TextView) v.findViewById(R.id.itemscgoods_tvname)).setText(goods.title);
			((TextView) v.findViewById(R.id.itemscgoods_tvprice)).setText("￥" + goods.nowPrice);
			((TextView) v.findViewById(R.id.itemscgoods_tvnum)).setText("x" + goods.num);
			h.llayout_goods.addView(v);
		}
		h.llayout_num.setVisibility(buysingle ? View.VISIBLE : View.GONE);
		// The stepper shows the first goods item's count. An empty goods list shows 1.
		final int num = item.goods.size() > 0 ? item.goods.get(0).num : 1;
		h.tv_num.setText(String.valueOf(num));
		h.tv_paytype.setText("支付方式：" + str_paytype);
		h.tv_express.setText("配送方式：" + (str_express == null ? "请选择" : str_express));
		h.tv_total.setText("小计：￥" + (goodsTotal + expressprice));
		// One listener serves all four targets, told apart by view id. Any id other than the two
		// steppers and the pay type goes to the express chooser.
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// F.storeId is set before every message so that ConfirmOrderAct knows which
				// store's card it concerns. The 1008 message goes out first on every tap.
				F.storeId = item.storeId;
				Frame.HANDLES.sentAll("ConfirmOrderAct", 1008, "");
				if (v.getId() == R.id.itemconfirmorder_btnjia) {
					// The cart row's rule: past the stock or max is refused; a total of -1 and a max of 0 mean no limit.
					MCart goods = item.goods.get(0);
					// num is the count captured when the row was bound. With max 5, total -1 and
					// num 5, the new count 6 is over 5 and is refused. With max 0, total 10 and
					// num 9, the new count 10 is allowed.
					if ((goods.max != 0 && num + 1 > goods.max) || (goods.total != -1 && num + 1 > goods.total)) {
						Toast.makeText(context, "购买数量超出商品数量", Toast.LENGTH_LONG).show();
					} else {
						Frame.HANDLES.sentAll("ConfirmOrderAct", 3000, String.valueOf(num + 1));
					}
				} else if (v.getId() == R.id.itemconfirmorder_btnjian) {
					// The count never drops below 1. At 1 the tap sends only 1008.
					if (num > 1) {
						Frame.HANDLES.sentAll("ConfirmOrderAct", 3000, String.valueOf(num - 1));
					}
				} else if (v.getId() == R.id.itemconfirmorder_tvpaytype) {
					choosePayType(context);
				} else {
					chooseExpress(context);
				}
			}
		};
		convertView.findViewById(R.id.itemconfirmorder_btnjia).setOnClickListener(click);
		convertView.findViewById(R.id.itemconfirmorder_btnjian).setOnClickListener(click);
		h.tv_paytype.setOnClickListener(click);
		h.tv_express.setOnClickListener(click);
		return convertView;
	}

	private void choosePayType(Context context) {
		final String[] labels = new String[item.payType.size()];
		for (int i = 0; i < labels.length; i++) {
			// Code 1 is labelled as online payment and any other code as cash on delivery. The
			// label text chosen, not the code, is what is sent with 100.
			labels[i] = item.payType.get(i) == 1 ? "在线支付" : "货到付款";
		}
		new AlertDialog.Builder(context).setTitle("支付方式").setItems(labels, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				F.storeId = item.storeId;
				Frame.HANDLES.sentAll("ConfirmOrderAct", 100, labels[which]);
			}
		}).show();
	}

	private void chooseExpress(Context context) {
		// setListExpressBuilders must have been called before the express label is tapped.
		final String[] labels = new String[listExpressBuilders.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = listExpressBuilders.get(i).name + "(" + listExpressBuilders.get(i).price + ")";
		}
		new AlertDialog.Builder(context).setTitle("配送方式").setItems(labels, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				MExpress express = listExpressBuilders.get(which);
				F.storeId = item.storeId;
				// Message 201 carries the price and id joined by a comma and is sent before 200,
				// which carries the label.
				Frame.HANDLES.sentAll("ConfirmOrderAct", 201, express.price + "," + express.id);
				Frame.HANDLES.sentAll("ConfirmOrderAct", 200, labels[which]);
			}
		}).show();
	}
}
