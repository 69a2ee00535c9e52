/*
 * Drives the app's entry points from outside: a push broadcast carrying a client id or a payload,
 * a payment response handed to the payment entry activity, and each row of the debug list. Each
 * test feeds input through the Android framework under Robolectric and idles the main looper. It
 * then checks what the app left behind: the stored client id and posted notifications, toasts and
 * the messages registered screens got, or the activity each row started.
 */
package com.daltetia.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ListActivity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.daltetia.AppTest;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.debug.DebugActivity;
import com.daltetia.marketshop.debug.DebugAda;
import com.daltetia.marketshop.debug.DebugAdaActivity;
import com.daltetia.marketshop.frg.FrgLoading;
import com.daltetia.marketshop.wxapi.WXPayEntryActivity;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntryTest extends AppTest {
	/** Sends the push SDK's broadcast, as the manifest's receiver entry takes it. */
	private static void push(int action, String key, Object value) {
		// The action code and the value both travel as extras on one intent with the push action
		// string.
		Intent intent = new Intent("com.igexin.sdk.action.PUSH").putExtra("action", action);
		// A String and a byte array go in as different extra types, so the cast picks the
		// overload. Any value that is neither throws ClassCastException at the byte[] cast.
		if (value instanceof String) {
			intent.putExtra(key, (String) value);
		} else {
			intent.putExtra(key, (byte[]) value);
		}
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		// sendBroadcast only queues delivery, so idling the main looper runs the receiver before
		// the caller asserts on its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static byte[] utf8(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	@Test
	public void pushKeepsClientIdAndNotifiesType1() {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		push(10002, "clientid", "cid-42");
		assertEquals("cid-42", F.clientId);
		// A payload of type 2 and one that is not JSON must both post nothing, so the count is
		// still 0 before the type 1 payload goes out.
		push(10001, "payload", utf8("{\"type\":2,\"msg_android\":\"其他\"}"));
		push(10001, "payload", utf8("不是JSON"));
		assertEquals(0, shadowOf(nm).size());
		push(10001, "payload", utf8("{\"type\":1,\"msg_android\":\"新品上架\"}"));
		assertEquals(1, shadowOf(nm).size());
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("新品上架", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The intent saved in the notification's PendingIntent is launched, which shows that
		// tapping the notification opens IndexAct showing FrgLoading.
		Activity opened = launch(shadowOf(n.contentIntent).getSavedIntent());
		assertTrue(opened instanceof IndexAct);
		assertTrue(fragment(opened) instanceof FrgLoading);
	}

	/** A screen registered under id that notes each message it gets. */
	private static MFragment spy(final String id, final List<String> got) {
		// Each spy appends "id:what" to the shared list, so the list records which screen got
		// which message and in what order.
		MFragment f = new MFragment() {
			@Override
			protected void create(Bundle savedInstanceState) {
			}

			@Override
			public void disposeMsg(int what, Object data) {
				got.add(id + ":" + what);
			}
		};
		// The id is also the key under which the test later removes the spy from Frame.HANDLES.
		f.setId(id);
		return f;
	}

	private static BaseResp pay(int errCode) {
		// getType is fixed at 5, and only errCode differs between calls.
		BaseResp resp = new BaseResp() {
			@Override
			public int getType() {
				return 5;
			}
		};
		resp.errCode = errCode;
		return resp;
	}

	@Test
	public void payResultTellsScreensOnlyWhenPaid() {
		List<String> got = new ArrayList<String>();
		String[] ids = {"ConfirmOrderAct", "PayTypeAct", "ShoppingCarAct"};
		List<MFragment> spies = new ArrayList<MFragment>();
		for (String id : ids) {
			spies.add(spy(id, got));
		}
		Application app = RuntimeEnvironment.getApplication();
		// Sending a PayReq starts the next activity, which is launched as WXPayEntryActivity. With
		// no response yet, it toasts the failure text and finishes.
		WXAPIFactory.createWXAPI(app, "YOUR_WX_APP_ID").sendReq(new PayReq());
		WXPayEntryActivity pay = (WXPayEntryActivity) launch(shadowOf(app).getNextStartedActivity());
		assertEquals("支付失败，请重试", toast());
		assertTrue(pay.isFinishing());
		// errCode -2 only toasts, and got staying empty shows that no screen was messaged.
		pay.onResp(pay(-2));
		assertEquals("取消支付", toast());
		assertEquals(0, got.size());
		pay.onResp(pay(0));
		assertEquals("付款成功，去订单中查看。", toast());
		// errCode 0 sends 1001 to the two order screens and 2 to the cart screen, in that order.
		assertEquals(Arrays.asList("ConfirmOrderAct:1001", "PayTypeAct:1001", "ShoppingCarAct:2"), got);
		// Frame.HANDLES is reached through the class, so the spies are taken out to keep them from
		// getting messages in later tests.
		for (int i = 0; i < ids.length; i++) {
			Frame.HANDLES.remove(ids[i], spies.get(i));
		}
	}

	@Test
	public void debugRowsOpenTheirScreens() {
		ListActivity debug = (ListActivity) launcher(DebugActivity.class.getName());
		// Every row is clicked in turn and must start an activity. Rows whose intent has a
		// className extra must target TitleAct.
		for (int i = 0; i < debug.getListAdapter().getCount(); i++) {
			debug.getListView().performItemClick(null, i, i);
			Intent intent = shadowOf(debug).getNextStartedActivity();
			// The row's text is the failure message, so a failure names the row that started
			// nothing.
			assertNotNull(debug.getListAdapter().getItem(i).toString(), intent);
			if (intent.getStringExtra("className") != null) {
				assertEquals(TitleAct.class.getName(), intent.getComponent().getClassName());
			}
			Activity screen = launch(intent);
			if (screen instanceof DebugAdaActivity) {
				// The list is the first child of the content view. Its adapter must be a DebugAda
				// with one row per entry of getDefaultList and must build a view for each row.
				ListView list = (ListView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
				ListAdapter ada = list.getAdapter();
				assertTrue(ada instanceof DebugAda);
				assertEquals(DebugAda.getDefaultList().size(), ada.getCount());
				for (int j = 0; j < ada.getCount(); j++) {
					assertNotNull(ada.getView(j, null, list));
				}
			}
		}
	}
}
