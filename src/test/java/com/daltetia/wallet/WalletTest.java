/*
 * Covers a logged-in user's coupons, credits, balance, recharge and shake prizes. Screens are
 * opened directly with open or through a button of the My screen. Tests act on views and check
 * toasts, views and the user record that me() returns, and they also set that record to force
 * cases. Shake tests first drop every prize of the other types from server.state.prizes, so a
 * shake can only win the one type kept.
 */
package com.daltetia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.daltetia.AppTest;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgAshake;
import com.daltetia.marketshop.frg.FrgMy;
import com.daltetia.marketshop.frg.FrgMycoupon;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.mdx.framework.activity.NoTitleAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

public class WalletTest extends AppTest {
	@Before
	public void logIn() {
		login();
	}

	/** The screen that the button of "my" opens. */
	private static Activity my(int button) {
		// Opens FrgMy and follows one of its buttons to the activity that button starts.
		return next(open(FrgMy.class), button);
	}

	/** A shake as FrgAshake's accelerometer listener gets it. */
	private static void shake(Activity a) {
		Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// A reading of 20, 0, 9.8 goes only to listeners registered with this SensorManager. A
		// screen that is not listening ignores it.
		shadowOf((SensorManager) a.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] { 20, 0, 9.8f }).build());
		settle();
	}

	@Test
	public void storeCouponIsGotIntoTheUsersList() {
		Activity coupons = open(FrgMycoupon.class);
		// Eight coupons are listed and the first has 50 left. Getting it lowers both the server
		// count and the row text to 49.
		assertEquals(8, count(coupons, R.id.mycoupon_listview));
		View first = row(coupons, R.id.mycoupon_listview, 0);
		assertEquals("剩余50", text(first, R.id.itemmycoupon_tvshengyu));
		click(first, R.id.itemmycoupon_btnconfrim);
		assertEquals("领取成功", toast());
		assertEquals(49, server.state.coupons.get(0).left);
		assertEquals("剩余49", text(row(coupons, R.id.mycoupon_listview, 0), R.id.itemmycoupon_tvshengyu));
		// The second coupon has none left, so the user still holds one coupon, the only row under
		// My coupons.
		click(row(coupons, R.id.mycoupon_listview, 1), R.id.itemmycoupon_btnconfrim);
		assertEquals("优惠券已领完", toast());
		assertEquals(1, me().coupons.size());
		assertEquals(1, count(my(R.id.my_btnyouhuiquan), R.id.mycoupon_listview));
	}

	@Test
	public void heldCouponLowersTheOrderTotal() {
		// Goods 9 totals 139.0 with no coupon. Once the first coupon is held, the total drops by
		// 10 to 129.0.
		assertEquals("￥139.0", text(open(ConfirmOrderAct.class, "goods", "9"), R.id.confirmorder_tvheji));
		click(row(open(FrgMycoupon.class), R.id.mycoupon_listview, 0), R.id.itemmycoupon_btnconfrim);
		assertEquals("￥129.0", text(open(ConfirmOrderAct.class, "goods", "9"), R.id.confirmorder_tvheji));
	}

	@Test
	public void creditsTurnIntoMoneyAndTheLogsShowEveryChange() {
		// A sign-in with no receiver still adds 5 credits to the user's 100, giving the 105 shown.
		ApisFactory.getApiMUserSign().load(RuntimeEnvironment.getApplication(), null, null);
		settle();
		Activity credits = my(R.id.my_btnjifen);
		assertEquals("我的积分 105", text(credits, R.id.myintegral_tvintegral));
		Activity exchange = next(credits, R.id.myintegral_btnexchange);
		// Exchanging 100 credits leaves 5 and adds 1.00 to money, so the balance goes from 50 to
		// 51.
		type(exchange, R.id.exchange_edtnum, "100");
		click(exchange, R.id.exchange_btnexchange);
		assertEquals("兑换成功", toast());
		assertEquals(5, me().credits);
		assertEquals(51, me().money, 0);
		assertEquals("我的积分 5", text(credits, R.id.myintegral_tvintegral));
		// The log lists the newest change first: the exchange, then the sign-in.
		assertEquals("兑换余额-100", text(row(credits, R.id.myintegral_listv, 0), R.id.itemmyintegralrecord_tvtitle));
		assertEquals("签到+5", text(row(credits, R.id.myintegral_listv, 1), R.id.itemmyintegralrecord_tvtitle));
		addAddress("张三");
		// The order for goods 3 is paid from the balance: 51.00 less 12.00 leaves 39.00. The
		// balance log shows the payment above the exchange.
		click(next(open(ConfirmOrderAct.class, "goods", "3"), R.id.confirmorder_btntijiao), R.id.paytype_btnbalance);
		Activity balance = my(R.id.my_btnxunibi);
		assertEquals("我的余额 39.00", text(balance, R.id.myvirtualcurrency_tvintegral));
		assertEquals("订单付款-12.00", text(row(balance, R.id.myvirtualcurrency_listv, 0), R.id.itemmyintegralrecord_tvtitle));
		assertEquals("积分兑换+1.00", text(row(balance, R.id.myvirtualcurrency_listv, 1), R.id.itemmyintegralrecord_tvtitle));
	}

	@Test
	public void exchangeRefusesOddOrExcessAmounts() {
		Activity exchange = next(my(R.id.my_btnjifen), R.id.myintegral_btnexchange);
		// 250 is refused as not a multiple of 100. 200 is a multiple but more than the 100 credits
		// held.
		String[][] cases = { { "250", "请输入兑换积分为100的倍数" }, { "200", "积分值超出您持有的积分" } };
		for (String[] c : cases) {
			type(exchange, R.id.exchange_edtnum, c[0]);
			click(exchange, R.id.exchange_btnexchange);
			assertEquals(c[1], toast());
		}
		// At 50 credits even 100 is refused, and neither credits nor money change.
		me().credits = 50;
		type(exchange, R.id.exchange_edtnum, "100");
		click(exchange, R.id.exchange_btnexchange);
		assertEquals("积分值超出您持有的积分", toast());
		assertEquals(50, me().credits);
		assertEquals(50, me().money, 0);
	}

	@Test
	public void unpaidRechargeLeavesTheBalance() {
		Activity balance = my(R.id.my_btnxunibi);
		assertEquals("我的余额 50.00", text(balance, R.id.myvirtualcurrency_tvintegral));
		Activity recharge = next(balance, R.id.myvirtualcurrency_btncz);
		type(recharge, R.id.recharge_edtmoney, "20");
		// With no payment response, the payment screen toasts the failure and finishes, and the
		// balance stays at 50.
		Activity pay = next(recharge, R.id.recharge_btnpay);
		assertEquals("支付失败，请重试", toast());
		assertTrue(pay.isFinishing());
		assertEquals(50, me().money, 0);
	}

	@Test
	public void couponPrizeIsClaimedAtOnce() {
		// Only prizes of type 2 remain. The first shake is free, after which the label warns that
		// the next one costs 1.00.
		server.state.prizes.removeIf(p -> p.type != 2);
		Activity shake = open(FrgAshake.class);
		assertEquals("本次抽奖免费", text(shake, R.id.ashake_tvnum));
		shake(shake);
		assertEquals(View.VISIBLE, shake.findViewById(R.id.ashake_relayout).getVisibility());
		assertEquals("今天免费机会已经用光,如果继续将扣除1.00余额", text(shake, R.id.ashake_tvnum));
		// Claiming adds the coupon to the user at once and hides the prize panel. A second claim
		// is refused, and the count stays at one.
		click(shake, R.id.ashake_btnconfrim);
		assertEquals("领取成功", toast());
		assertEquals(View.GONE, shake.findViewById(R.id.ashake_relayout).getVisibility());
		assertEquals("满50减5", me().coupons.get(0).info);
		click(shake, R.id.ashake_btnconfrim);
		assertEquals("该奖品已领取", toast());
		assertEquals(1, me().coupons.size());
	}

	@Test
	public void goodsPrizeIsClaimedByTheForm() {
		// A type 1 prize is claimed through a form of name, phone and address. Submitting finishes
		// the form and hides the shake panel, and a second submit is refused.
		server.state.prizes.removeIf(p -> p.type != 1);
		Activity shake = open(FrgAshake.class);
		shake(shake);
		Activity form = next(shake, R.id.ashake_btnconfrim);
		type(form, R.id.shakeconfrim_edtname, "张三");
		type(form, R.id.shakeconfrim_edtphone, "13812345678");
		type(form, R.id.shakeconfrim_edtaddress, "杭州市西湖区1号");
		click(form, R.id.shakeconfrim_btnconfrim);
		assertEquals("提交成功", toast());
		assertTrue(form.isFinishing());
		assertEquals(View.GONE, shake.findViewById(R.id.ashake_relayout).getVisibility());
		click(form, R.id.shakeconfrim_btnconfrim);
		assertEquals("该奖品已领取", toast());
	}

	@Test
	public void shakesPastTheFreeOneCostBalanceUntilItIsShort() {
		// With type 0 prizes and 1.00 of balance, the free shake costs nothing and shows no claim
		// button. The second shake takes the 1.00, and the third is refused for lack of balance.
		server.state.prizes.removeIf(p -> p.type != 0);
		me().money = 1;
		Activity shake = open(FrgAshake.class);
		shake(shake);
		assertEquals(View.GONE, shake.findViewById(R.id.ashake_btnconfrim).getVisibility());
		assertEquals(1, me().money, 0);
		shake(shake);
		assertEquals(0, me().money, 0);
		shake(shake);
		assertEquals("余额不足，请充值。", toast());
		assertEquals(0, me().money, 0);
	}

	@Test
	public void shakeListensOnlyWhileShownAndLeavesNoCallback() {
		Intent intent = new Intent().putExtra("className", FrgAshake.class.getName());
		// The fragment is hosted in NoTitleAct through the className extra.
		ActivityController<NoTitleAct> screen = Robolectric.buildActivity(NoTitleAct.class, intent).setup();
		settle();
		SensorEventListener shake = (FrgAshake) fragment(screen.get());
		ShadowSensorManager sensors = shadowOf((SensorManager) screen.get().getSystemService(Context.SENSOR_SERVICE));
		shake(screen.get());
		// The listener is removed on pause and registered again on resume.
		screen.pause();
		assertFalse(sensors.hasListener(shake));
		screen.resume();
		assertTrue(sensors.hasListener(shake));
		screen.pause().stop().destroy();
		// After destroy and five seconds of idling, the main looper must have no task left
		// scheduled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime());
	}

	@Test
	public void wonPrizesListAndDelete() {
		server.state.prizes.removeIf(p -> p.type != 1);
		Activity shake = open(FrgAshake.class);
		// Two shakes win two type 1 prizes, both listed under My prizes. Deleting the first leaves
		// one.
		shake(shake);
		shake(shake);
		Activity prizes = my(R.id.my_btnjiangpin);
		assertEquals(2, count(prizes, R.id.shakegoods_listview));
		View first = row(prizes, R.id.shakegoods_listview, 0);
		assertEquals("精美水杯", text(first, R.id.itemmyshakegood_tvtitle));
		click(first, R.id.itemmyshakegood_delete);
		assertEquals("删除成功", toast());
		assertEquals(1, count(prizes, R.id.shakegoods_listview));
	}
}
