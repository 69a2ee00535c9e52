/*
 * Drives the account screens against the test server: registration by typed or scanned invite
 * code, refusals of bad input, password reset, the my page and its entries, nickname and head
 * image edits, logout, settings, paged messages and feedback. Each test works the screens as a
 * user would, through the AppTest helpers that type, click, open the started screen and settle
 * pending requests. It then checks both the toasts and what the server state holds. submit and
 * myPage bundle the steps several tests share.
 */
package com.daltetia.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.daltetia.AppTest;
import com.daltetia.common.proto.MNotify;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.*;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.framewidget.newMenu.ICallback;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.cache.DataStoreCacheManage;
import com.mdx.framework.cache.FileStoreCacheManage;
import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.cache.StoreCacheManage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import shopserver.State;

public class AccountTest extends AppTest {
	/**
	 * The value the server record must hold for a password entered as 123456.
	 */
	private static final String MD5_123456 = "e10adc3949ba59abbe56e057f20f883e";

	/** FrgRegisterphone: the phone, the SMS code the server sent to it, the passwords, then submit. */
	private void submit(Activity reg, String phone, String password, String again) {
		type(reg, R.id.registerphone_edtphone, phone);
		click(reg, R.id.registerphone_btngetcode);
		// The code is read from the server only after the get-code click has settled.
		type(reg, R.id.registerphone_edtcode, server.state.codes.get(phone));
		type(reg, R.id.registerphone_edtpwd, password);
		type(reg, R.id.registerphone_edtrepwd, again);
		click(reg, R.id.registerphone_btnregister);
	}

	/** The "my" page of a logged-in user, loaded as the tab shell loads it when it shows the page. */
	private static Activity myPage() {
		login();
		Activity my = open(FrgMy.class);
		((ICallback) fragment(my)).dataLoad_ICallback();
		settle();
		return my;
	}

	@Test
	public void registerWithTypedInviteCodeThenLogInAgain() {
		Activity login = open(FrgPersonlogin.class);
		Activity first = next(login, R.id.personlogin_tvregister);
		Activity invite = next(first, R.id.registerfirst_relayoutinvitecode);
		// The surrounding spaces check trimming: the stored invite code is A0001 without them.
		type(invite, R.id.registerinvitecode_edtcode, " A0001 ");
		Activity reg = next(invite, R.id.registerinvitecode_btnregister);
		type(reg, R.id.registerphone_edtphone, "13812345678");
		click(reg, R.id.registerphone_btngetcode);
		assertEquals("验证码已发送", toast());
		// Sending a code leaves the field empty, so submit takes the code from the server.
		assertEquals("", text(reg, R.id.registerphone_edtcode));
		submit(reg, "13812345678", "123456", "123456");
		assertEquals("注册成功", toast());
		assertTrue(reg.isFinishing());
		State.User u = server.state.find("13812345678");
		assertEquals(MD5_123456, u.password);
		assertEquals("A0001", u.inviteCode);
		assertEquals(u.id, F.UserId);
		// UserId is cleared so that the login below must set it again; a finishing login screen
		// means the login succeeded.
		F.UserId = "";
		assertTrue(login("13812345678", "123456").isFinishing());
		assertEquals(u.id, F.UserId);
	}

	@Test
	public void registerWithScannedInviteCode() {
		Activity first = open(FrgRegisterfirst.class);
		click(first, R.id.registerfirst_relayoutcode);
		// The scan is started for a result. The test types and confirms the scanned text on the
		// launched screen, then hands its result code and intent back to the first screen itself.
		ShadowActivity.IntentForResult scan = shadowOf(first).getNextStartedActivityForResult();
		Activity camera = launch(scan.intent);
		type(camera, android.R.id.edit, "http://shop.example.com/regist?invite=A0001");
		click(camera, android.R.id.button1);
		shadowOf(first).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
		// After the scan result arrives, the first screen opens the register screen with the
		// invite code taken from the scanned text.
		Activity reg = next(first);
		submit(reg, "13812345678", "123456", "123456");
		assertEquals("A0001", server.state.find("13812345678").inviteCode);
	}

	@Test
	public void badRegistrationsAreRefused() {
		Activity reg = open(FrgRegisterphone.class);
		// Ten digits, one short of the eleven the message asks for.
		type(reg, R.id.registerphone_edtphone, "1381234567");
		click(reg, R.id.registerphone_btngetcode);
		assertEquals("手机号码不小于11位", toast());
		// The seeded user's number, which is already registered.
		type(reg, R.id.registerphone_edtphone, "13800000000");
		click(reg, R.id.registerphone_btngetcode);
		assertEquals("该手机号已注册", toast());
		type(reg, R.id.registerphone_edtphone, "13812345678");
		// Register checks its fields in order: code empty, code wrong, password empty, passwords
		// differ. Each refusal has its own toast.
		click(reg, R.id.registerphone_btnregister);
		assertEquals("验证码不能为空", toast());
		type(reg, R.id.registerphone_edtcode, "12345");
		click(reg, R.id.registerphone_btnregister);
		assertEquals("验证码错误", toast());
		click(reg, R.id.registerphone_btngetcode);
		type(reg, R.id.registerphone_edtcode, server.state.codes.get("13812345678"));
		click(reg, R.id.registerphone_btnregister);
		assertEquals("密码不能为空", toast());
		type(reg, R.id.registerphone_edtpwd, "123456");
		type(reg, R.id.registerphone_edtrepwd, "654321");
		click(reg, R.id.registerphone_btnregister);
		assertEquals("两次密码不一致", toast());
		// The invite extra names a code the server does not know, so even a complete submission is
		// refused. Nothing is stored and no one is logged in.
		Activity unknownInvite = open(FrgRegisterphone.class, "invite", "B0002");
		submit(unknownInvite, "13812345678", "123456", "123456");
		assertEquals("邀请码无效", toast());
		assertNull(server.state.find("13812345678"));
		assertEquals("", F.UserId);
	}

	@Test
	public void forgottenPasswordIsReset() {
		Activity login = open(FrgPersonlogin.class);
		Activity reg = next(login, R.id.personlogin_tvforget);
		// The forget link reuses the phone register screen under another title. There, an unknown
		// number is refused instead of a known one.
		assertEquals("找回密码", text(reg, R.id.itemheadlayout_tvtitle));
		type(reg, R.id.registerphone_edtphone, "13812345678");
		click(reg, R.id.registerphone_btngetcode);
		assertEquals("该手机号未注册", toast());
		submit(reg, "13800000000", "654321", "654321");
		assertEquals("密码修改成功", toast());
		assertTrue(reg.isFinishing());
		// A failed login keeps the login screen open. Only the new password finishes it and sets
		// UserId to the seeded user's id 1.
		assertFalse(login("13800000000", "123456").isFinishing());
		assertEquals("账号或密码错误", toast());
		assertTrue(login("13800000000", "654321").isFinishing());
		assertEquals("1", F.UserId);
	}

	@Test
	public void myPageShowsTheUserAndOpensEachEntry() throws Exception {
		Activity my = myPage();
		assertEquals("昵称: 测试用户", text(my, R.id.my_tvname));
		assertEquals("账号: 13800000000", text(my, R.id.my_tvaccount));
		assertEquals(View.VISIBLE, my.findViewById(R.id.my_imgvxiaoxi).getVisibility());
		ImageView head = my.findViewById(R.id.my_mimgv);
		// The head image is polled up to 200 times, 10 ms apart, idling the main looper each time
		// until the image is set.
		for (int i = 0; i < 200 && head.getDrawable() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(head.getDrawable() != null);
		// ids and screens are parallel arrays: clicking ids[i] must start screens[i], checked
		// through the className extra of the started intent.
		int[] ids = { R.id.my_relayoutinfo, R.id.my_btndingdan, R.id.my_btnjiameng, R.id.my_btnjifen, R.id.my_btnxiaoxi,
				R.id.my_btnxunibi, R.id.my_btnyouhuiquan, R.id.my_btnjiangpin, R.id.my_btnchangyongdian,
				R.id.itemheadlayout_tvbrightsetting };
		Class<?>[] screens = { FrgMyinfo.class, OrderListAct.class, FrgJoin.class, FrgMyintegral.class, FrgMymessage.class,
				FrgMyvirtualcurrency.class, FrgMycoupon.class, FrgShakegoods.class, FrgGeneralstore.class, FrgSetting.class };
		for (int i = 0; i < ids.length; i++) {
			click(my, ids[i]);
			Intent it = shadowOf(my).getNextStartedActivity();
			assertEquals(screens[i].getName(), it.getStringExtra("className"));
			// The profile entry also carries the user's head image and nickname.
			if (i == 0) {
				assertEquals(me().headImg, it.getStringExtra("img"));
				assertEquals("测试用户", it.getStringExtra("name"));
			}
		}
	}

	@Test
	public void myInfoSavesTheNickname() {
		Activity my = myPage();
		String img = me().headImg;
		Activity info = next(my, R.id.my_relayoutinfo);
		assertEquals("测试用户", text(info, R.id.myinfo_edtname));
		// A blank nickname is refused and the info screen stays open.
		type(info, R.id.myinfo_edtname, " ");
		click(info, R.id.itemheadlayout_imgbright);
		assertEquals("昵称不能为空", toast());
		assertFalse(info.isFinishing());
		type(info, R.id.myinfo_edtname, "小明");
		click(info, R.id.itemheadlayout_imgbright);
		assertEquals("修改成功", toast());
		assertTrue(info.isFinishing());
		// Saving refreshes the my page behind it and leaves the head image unchanged.
		assertEquals("昵称: 小明", text(my, R.id.my_tvname));
		assertEquals(img, me().headImg);
	}

	@Test
	public void myInfoUploadsThePickedHeadImage() throws Exception {
		// An image fetched from the server is written to the public pictures folder, so there is
		// one to pick when the dialog's first item is chosen.
		byte[] png = get(server.uri() + "img/x.png");
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		pictures.mkdirs();
		Files.write(new File(pictures, "me.png").toPath(), png);
		Activity my = myPage();
		Activity info = next(my, R.id.my_relayoutinfo);
		click(info, R.id.myinfo_mimghead);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		settle();
		click(info, R.id.itemheadlayout_imgbright);
		assertTrue(info.isFinishing());
		String img = me().headImg;
		// The picked image is uploaded under the server's file path, and fetching the saved URL
		// returns exactly the bytes written.
		assertTrue(img.startsWith(server.uri() + "file/"));
		assertArrayEquals(png, get(img));
	}

	@Test
	public void logoutClearsTheUserAndMyTabAsksForLoginAgain() {
		login();
		Intent start = new Intent().setClassName("com.daltetia.marketshop", IndexAct.class.getName());
		// The main screen is launched with FrgMain as its class name, so it is alive when the
		// logout happens.
		Activity main = launch(start.putExtra("className", FrgMain.class.getName()));
		Activity setting = open(FrgSetting.class);
		click(setting, R.id.setting_btncancle);
		assertTrue(setting.isFinishing());
		assertEquals("", F.UserId);
		// Logout clears both the in-memory id and the saved user info.
		assertEquals("", F.getuserInfo(setting).getString("id", ""));
		tab(main, main.getString(R.string.home_my));
		Intent it = shadowOf(main).getNextStartedActivity();
		assertEquals(FrgPersonlogin.class.getName(), it.getStringExtra("className"));
		// Tapping the my tab while logged out opens the login screen, marked as coming from frgmy.
		assertEquals("frgmy", it.getStringExtra("from"));
	}

	@Test
	public void settingsClearTheCachesCheckForUpdateAndShowAbout() throws Exception {
		Activity setting = open(FrgSetting.class);
		StoreCacheManage[] caches = { DataStoreCacheManage.FILEMANAGER, FileStoreCacheManage.FILEMANAGER, ImageStoreCacheManage.FILEMANAGER };
		// One file is written into each cache folder so that clearing has something to remove.
		// Afterwards the folders themselves must be gone.
		for (StoreCacheManage c : caches) {
			c.getDir().mkdirs();
			Files.write(new File(c.getDir(), "x").toPath(), new byte[] { 1 });
		}
		click(setting, R.id.setting_relayoutclear);
		// Clearing asks for confirmation first, and the positive button gives it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals("清理完成", toast());
		for (StoreCacheManage c : caches) {
			assertFalse(c.getDir().exists());
		}
		click(setting, R.id.setting_relayoutupdate);
		assertEquals("已是最新版本", toast());
		Activity about = next(setting, R.id.setting_relayoutaboutus);
		assertEquals("关于我们", text(about, R.id.itemheadlayout_tvtitle));
		// About us reuses the web view screen with its buy bar hidden and loads the server's
		// single page for the code about.
		assertEquals(View.GONE, about.findViewById(R.id.webvproductdetails_relayoutgoumai).getVisibility());
		String url = shadowOf((WebView) about.findViewById(R.id.webview_webview)).getLastLoadedUrl();
		assertEquals(server.uri() + "fx/singlePage?code=about", url);
		assertTrue(new String(get(url), "UTF-8").contains("西湖店 杭州市西湖区湖滨路12号"));
	}

	@Test
	public void messagesComeAPageAtATimeAndAreThenRead() {
		State.User u = me();
		// Eleven notices are inserted at index 0, so 通知11 comes first. With the seeded welcome
		// notice, which stays last, the list holds 12.
		for (int i = 1; i <= 11; i++) {
			u.notices.add(0, new MNotify("通知" + i, "内容" + i, "2024-01-01 10:" + (10 + i)));
		}
		Activity my = myPage();
		assertEquals(View.VISIBLE, my.findViewById(R.id.my_imgvxiaoxi).getVisibility());
		click(my, R.id.my_btnxiaoxi);
		// The message screen is built here instead of through launch, so the test keeps its
		// controller and can destroy the screen before the end.
		ActivityController<NoTitleAct> c = Robolectric.buildActivity(NoTitleAct.class, shadowOf(my).getNextStartedActivity()).setup();
		settle();
		ListView list = c.get().findViewById(R.id.mymessage_listview);
		// Scrolling to the end loads the next page, so the count covers every notice.
		scrollDown(list);
		assertEquals(12, count(list));
		assertEquals("通知11", text(row(list, 0), R.id.itemmymessage_tvtitle));
		assertEquals("欢迎", ((MNotify) list.getItemAtPosition(list.getCount() - 1)).title);
		// Closing the message screen marks the notices as read, and the my page's unread dot turns
		// GONE.
		c.pause().stop().destroy();
		settle();
		assertEquals(View.GONE, my.findViewById(R.id.my_imgvxiaoxi).getVisibility());
	}

	@Test
	public void feedbackIsStored() {
		login();
		Activity setting = open(FrgSetting.class);
		Activity feedback = next(setting, R.id.setting_relayoutfeedback);
		// Empty feedback is refused and nothing is stored.
		click(feedback, R.id.itemheadlayout_imgbright);
		assertEquals("反馈内容不能为空", toast());
		assertTrue(server.state.feedback.isEmpty());
		type(feedback, R.id.feedback_edtcontent, " 希望增加夜间配送 ");
		click(feedback, R.id.itemheadlayout_imgbright);
		assertEquals("提交成功", toast());
		assertTrue(feedback.isFinishing());
		// Stored as the user id and the text without its surrounding spaces.
		assertArrayEquals(new String[] { "1", "希望增加夜间配送" }, server.state.feedback.get(0));
	}
}
