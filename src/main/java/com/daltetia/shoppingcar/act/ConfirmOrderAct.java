/*
 * Builds an order-confirmation screen from intent extras. Creation asks for the user's addresses
 * (only when "isvirtual" is 1) and for either store-cart data (when "ids" is non-empty) or
 * single-goods data. The load calls pass handler names that match the public methods below taking
 * a Son. Those handlers fill listcard with an address card at index 0 and order cards after it,
 * and write the grand total into tv_jine. doSubmit reads the cards back to build the order
 * request, and its response either opens PayTypeAct or triggers MFinishPay, which closes the
 * screen; disposeMsg applies card edits keyed by F.storeId.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCartToOrder;
import com.daltetia.common.proto.MCartToOrderList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.MStoreCart;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.common.proto.apis.ApiMAddOrder;
import com.daltetia.common.proto.apis.ApiMAddSingleOrder;
import com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon;
import com.daltetia.common.proto.apis.ApiMCatchStoreCoupon;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.card.ItemConfirmOrderCard;
import com.daltetia.shoppingcar.card.OrderAddressCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener so the submit button is handled in onClick.
 */
public class ConfirmOrderAct extends MFragment implements View.OnClickListener {
	private ListView mlistv;
	private Button btn_confirm;
	private ItemCartHeadLayout head;
	private List<MCartToOrder> listCartBuilders;
	/**
	 * Backs the list: address card at index 0 when loaded, then order cards; handlers replace the
	 * adapter with a new one over this list.
	 */
	private List<Card<?>> listcard;
	private TextView tv_jine;
	/**
	 * Filled by doSubmit from the address card and sent only with a single-goods order.
	 */
	private String strAddressId;
	/**
	 * Last express id seen, set by doSubmit from a card or by message 201; used for any card that
	 * has no express id of its own.
	 */
	private String strExpressId;
	private ApiMMyAddressList apiaddress;
	private ApiMAddOrder apiaddorder;
	private ApiMFinishPay apifinish;
	/**
	 * Set in doSubmit when any card's pay-type label is "在线支付"; after the order is created, true
	 * opens PayTypeAct and false calls the finish-pay API.
	 */
	private boolean isOffline;
	/**
	 * 1 or 2, taken from the last order card processed in doSubmit; only the single-goods request
	 * sends it.
	 */
	private int payType;
	private String strGoodsId;
	private String goodNum; // 购买单个商品数量
	private ApiMCatchGoodsCoupon apigoods;
	/**
	 * Non-empty "ids" extra selects the store-cart path both when loading and when submitting.
	 */
	private String strIds;
	private ApiMCatchStoreCoupon apistore;
	private MShoppingCartList builders; // 请求订单接口信息
	/**
	 * Stays "" unless an order card carries a coupon id, and is sent as is in the single-goods
	 * request.
	 */
	private String strCouponId = ""; // 优惠券id
	private String strMsg = ""; // 留言
	/**
	 * Missing extra defaults to 1, so addresses are loaded and required unless the caller passes
	 * another value.
	 */
	private int isVirtual; // 判断是否为实体店1实体店0虚拟店

	@Override
	public void create(Bundle savedInstanceState) {
		this.setId("ConfirmOrderAct");
		this.setContentView(R.layout.act_confirmorder);
		// Must be set before initView, which parses it with Double.valueOf for the first goods
		// request ("1" gives 1.0).
		goodNum = "1";
		initView();
	}

	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("确认订单");
		head.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		strIds = getActivity().getIntent().getStringExtra("ids");
		strGoodsId = getActivity().getIntent().getStringExtra("goods");
		// Only the value 1 loads addresses here and makes doSubmit check the address card.
		isVirtual = getActivity().getIntent().getIntExtra("isvirtual", 1);

		mlistv = (ListView) findViewById(R.id.confirmorder_listv);
		tv_jine = (TextView) findViewById(R.id.confirmorder_tvheji);
		btn_confirm = (Button) findViewById(R.id.confirmorder_btntijiao);
		btn_confirm.setOnClickListener(this);
		listcard = new ArrayList<Card<?>>();
		// Starts empty; the response handlers add cards to listcard and install a new adapter over
		// it.
		mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
		LoadingShow = true;
		apiaddress = ApisFactory.getApiMMyAddressList();
		// Created up front because both order-response handlers may call it.
		apifinish = ApisFactory.getApiMFinishPay(); // 在线支付完成接口
		if (isVirtual == 1) {
			apiaddress.load(getActivity(), this, "MMyAddressList");
		}

		// A null or empty "ids" extra falls to the single-goods branch, which sends the "goods"
		// extra with the current quantity.
		if (strIds != null && !strIds.equals("")) {
			apistore = ApisFactory.getApiMCatchStoreCoupon();
			apistore.load(getActivity(), this, "MCatchStoreCoupon", strIds);
		} else {
			apigoods = ApisFactory.getApiMCatchGoodsCoupon();
			apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId,
					Double.valueOf(goodNum));
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirmorder_btntijiao: // 提交
			// Any exception thrown while building or sending the order is printed and the screen
			// stays open.
			try {
				doSubmit();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
	}

	// 提交
	public void doSubmit() {
		// isOffline is reset before the loop so only this submission's pay types decide the next
		// step.
		MCartToOrderList orderlistbulider = new MCartToOrderList();
		/** 生成订单 */
		isOffline = false;

		// Walks the adapter's cards in order, so the address card at index 0 is checked before any
		// store card.
		for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList().size(); i++) {
			if (isVirtual == 1) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof OrderAddressCard) {
					// Status 0 marks the placeholder card added when the user has no address;
					// submission stops here before any request.
					if (((OrderAddressCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i)).getAddressStatus() == 0) { // 未添加地址
						Toast.makeText(getActivity(), "请添加地址", Toast.LENGTH_LONG)
								.show();
						return;
					}
					orderlistbulider.showName = 0;
					strAddressId = ((OrderAddressCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData().id; // 存地址id
																			// 单个订单时添加
					orderlistbulider.addressId = ((OrderAddressCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData().id; // 存地址id
				}
			}
			// Each order card becomes one MCartToOrder entry in orderlistbulider.store.
			if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
				{
					MCartToOrder orderbuilder = new MCartToOrder();

					orderbuilder.storeId = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
									.getAdapter()).getList().get(i)).getData().storeId;
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getStr_liuyan() != null) {
						orderbuilder.info = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
										.getAdapter()).getList().get(i))
										.getStr_liuyan();
						strMsg = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getStr_liuyan();
					}
					// If the card has no express id, an earlier card's id or the id from message
					// 201 is reused; with neither, a toast is shown and nothing is sent. Example:
					// store A has "e1" and store B has none, so B is sent with "e1".
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getExpressId() != null
							&& !((ItemConfirmOrderCard) ((CardAdapter) mlistv
									.getAdapter()).getList().get(i))
									.getExpressId().equals("")) {
						strExpressId = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getExpressId();

					} else {
						if (strExpressId != null && !strExpressId.equals("")) {

						} else {
							Toast.makeText(getActivity(), "请选择配送方式",
									Toast.LENGTH_LONG).show();
							return;
						}
					}

					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getExpressId() != null
							&& !((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getExpressId()
							.equals(""))
						orderbuilder.expressId = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getExpressId();
					else {
						// strExpressId is non-empty here, because the check above returned when it
						// was null or empty.
						if (!strExpressId.equals("")) {
							orderbuilder.expressId = strExpressId;
						}
					}

					// The "在线支付" label maps to pay type 1 and sets isOffline; any other label maps
					// to 2.
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getStr_paytype()
							.equals("在线支付")) {
						orderbuilder.payType = 1;
						payType = 1;
						isOffline = true;
					} else {
						orderbuilder.payType = 2;
						payType = 2;
					}
					// Only a non-empty coupon id is copied; strCouponId keeps the last one found
					// for the single-goods request.
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData().coupon.id != null
							&& !((ItemConfirmOrderCard) ((CardAdapter) mlistv
									.getAdapter()).getList().get(i)).getData().coupon.id
									.equals("")) {
						// 代金券id
						strCouponId = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getData().coupon.id;
						orderbuilder.couponId = ((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i)).getData().coupon.id;
					}

					// 循环得到选中购物车的商品id
					for (MCart cardbuilder : ((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData().goods) {
						MStoreCart storecartbuilder = new MStoreCart();
						storecartbuilder.id = cardbuilder.id;
						orderbuilder.cart.add(storecartbuilder);
					}
					orderlistbulider.store.add(orderbuilder);
				}

			}
		}
		// Same test as initView: the store path sends the built list, while the single-goods path
		// ignores it and sends scalar fields, with 0.0 and "" in fixed positions.
		if (strIds != null && !strIds.equals("")) {
			LoadingShow = true;
			apiaddorder = ApisFactory.getApiMAddOrder();
			// 商铺订单
			apiaddorder.load(getActivity(), this, "MAddOrder", orderlistbulider);

		} else {
			LoadingShow = true;
			ApiMAddSingleOrder apisingle = ApisFactory.getApiMAddSingleOrder();
			// 单个商品订单
			apisingle.load(getActivity(), this, "MAddSingleOrder", (double)payType, strGoodsId,
					Double.valueOf(goodNum), strCouponId, 0.0, strAddressId, "",
					strMsg, strExpressId);

		}
	}

	/**
	 * Runs only on error code 0 with a body. For online pay it strips "￥" from the shown total
	 * ("￥50.0" becomes "50.0") and passes it as "alltotal" with ids and price to PayTypeAct;
	 * otherwise it completes the order with the returned ids.
	 */
	public void MAddOrder(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MPayMixOrder builder = (MPayMixOrder) son.getBuild();
			LoadingShow = false;
			if (isOffline) {
				
				String str = tv_jine.getText().toString().trim();
				str = str.replace("￥", "");
				// A null offline value is passed on as an empty string.
				if (builder.offline==null) {						
					Helper.startActivity(getActivity(),PayTypeAct.class,NoTitleAct.class,"ids",builder.ids,"price",builder.price,"offline","","alltotal",str);
				}else{
					Helper.startActivity(getActivity(),PayTypeAct.class,NoTitleAct.class,"ids",builder.ids,"price",builder.price,"offline",builder.offline,"alltotal",str);					
				}
				
				
			} else {
				apifinish.load(getActivity(), this, "MFinishPay", builder.ids);
			}

		}
	}

	/**
	 * Closes the screen only when the finish-pay call reports error code 0 with a body.
	 */
	public void MFinishPay(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			finish();
		}
	}

	/**
	 * Same flow as MAddOrder, for the response to a single-goods order.
	 */
	public void MAddSingleOrder(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MPayMixOrder builder = (MPayMixOrder) son.getBuild();
			LoadingShow = false;
			if (isOffline) {

				String str = tv_jine.getText().toString().trim();
				str = str.replace("￥", "");
				if (builder.offline==null) {						
					Helper.startActivity(getActivity(),PayTypeAct.class,NoTitleAct.class,"ids",builder.ids,"price",builder.price,"offline","","alltotal",str);
				}else{
					Helper.startActivity(getActivity(),PayTypeAct.class,NoTitleAct.class,"ids",builder.ids,"price",builder.price,"offline",builder.offline,"alltotal",str);					
				}
				
				
			} else {
				apifinish.load(getActivity(), this, "MFinishPay", builder.ids);
			}

		}
	}

	/**
	 * For each address with isDefault 1, replaces the card at index 0 and refreshes the adapter.
	 * If addresses exist but none is default, the list is left unchanged; with no addresses, a
	 * status-0 placeholder is inserted, which doSubmit rejects.
	 */
	public void MMyAddressList(Son son) { // 加载地址信息
		if (son.getError() == 0 && son.getBuild() != null) {
			LoadingShow = false;
			MUserAddressList builder = (MUserAddressList) son.getBuild();
			if (builder.address.size() > 0) {
				for (MUserAddress info : builder.address) {
					if (info.isDefault == 1) {
						OrderAddressCard card = new OrderAddressCard(info, 1);
						try {
							// get(0) throws on an empty list when addresses arrive before the
							// order cards; the catch lets the card still be inserted at 0.
							if (listcard.get(0) instanceof OrderAddressCard) {
								listcard.remove(0);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
						listcard.add(0,card);
						// Status 1 lets doSubmit accept this card as a real address.
						card.setAddressStatus(1);
						((CardAdapter) mlistv.getAdapter()).clear();
						((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
						((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
					}

				}
			} else {
				// 没有地址加入

				OrderAddressCard card = new OrderAddressCard(null, 0);
				try {
					if (listcard.get(0) instanceof OrderAddressCard) {
						listcard.remove(0);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				listcard.add(0,card);
				card.setAddressStatus(0);
				((CardAdapter) mlistv.getAdapter()).clear();
				((CardAdapter) mlistv.getAdapter()).AddAll(listcard);
				((MAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			}

		}

	}

	// 单个商品
	public void MCatchGoodsCoupon(Son son) {
		// Appends one order card for the single item, then sets each order card's total to the
		// goods total plus the default express price and shows the sum.
		if (son.getError() == 0 && son.getBuild() != null) {
			MShoppingCart builder = (MShoppingCart) son.getBuild();
			LoadingShow = false;
		
			ItemConfirmOrderCard orderCard = new ItemConfirmOrderCard(builder);
			listcard.add(orderCard);
			// Only the first entry of payType sets the initial label: 1 gives "在线支付", anything
			// else "货到付款".
			if (builder.payType.get(0) == 1) {
				orderCard.setStr_paytype("在线支付");
			} else {
				orderCard.setStr_paytype("货到付款");
			}
			orderCard.setBuysingle(true);
			orderCard.setListExpressBuilders(builder.express);
			orderCard.setGoodsTotal(Double.valueOf(builder.total));
			// A fresh adapter over listcard keeps the address card, if already loaded, ahead of
			// the new order card.
			mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
			double allTotal = 0;
			// The express label and id are set on orderCard while prices are read from the i-th
			// card; if several express entries are default, the last one wins.
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				double total = Double.valueOf(builder.total);
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					for (int j = 0; j < builder.express.size(); j++) {
						if (builder.express.get(j).isDefault == 1) {
							orderCard.setStr_express(builder.express.get(j).name
									+"("+builder.express.get(j).price+")");
							orderCard.setExpressId(builder.express.get(j).id);
							// The card total is the default express price plus the goods total:
							// "8" and "42" give 50.0, shown as "￥50.0". With no default express,
							// the card total is the goods total alone.
							total = (Double
									.valueOf(((ItemConfirmOrderCard) ((CardAdapter) mlistv
											.getAdapter()).getList().get(i))
											.getData().express.get(j).price) + Double.valueOf(((ItemConfirmOrderCard) ((CardAdapter) mlistv
									.getAdapter()).getList().get(i)).getData().total));

						}
					}
					((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i)).setGoodsTotal(total);
					allTotal+=((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getGoodsTotal();
				}
			}
			
			// Sum of all order-card totals, each already including its express price.
			tv_jine.setText("￥"+allTotal);
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
		}
	}

	/**
	 * Builds one order card per store cart. The heading shows the response total plus every
	 * default express price: total "100" with defaults 8 and 10 shows "￥118.0".
	 */
	public void MCatchStoreCoupon(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MShoppingCartList builder = (MShoppingCartList) son.getBuild();
			LoadingShow = false;
			builders = builder;
			double expresstotal = 0;
			for (MShoppingCart cart : builder.cart) {
				// Reset for each cart, so a cart with no default express adds 0 to expresstotal.
				double expressprice = 0;
				ItemConfirmOrderCard orderCard = new ItemConfirmOrderCard(cart);
				listcard.add(orderCard);
				for (int i=0;i<cart.express.size();i++) {
					if(cart.express.get(i).isDefault ==1){
						orderCard.setStr_express(cart.express.get(i).name +"("+cart.express.get(i).price+")");
						orderCard.setExpressprice(Double.valueOf(cart.express.get(i).price));
						orderCard.setExpressId(cart.express.get(i).id);
						expressprice = Double.valueOf(cart.express.get(i).price);
					}
				}
				expresstotal+=expressprice;
				if (cart.payType.get(0) == 1) {
					orderCard.setStr_paytype("在线支付");
				} else {
					orderCard.setStr_paytype("货到付款");
				}
				// The goods total here excludes express; the express price is kept apart in
				// expressprice, which message 201 reads back.
				orderCard.setGoodsTotal(Double.valueOf(cart.total));
				orderCard.setListExpressBuilders(cart.express);
			}

			mlistv.setAdapter(new CardAdapter(getActivity(), listcard));
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();

			tv_jine.setText("￥"+(Double.valueOf(builder.total)+expresstotal));
			
		}
	}

	/**
	 * Handles messages sent by the cards. F.storeId is compared with each card's storeId to pick
	 * the store being edited.
	 */
	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		// obj's text becomes the pay-type label of the store matching F.storeId; doSubmit later
		// compares that label with "在线支付".
		case 100: // 支付方式
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData().storeId
							.equals(F.storeId)) {
						((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i))
								.setStr_paytype(obj.toString());
						;

					}
				}
			}
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			break;
		// obj's text only replaces the shown express label of the matching store; ids and totals
		// are left to message 201.
		case 200: // 修改配送方式
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData().storeId
							.equals(F.storeId)) {
						((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i))
								.setStr_express(obj.toString());
					}
				}
			}
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			break;
		case 201: // 修改配送方式
			// obj is read as "price,id": "8,e2" sets express id "e2" and price 8.0 on the matching
			// store. Example: that store's total is 100 and another store has 50 plus express 10,
			// so the heading becomes "￥168.0".
			strExpressId = obj.toString().split(",")[1];
			double allTotal = 0;
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				double total= 0;
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof ItemConfirmOrderCard) {
					if (((ItemConfirmOrderCard) ((CardAdapter) mlistv
							.getAdapter()).getList().get(i)).getData().storeId
							.equals(F.storeId)) {
						((ItemConfirmOrderCard) ((CardAdapter) mlistv
								.getAdapter()).getList().get(i))
								.setExpressId(strExpressId);
						((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setGoodsTotal(Double.valueOf(((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().total));
						((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).setExpressprice(Double.valueOf(obj.toString().split(",")[0]));
						// Before this, the matching card's goods total is reset to its data total,
						// so express is no longer included in it.
						total=Double.valueOf(obj.toString().split(",")[0]);			
					} else total=((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getExpressprice();
					// The matching store adds the new express price to its cart total, and every
					// other card adds its own express price to its cart total.
					total+=Double.valueOf(((ItemConfirmOrderCard) ((CardAdapter) mlistv.getAdapter()).getList().get(i)).getData().total);
					allTotal+=total;
				}
			}
			tv_jine.setText("￥"+allTotal);
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			break;
		// Quantity change: clears every card, including the address card, then reloads addresses
		// (when isVirtual is 1) and the single-goods data with the new quantity; apigoods is only
		// created on the single-goods path.
		case 3000: // 加载商品购买数量
			goodNum = obj.toString();
			listcard.clear();
			LoadingShow = true;
			if(isVirtual==1){
			apiaddress.load(getActivity(), this, "MMyAddressList");
			}
			apigoods.load(getActivity(), this, "MCatchGoodsCoupon", strGoodsId,
					Double.valueOf(goodNum));
			break;
		// Reload addresses, which replaces the card at index 0.
		case 3001: // 加载地址
			LoadingShow = true;
			apiaddress.load(getActivity(), this, "MMyAddressList");
			break;
		// obj is a DeliveryAddressCard; its data replaces the address shown on each address card.
		case 1000:
			for (int i = 0; i < ((CardAdapter) mlistv.getAdapter()).getList()
					.size(); i++) {
				if (((CardAdapter) mlistv.getAdapter()).getList().get(i) instanceof OrderAddressCard) {
					((OrderAddressCard) ((CardAdapter) mlistv.getAdapter())
							.getList().get(i)).setAddressinfo(((DeliveryAddressCard)obj).getData());
				}
			}
			((CardAdapter) mlistv.getAdapter()).notifyDataSetChanged();
			break;
		case 1001:
			finish();
			break;
		case 1008:
			F.hideSoftInput(getActivity(), head);
			break;
		default:
			break;
		}
	}


}
