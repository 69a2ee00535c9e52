/*
 * Exercises the agent side of the app against the test server, starting from the agent's launcher
 * entry and login and then following home-screen buttons into the invitation, QR, transfer, income
 * and invite-order screens. Helpers seed the shared server state before the listing screens are
 * opened. They add users carrying A0001, the invite code the agent's invitation screen shows, and
 * orders for those users. Money checks follow from the 200 balance the transfer screen shows after
 * login.
 */
package com.daltetia.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.daltetia.AppTest;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgStoreaccount;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import shopserver.State;

public class AgentTest extends AppTest {
	/** Starts the agent's launcher entry, as its icon does, and logs in. */
	private static Activity agentLogin(String user, String password) {
		Activity a = launcher("com.daltetia.marketshop.AgentLogin");
		type(a, R.id.storelogin_edtuser, user);
		type(a, R.id.storelogin_edtpassword, password);
		click(a, R.id.storelogin_btnlogin);
		return a;
	}

	private static Activity home() {
		return next(agentLogin("agent", "123456"));
	}

	private State.User invited(String name, String phone) {
		// Gives the user invite code A0001, the agent's own code, which puts the user in the
		// agent's picker, commission and order lists; a user left without it is not counted.
		State.User u = server.state.user(phone, phone, "x");
		u.nickName = name;
		u.inviteCode = "A0001";
		return u;
	}

	private void order(State.User u, double price, int state) {
		State.Order o = new State.Order();
		o.userId = u.id;
		o.price = price;
		o.state = state;
		// Minutes start at 10 and rise by one per stored order, so each order is later than the
		// one before; with two orders stored, the next gets minute 12. Newest-first lists
		// therefore put the last added order on row 0.
		o.time = "2024-05-01 10:" + (10 + server.state.orders.size());
		server.state.orders.add(o);
	}

	/**
	 * A wrong password keeps the login open with an error toast, and only the password is retyped
	 * before the second try. Back on home opens a dialog: home finishes only after its positive
	 * button, which also empties F.UserId.
	 */
	@Test
	public void loginFromItsEntryAndLogout() {
		Activity login = agentLogin("agent", "654321");
		assertEquals("账号或密码错误", toast());
		assertFalse(login.isFinishing());
		type(login, R.id.storelogin_edtpassword, "123456");
		click(login, R.id.storelogin_btnlogin);
		assertTrue(login.isFinishing());
		Activity home = next(login);
		assertEquals("agent", F.appId);
		assertEquals("A0001", text(next(home, R.id.storeindex_btnyaoqingma), R.id.invitationcode_tvcode));
		assertEquals("200元", text(next(home, R.id.storeindex_btnzhuanzheng), R.id.storezhuanzeng_tvmoney));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(home.isFinishing());
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(home.isFinishing());
		assertEquals("", F.UserId);
	}

	/**
	 * The share button starts a chooser, so the shared text is read from the intent it wraps. The
	 * QR image is decoded back with ZXing and must hold the bare code.
	 */
	@Test
	public void inviteCodeIsSharedAndDrawnAsQr() throws Exception {
		Activity home = home();
		Activity code = next(home, R.id.storeindex_btnyaoqingma);
		code.findViewById(R.id.itemheadlayout_imgbright).performClick();
		Intent share = shadowOf(code).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?i=A0001"));
		ImageView qr = next(home, R.id.storeindex_btnerweima).findViewById(R.id.storeqrcode_mimgcode);
		Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
		int[] px = new int[b.getWidth() * b.getHeight()];
		// Copies the ARGB pixels row by row into the int array RGBLuminanceSource expects, using
		// the bitmap width as the stride.
		b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
		assertEquals("A0001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
	}

	/**
	 * Of the three seeded users only two carry the code, so the picker lists two. Searching 李 then
	 * leaves 李四 alone, and tapping that row closes the picker and fills the form's name.
	 */
	@Test
	public void invitedUsersAreSearchedAndPicked() {
		// Typed while the list reply failed, as no agent is logged in yet.
		type(open(FrgStoreaccount.class), R.id.storeaccount_edtsearch, "李");
		invited("张三", "13811110001");
		invited("李四", "13811110002");
		server.state.user("13811110003", "13811110003", "x").nickName = "李五";
		Activity form = next(next(home(), R.id.storeindex_btnzhuanzheng), R.id.storezhuanzeng_btncz);
		Activity users = next(form, R.id.storezhuanzeng_tvname);
		AdapterView<?> list = users.findViewById(R.id.storeaccount_listv);
		assertEquals(2, list.getCount());
		type(users, R.id.storeaccount_edtsearch, "李");
		assertEquals(1, list.getCount());
		assertEquals("13811110002", text(row(list, 0), R.id.itemstoreaccountlist_tvphone));
		click(row(list, 0), R.id.itemstoreaccountlist_llayout);
		assertTrue(users.isFinishing());
		assertEquals("李四", text(form, R.id.storezhuanzeng_tvname));
	}

	/**
	 * Ten transfers of 1 go through the API, then the form refuses a blank amount and 201 before
	 * sending 50. From 200 the agent keeps 200 - 10 - 50 = 140, and 张三 gets 10 + 50 = 60. The
	 * log's 11 entries show as a page of 10, newest first, then 11 after scrolling.
	 */
	@Test
	public void transferMovesMoneyAndIsLoggedByPages() {
		State.User zhang = invited("张三", "13811110001");
		Activity home = home();
		for (int i = 0; i < 10; i++) {
			ApisFactory.getApiMSendMoney().load(home, null, null, zhang.id, "1");
		}
		settle();
		Activity log = next(home, R.id.storeindex_btnzhuanzheng);
		Activity form = next(log, R.id.storezhuanzeng_btncz);
		click(row(next(form, R.id.storezhuanzeng_tvname), R.id.storeaccount_listv, 0), R.id.itemstoreaccountlist_llayout);
		for (String[] s : new String[][] { { "", "请输入金额" }, { "201", "输入金额超出你可转赠金额" }, { "50", "转赠成功" } }) {
			type(form, R.id.storezhuanzeng_edtmoney, s[0]);
			click(form, R.id.storezhuanzeng_btnzhuanzeng);
			assertEquals(s[1], toast());
		}
		assertTrue(form.isFinishing());
		assertEquals(140, server.state.find("agent").money, 0);
		assertEquals(60, zhang.money, 0);
		ListView list = log.findViewById(R.id.storezhuanzeng_listv);
		assertEquals(10, count(list));
		assertEquals("转赠给张三", text(row(list, 0), R.id.itemzhuanzenglist_tvname));
		assertEquals("50", text(row(list, 0), R.id.itemzhuanzenglist_tvtixianmoney));
		scrollDown(list);
		assertEquals(11, count(list));
	}

	/**
	 * The commission of 50 matches a tenth of 张三's orders in states 2 and 4 (300 + 200). The
	 * state-1 order and the 500 order of user 13800000000 add nothing. Withdrawing 20 of the 50
	 * leaves 30, and 20 shows as withdrawn.
	 */
	@Test
	public void incomeIsWithdrawnAndLogged() {
		State.User zhang = invited("张三", "13811110001");
		order(zhang, 300, 2);
		order(zhang, 200, 4);
		order(zhang, 1000, 1);
		order(server.state.find("13800000000"), 500, 2);
		Activity income = next(home(), R.id.storeindex_btnshouru);
		assertEquals("50元", text(income, R.id.storeshouru_tvljyongjin));
		assertEquals("50元", text(income, R.id.storeshouru_tvmyyongjin));
		Activity cash = next(income, R.id.storeshouru_btntx);
		for (String[] s : new String[][] { { "", "请输入取款金额" }, { ".", "请输入取款金额" }, { "60", "取款金额不大于佣金" }, { "20", "申请提交成功" } }) {
			type(cash, R.id.tixian_edtnum, s[0]);
			click(cash, R.id.tixian_btnexchange);
			assertEquals(s[1], toast());
		}
		assertTrue(cash.isFinishing());
		assertEquals("30元", text(income, R.id.storeshouru_tvmyyongjin));
		assertEquals("20元", text(income, R.id.storeshouru_tvzhyongjin));
		ListView log = next(income, R.id.storeshouru_btntxjilu).findViewById(R.id.tixianlist_listview);
		assertEquals(1, count(log));
		assertEquals("20", text(row(log, 0), R.id.itemtixianlist_tvtixianmoney));
	}

	/**
	 * The cancelled order is never listed, so the 11 rows come as 10, then one more after
	 * scrolling. Row 0 is the last added order, 110, with a bonus of 11.
	 */
	@Test
	public void inviteOrdersShowTheBonusByPages() {
		State.User zhang = invited("张三", "13811110001");
		for (int i = 1; i <= 11; i++) {
			order(zhang, i * 10, 3);
		}
		order(zhang, 500, -1);
		ListView list = next(home(), R.id.storeindex_btndingdan).findViewById(R.id.fenxiaoorder_listview);
		assertEquals(10, count(list));
		assertEquals("张三 购买商品 实付：￥110 分红：￥11", text(row(list, 0), R.id.fenxiaoorder_tvcontent));
		scrollDown(list);
		assertEquals(11, count(list));
	}
}
