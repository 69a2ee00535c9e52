package com.daltetia.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.State;

public class CartTest extends AppTest {
	static final Context APP = RuntimeEnvironment.getApplication();

	@Before
	public void logIn() {
		login();
	}

	private static final List<Activity> SHOWN = new ArrayList<>();

	/** Ends the screens the test opened, so that none of them gets the next test's messages. */
	@After
	public void closeScreens() {
		Instrumentation in = ShadowInstrumentation.getInstrumentation();
		for (Activity a : SHOWN) {
			in.callActivityOnPause(a);
			in.callActivityOnStop(a);
			in.callActivityOnDestroy(a);
		}
		SHOWN.clear();
	}

	protected static Activity open(Class<?> fragment, Object... extras) {
		SHOWN.add(AppTest.open(fragment, extras));
		return SHOWN.get(SHOWN.size() - 1);
	}

	protected static Activity next(Activity from) {
		SHOWN.add(AppTest.next(from));
		return SHOWN.get(SHOWN.size() - 1);
	}

	State.User me() {
		return server.state.find("13800000000");
	}

	static void addCart(String goodsId, double num) {
		ApisFactory.getApiMAddShopCart().load(APP, null, null, goodsId, num, null);
		settle();
	}

	static void addAddress(String name, int isDefault) {
		ApisFactory.getApiMEditAddress().load(APP, null, null, "浙江省杭州市西湖区", "湖滨路1号", "13800000000", name, "310000", "", (double) isDefault);
		settle();
	}

	static View row(Activity a, int list, int i) {
		AdapterView<?> v = a.findViewById(list);
		return v.getAdapter().getView(i, null, v);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static void click(View v, int id) {
		v.findViewById(id).performClick();
		settle();
	}

	static int count(Activity a, int list) {
		return ((AdapterView<?>) a.findViewById(list)).getCount();
	}

	/** The cart with every line checked, settled: the confirm screen it opens. */
	static Activity settleCart() {
		Activity cart = open(ShoppingCarAct.class, "from", 1);
		for (int i = 0; i < count(cart, R.id.shoppingcar_listv); i++) {
			click(row(cart, R.id.shoppingcar_listv, i), R.id.itemstoreinfo_checkbox);
		}
		click(cart, R.id.shoppingcar_btnjiesuan);
		return next(cart);
	}

	@Test
	public void cartEditsDeletesSelectsAndSettles() {
		server.state.goods("1").stock = 2;
		addCart("1", 1);
		addCart("13", 1);
		addCart("3", 1);
		Activity cart = open(ShoppingCarAct.class, "from", 1);
		assertEquals(3, count(cart, R.id.shoppingcar_listv));
		View first = row(cart, R.id.shoppingcar_listv, 0);
		click(first, R.id.itemstoreinfo_btnjia);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		settle();
		click(first, R.id.itemstoreinfo_btnjia);
		assertEquals("购买数量超出商品数量", toast());
		assertEquals("2", text(first, R.id.itemstoreinfo_edtnum));
		click(row(cart, R.id.shoppingcar_listv, 1), R.id.itemstoreinfo_delete);
		assertEquals(2, count(cart, R.id.shoppingcar_listv));
		assertEquals("2", text(row(cart, R.id.shoppingcar_listv, 0), R.id.itemstoreinfo_edtnum));
		click(row(cart, R.id.shoppingcar_listv, 0), R.id.itemstoreinfo_checkbox);
		click(row(cart, R.id.shoppingcar_listv, 1), R.id.itemstoreinfo_checkbox);
		assertEquals("合计：￥174.0", text(cart, R.id.shoppingcar_tvheji));
		click(cart, R.id.shoppingcar_btnjiesuan);
		Intent confirm = shadowOf(cart).getNextStartedActivity();
		assertEquals(ConfirmOrderAct.class.getName(), confirm.getStringExtra("className"));
		assertEquals("1,2", confirm.getStringExtra("ids"));
	}

	@Test
	public void confirmFromCartShowsAddressExpressCouponAndOpensPay() {
		addAddress("张三", 1);
		ApisFactory.getApiMGetCoupon().load(APP, null, null, "1");
		addCart("1", 2);
		addCart("13", 1);
		Activity confirm = settleCart();
		assertEquals("张三", text(row(confirm, R.id.confirmorder_listv, 0), R.id.itemorderaddress_tvname));
		View store1 = row(confirm, R.id.confirmorder_listv, 1);
		assertEquals("配送方式：快递配送(10)", text(store1, R.id.itemconfirmorder_tvexpress));
		assertEquals("小计：￥116.0", text(store1, R.id.itemconfirmorder_tvtotal));
		assertEquals("￥184.0", text(confirm, R.id.confirmorder_tvheji));
		click(confirm, R.id.confirmorder_btntijiao);
		Activity pay = next(confirm);
		assertEquals("1,2", pay.getIntent().getStringExtra("ids"));
		assertEquals("应付金额：￥184", text(pay, R.id.paytype_tvprice));
		assertEquals(1, server.state.orders.get(0).state);
		assertTrue(me().coupons.isEmpty());
	}

	@Test
	public void noAddressIsRefusedAndCashOnDeliveryFinishes() {
		addCart("1", 1);
		Activity confirm = settleCart();
		click(confirm, R.id.confirmorder_btntijiao);
		assertEquals("请添加地址", toast());
		assertTrue(server.state.orders.isEmpty());
		addAddress("张三", 1);
		confirm = settleCart();
		click(row(confirm, R.id.confirmorder_listv, 1), R.id.itemconfirmorder_tvpaytype);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		settle();
		click(confirm, R.id.confirmorder_btntijiao);
		assertTrue(confirm.isFinishing());
		assertEquals(2, server.state.orders.get(0).state);
		assertEquals(19, server.state.goods("1").stock);
		assertEquals(0, count(open(ShoppingCarAct.class, "from", 1), R.id.shoppingcar_listv));
	}

	@Test
	public void singleItemFollowsTheCountAndMakesOneOrder() {
		addAddress("张三", 1);
		Activity confirm = open(ConfirmOrderAct.class, "goods", "1");
		assertEquals("1", text(row(confirm, R.id.confirmorder_listv, 1), R.id.itemconfirmorder_tvnum));
		assertEquals("￥68.0", text(confirm, R.id.confirmorder_tvheji));
		click(row(confirm, R.id.confirmorder_listv, 1), R.id.itemconfirmorder_btnjia);
		assertEquals("2", text(row(confirm, R.id.confirmorder_listv, 1), R.id.itemconfirmorder_tvnum));
		assertEquals("￥126.0", text(confirm, R.id.confirmorder_tvheji));
		click(confirm, R.id.confirmorder_btntijiao);
		assertEquals("应付金额：￥126", text(next(confirm), R.id.paytype_tvprice));
		assertEquals(1, server.state.orders.size());
		assertEquals(2, server.state.orders.get(0).lines.get(0).num);
		assertEquals(18, server.state.goods("1").stock);
	}

	/** The pay screen of a new single-item order of the goods. */
	static Activity single(String goodsId) {
		Activity confirm = open(ConfirmOrderAct.class, "goods", goodsId);
		click(confirm, R.id.confirmorder_btntijiao);
		return next(confirm);
	}

	@Test
	public void balancePaysOrRefusesAndWeChatEndsUnpaid() {
		addAddress("张三", 1);
		Activity pay = single("3");
		assertEquals("账户余额：￥50.00", text(pay, R.id.paytype_tvmoney));
		click(pay, R.id.paytype_btnbalance);
		assertEquals("付款成功，去订单中查看。", toast());
		assertTrue(pay.isFinishing());
		assertEquals(38, me().money, 0.001);
		assertEquals(2, server.state.orders.get(0).state);
		pay = single("1");
		click(pay, R.id.paytype_btnbalance);
		assertEquals("余额不足，还差30元", toast());
		click(pay, R.id.paytype_btnwx);
		next(pay);
		assertEquals("支付失败，请重试", toast());
		assertEquals(1, server.state.orders.get(1).state);
		assertEquals(38, me().money, 0.001);
	}
}
