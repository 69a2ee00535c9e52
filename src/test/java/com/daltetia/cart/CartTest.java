/*
 * Exercises the cart and order screens against the test server, with a user logged in before each
 * test. It covers cart edits and settling, the confirm screen's address, express and coupon
 * choices, paying, addresses, the order tabs and comments. Helpers create cart lines and orders
 * through the app's API factory and then settle, so the screen opened next reads them. Prices
 * trace to goods 1 at 58 plus a 10 express fee: one unit totals 68 and two total 126.
 */
package com.daltetia.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import shopserver.State;

public class CartTest extends AppTest {
	/**
	 * Application context for API calls made outside any screen.
	 */
	static final Context APP = RuntimeEnvironment.getApplication();
	/**
	 * List view ids of the cart, the confirm screen and the address list, passed to row and count.
	 */
	static final int CART = R.id.shoppingcar_listv, CONFIRM = R.id.confirmorder_listv, ADDRESSES = R.id.deliveryaddress_listv;

	@Before
	public void logIn() {
		login();
	}

	static void addCart(String goodsId, double num) {
		ApisFactory.getApiMAddShopCart().load(APP, null, null, goodsId, num, null);
		settle();
	}

	/** A single-item order through the app's request, to address 1 by express 1. */
	static void order(String goodsId, double num, double payType) {
		ApisFactory.getApiMAddSingleOrder().load(APP, null, null, payType, goodsId, num, "", 0.0, "1", "", "", "1");
		settle();
	}

	/** The cart with every line checked, settled: the confirm screen it opens. */
	static Activity settleCart() {
		Activity cart = open(ShoppingCarAct.class, "from", 1);
		// count is read again on each pass, so every line present gets checked.
		for (int i = 0; i < count(cart, CART); i++) {
			click(row(cart, CART, i), R.id.itemstoreinfo_checkbox);
		}
		return next(cart, R.id.shoppingcar_btnjiesuan);
	}

	/** The pay screen of a new single-item order of the goods. */
	static Activity single(String goodsId) {
		Activity confirm = open(ConfirmOrderAct.class, "goods", goodsId);
		return next(confirm, R.id.confirmorder_btntijiao);
	}

	@Test
	public void cartEditsDeletesSelectsAndSettles() {
		// With stock 2, the first tap on the first line reaches 2 and the next is refused. Half a
		// second of main-looper time lets the delayed quantity edit go out before the next step.
		// Reopening the cart at the end shows the stored count of 1 left by the one tap down.
		server.state.goods("1").stock = 2;
		addCart("1", 1);
		addCart("13", 1);
		addCart("3", 1);
		Activity cart = open(ShoppingCarAct.class, "from", 1);
		assertEquals(3, count(cart, CART));
		View first = row(cart, CART, 0);
		click(first, R.id.itemstoreinfo_btnjia);
		click(first, R.id.itemstoreinfo_btnjia);
		assertEquals("购买数量超出商品数量", toast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		settle();
		click(row(cart, CART, 1), R.id.itemstoreinfo_delete);
		assertEquals("2", text(row(cart, CART, 0), R.id.itemstoreinfo_edtnum));
		click(row(cart, CART, 0), R.id.itemstoreinfo_btnjian);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		settle();
		click(row(cart, CART, 0), R.id.itemstoreinfo_checkbox);
		click(row(cart, CART, 1), R.id.itemstoreinfo_checkbox);
		assertEquals("合计：￥116.0", text(cart, R.id.shoppingcar_tvheji));
		click(cart, R.id.shoppingcar_btnjiesuan);
		Intent confirm = shadowOf(cart).getNextStartedActivity();
		// The started intent names ConfirmOrderAct in its className extra and carries the checked
		// cart line ids joined by a comma.
		assertEquals(ConfirmOrderAct.class.getName() + " 1,2", confirm.getStringExtra("className") + " " + confirm.getStringExtra("ids"));
		assertEquals("1", text(row(open(ShoppingCarAct.class, "from", 1), CART, 0), R.id.itemstoreinfo_edtnum));
	}

	/**
	 * Twelve lines are added, and the first visible row sits after the list's header views. Each
	 * tap's edit goes out after a delay. It must carry the newest count and the cart line it was
	 * made on, not whatever line the row shows when it leaves.
	 */
	@Test
	public void quantityTapsSendTheLastCountToTheirOwnLine() {
		for (int g = 1; g <= 12; g++) {
			addCart(String.valueOf(g), 1);
		}
		Activity cart = open(ShoppingCarAct.class, "from", 1);
		ListView list = cart.findViewById(CART);
		View first = list.getChildAt(list.getHeaderViewsCount());
		click(first, R.id.itemstoreinfo_btnjia);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Tapped again while the edit to 2 is on its way: its reply comes after the tap.
		click(first, R.id.itemstoreinfo_btnjia);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		settle();
		assertEquals("3", text(row(open(ShoppingCarAct.class, "from", 1), CART, 0), R.id.itemstoreinfo_edtnum));
		// Scrolled at once after a tap: the row shows another line before the edit goes out.
		click(first, R.id.itemstoreinfo_btnjia);
		// Scrolls far enough that the first row view is reused for another goods before the delay
		// ends.
		list.scrollListBy(2000);
		assertEquals("薯片", text(first, R.id.itemstoreinfo_tvname));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		settle();
		Activity again = open(ShoppingCarAct.class, "from", 1);
		String counts = "";
		for (int i = 0; i < count(again, CART); i++) {
			counts += text(row(again, CART, i), R.id.itemstoreinfo_edtnum);
		}
		// Only the first line got the fourth tap, and every other line kept 1.
		assertEquals("41111111111", counts);
	}

	/**
	 * Row 0 of the confirm list is the address and row 1 is the first store. Choosing express item
	 * 1 drops the 10 fee, so the subtotal goes from 116 to 106 and the total from 184 to 174, the
	 * amount the pay screen asks for. Submitting creates an order in state 1 and uses up the
	 * coupon fetched at the start.
	 */
	@Test
	public void confirmFromCartShowsAddressExpressCouponAndOpensPay() {
		addAddress("张三");
		ApisFactory.getApiMGetCoupon().load(APP, null, null, "1");
		addCart("1", 2);
		addCart("13", 1);
		Activity confirm = settleCart();
		assertEquals("张三", text(row(confirm, CONFIRM, 0), R.id.itemorderaddress_tvname));
		View store1 = row(confirm, CONFIRM, 1);
		assertEquals("配送方式：快递配送(10)", text(store1, R.id.itemconfirmorder_tvexpress));
		assertEquals("小计：￥116.0", text(store1, R.id.itemconfirmorder_tvtotal));
		assertEquals("￥184.0", text(confirm, R.id.confirmorder_tvheji));
		click(store1, R.id.itemconfirmorder_tvexpress);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		settle();
		assertEquals("小计：￥106.0 ￥174.0", text(row(confirm, CONFIRM, 1), R.id.itemconfirmorder_tvtotal) + " " + text(confirm, R.id.confirmorder_tvheji));
		Activity pay = next(confirm, R.id.confirmorder_btntijiao);
		assertEquals("1,2", pay.getIntent().getStringExtra("ids"));
		assertEquals("应付金额：￥174", text(pay, R.id.paytype_tvprice));
		assertEquals(1, server.state.orders.get(0).state);
		assertTrue(me().coupons.isEmpty());
	}

	/**
	 * Submitting without an address is refused and creates no order. With an address, choosing pay
	 * type item 1 makes the submit finish the screen itself. The order is stored in state 2, stock
	 * goes from 20 to 19, and the cart is emptied.
	 */
	@Test
	public void noAddressIsRefusedAndCashOnDeliveryFinishes() {
		addCart("1", 1);
		Activity confirm = settleCart();
		click(confirm, R.id.confirmorder_btntijiao);
		assertEquals("请添加地址", toast());
		assertTrue(server.state.orders.isEmpty());
		addAddress("张三");
		confirm = settleCart();
		click(row(confirm, CONFIRM, 1), R.id.itemconfirmorder_tvpaytype);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		settle();
		click(confirm, R.id.confirmorder_btntijiao);
		assertTrue(confirm.isFinishing());
		assertEquals(2, server.state.orders.get(0).state);
		assertEquals(19, server.state.goods("1").stock);
		assertEquals(0, count(open(ShoppingCarAct.class, "from", 1), CART));
	}

	/**
	 * Each tap adds 58: one unit totals 68 and two total 126. A third tap passes stock 2 and is
	 * refused without changing either value. The single order stores one line of 2 and brings the
	 * stock to 0.
	 */
	@Test
	public void singleItemFollowsTheCountUpToTheStockAndMakesOneOrder() {
		server.state.goods("1").stock = 2;
		addAddress("张三");
		Activity confirm = open(ConfirmOrderAct.class, "goods", "1");
		assertEquals("1 ￥68.0", text(row(confirm, CONFIRM, 1), R.id.itemconfirmorder_tvnum) + " " + text(confirm, R.id.confirmorder_tvheji));
		click(row(confirm, CONFIRM, 1), R.id.itemconfirmorder_btnjia);
		assertEquals("2 ￥126.0", text(row(confirm, CONFIRM, 1), R.id.itemconfirmorder_tvnum) + " " + text(confirm, R.id.confirmorder_tvheji));
		click(row(confirm, CONFIRM, 1), R.id.itemconfirmorder_btnjia);
		assertEquals("购买数量超出商品数量", toast());
		assertEquals("2 ￥126.0", text(row(confirm, CONFIRM, 1), R.id.itemconfirmorder_tvnum) + " " + text(confirm, R.id.confirmorder_tvheji));
		assertEquals("应付金额：￥126", text(next(confirm, R.id.confirmorder_btntijiao), R.id.paytype_tvprice));
		assertEquals(1, server.state.orders.size());
		assertEquals(2, server.state.orders.get(0).lines.get(0).num);
		assertEquals(0, server.state.goods("1").stock);
	}

	@Test
	public void balancePaysOrRefusesAndWeChatEndsUnpaid() {
		addAddress("张三");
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
		next(pay, R.id.paytype_btnwx);
		assertEquals("支付失败，请重试", toast());
		assertEquals(1, server.state.orders.get(1).state);
		assertEquals(38, me().money, 0.001);
	}

	/** Chooses the first area in the chooser and fills the form, all but the name. */
	static void fill(Activity add) {
		click(add, R.id.addaddress_relayoutquyu);
		ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
		type(add, R.id.addaddress_edtaddress, "湖滨路1号");
		type(add, R.id.addaddress_edtphone, "13800000000");
		type(add, R.id.addaddress_edtyoubian, "310000");
	}

	@Test
	public void addressesAddEditDefaultDeleteAndChooseForOrder() {
		Activity list = open(DeliveryAddressAct.class);
		Activity add = next(list, R.id.deliveryaddress_btnadd);
		click(add, R.id.addaddress_btnconfrim);
		assertEquals("请选择地址", toast());
		fill(add);
		click(add, R.id.addaddress_btnconfrim);
		assertEquals("请填写姓名", toast());
		type(add, R.id.addaddress_edtname, "张三");
		click(add, R.id.addaddress_btnconfrim);
		assertEquals("地址修改成功", toast());
		View first = row(list, ADDRESSES, 0);
		assertEquals("北京市北京市东城区湖滨路1号", text(first, R.id.itemscaddress_tvaddress));
		assertEquals(View.VISIBLE, first.findViewById(R.id.itemscaddress_tvdefault).getVisibility());
		click(first, R.id.itemscaddress_btnedit);
		Activity edit = next(list);
		type(edit, R.id.addaddress_edtname, "李四");
		click(edit, R.id.addaddress_btnconfrim);
		assertEquals("李四  13800000000", text(row(list, ADDRESSES, 0), R.id.itemscaddress_tvname));
		add = next(list, R.id.deliveryaddress_btnadd);
		fill(add);
		type(add, R.id.addaddress_edtname, "王五");
		click(add, R.id.addaddress_checkboxdefault);
		click(add, R.id.addaddress_btnconfrim);
		assertEquals(View.INVISIBLE, row(list, ADDRESSES, 0).findViewById(R.id.itemscaddress_tvdefault).getVisibility());
		Activity confirm = open(ConfirmOrderAct.class, "goods", "1");
		assertEquals("王五", text(row(confirm, CONFIRM, 0), R.id.itemorderaddress_tvname));
		click(row(confirm, CONFIRM, 0), R.id.itemorderaddress_llayout);
		row(next(confirm), ADDRESSES, 0).performClick();
		assertEquals("李四", text(row(confirm, CONFIRM, 0), R.id.itemorderaddress_tvname));
		click(row(list, ADDRESSES, 0), R.id.itemscaddress_btndelete);
		assertEquals(1, count(list, ADDRESSES));
		assertEquals("王五  13800000000", text(row(list, ADDRESSES, 0), R.id.itemscaddress_tvname));
	}

	/** The list of the order list's page i. */
	static AdapterView<?> page(Activity orders, int i) {
		// Looks the page fragment up by the tag format FragmentPagerAdapter uses.
		// findFragmentByTag returns null until the pager has created page i, so that page must
		// exist before it is read.
		Fragment f = ((FragmentActivity) orders).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.frame_content + ":" + i);
		return f.getView().findViewById(R.id.frgorderlist_listv);
	}

	static void confirmDialog() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	/**
	 * Of the three orders, only the state-1 one appears under orderlist_rdiobtndaifukuan. The
	 * order set to state 3 is row 0 of the first tab, and confirming receipt moves it to 4.
	 * Cancelling the first order, on row 2, sets -1 and returns its unit to stock 20. Deleting it
	 * leaves two rows and an empty second tab.
	 */
	@Test
	public void orderTabsInfoAndActions() {
		addAddress("张三");
		order("1", 1, 1);
		order("2", 1, 2);
		order("3", 2, 2);
		server.state.orders.get(2).state = 3;
		Activity orders = open(OrderListAct.class);
		assertEquals(3, page(orders, 0).getCount());
		click(orders, R.id.orderlist_rdiobtndaifukuan);
		assertEquals(1, page(orders, 1).getCount());
		View shipped = row(page(orders, 0), 0);
		assertEquals("待收货", text(shipped, R.id.itemorderlist_tvzhuangtai));
		click(shipped, R.id.itemorderlist_llayoutall);
		Activity info = next(orders);
		assertEquals("张三 快递名称：快递配送", text(info, R.id.myorderinfo_tvname) + " " + text(info, R.id.myorderinfo_tvkuaidimingcheng));
		assertEquals(1, ((ViewGroup) info.findViewById(R.id.myorderinfo_llayoutgoods)).getChildCount());
		assertEquals(View.GONE, info.findViewById(R.id.myorderinfo_relayoutquanma).getVisibility());
		click(info, R.id.myorderinfo_btnshouhuo);
		assertEquals(4, server.state.orders.get(2).state);
		assertEquals("交易完成", text(row(page(orders, 0), 0), R.id.itemorderlist_tvzhuangtai));
		click(row(page(orders, 0), 2), R.id.itemorderlist_btnquxiao);
		confirmDialog();
		assertEquals(-1, server.state.orders.get(0).state);
		assertEquals(20, server.state.goods("1").stock);
		assertEquals("已取消", text(row(page(orders, 0), 2), R.id.itemorderlist_tvzhuangtai));
		click(row(page(orders, 0), 2), R.id.itemorderlist_btnshanchu);
		confirmDialog();
		assertEquals(2, page(orders, 0).getCount());
		assertEquals(0, page(orders, 1).getCount());
	}

	@Test
	public void paidServiceLineListsItsCodes() {
		server.state.goods("3").cateCode = "301";
		addAddress("张三");
		order("3", 2, 1);
		ApisFactory.getApiMToPay().load(APP, null, null, "1", 14.0, null, 1.0);
		settle();
		Activity info = open(MyOrderInfoAct.class, "type", 0, "mid", "1", "status", 2);
		Activity codes = next(info, R.id.myorderinfo_relayoutquanma);
		assertEquals(2, count(codes, R.id.couponcode_listv));
		String a = ((TextView) row(codes, R.id.couponcode_listv, 0)).getText().toString();
		assertTrue(a.startsWith("券码：") && !a.equals(((TextView) row(codes, R.id.couponcode_listv, 1)).getText().toString()));
	}

	@Test
	public void codeRowTapBeforeTheOrderHasLoadedDoesNothing() {
		server.stop(); // offline: the order can't load
		Activity info = open(MyOrderInfoAct.class, "type", 0, "mid", "1", "status", 2);
		click(info, R.id.myorderinfo_relayoutquanma);
		assertNull(shadowOf(info).getNextStartedActivity());
	}

	@Test
	public void commentIsStoredAndItsLineNoLongerOffersOne() {
		addAddress("张三");
		order("1", 1, 2);
		server.state.orders.get(0).state = 4;
		Activity info = open(MyOrderInfoAct.class, "type", 1, "mid", "1", "status", 4);
		click(((ViewGroup) info.findViewById(R.id.myorderinfo_llayoutgoods)).getChildAt(0), R.id.itemmyordergoodsinfo_btncomment);
		Activity comment = next(info);
		click(comment, R.id.goodscomment_btnsubmit);
		assertEquals("请填写评价内容", toast());
		type(comment, R.id.goodscomment_edtcontent, "送货很快");
		click(comment, R.id.goodscomment_btnsubmit);
		assertEquals("评价成功", toast());
		State.Comment c = server.state.comments.get(server.state.comments.size() - 1);
		assertEquals("1 送货很快", c.goodsId + " " + c.content);
		info = open(MyOrderInfoAct.class, "type", 1, "mid", "1", "status", 4);
		View line = ((ViewGroup) info.findViewById(R.id.myorderinfo_llayoutgoods)).getChildAt(0);
		assertEquals(View.GONE, line.findViewById(R.id.itemmyordergoodsinfo_btncomment).getVisibility());
		assertEquals("已评价", text(info, R.id.myorderinfo_tvzhuangtai));
	}
}
