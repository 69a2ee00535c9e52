package com.daltetia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgPersonlogin;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** Base of the app's tests: a fresh shop server stand-in on a free port for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	private static final List<ActivityController<?>> SHOWN = new ArrayList<>();
	protected ShopServer server;

	@Before
	public void startServer() {
		server = ShopServer.start(0);
		System.setProperty("shop.server.uri", server.uri());
		com.daltetia.marketshop.F.UserId = "";
	}

	/** Ends the screens the test opened, so that none of them gets the next test's messages. */
	@After
	public void stopServer() {
		for (ActivityController<?> screen : SHOWN) {
			screen.pause().stop().destroy();
		}
		SHOWN.clear();
		server.stop();
	}

	/** Runs the main thread until every request sent has reached its handler. */
	protected static void settle() {
		long end = System.currentTimeMillis() + 10000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (ApiManager.pending() == 0) {
				shadowOf(Looper.getMainLooper()).idle();
				if (ApiManager.pending() == 0) {
					return;
				}
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		} while (System.currentTimeMillis() < end);
		throw new AssertionError("requests still pending");
	}

	/** Opens a screen as Helper.startActivity does, in NoTitleAct. */
	protected static Activity open(Class<?> fragment, Object... extras) {
		Intent intent = new Intent();
		intent.putExtra("className", fragment.getName());
		for (int i = 0; i < extras.length; i += 2) {
			Object v = extras[i + 1];
			if (v instanceof Integer) {
				intent.putExtra((String) extras[i], (Integer) v);
			} else {
				intent.putExtra((String) extras[i], (String) v);
			}
		}
		intent.setClassName("com.daltetia.marketshop", NoTitleAct.class.getName());
		return launch(intent);
	}

	/** Starts an activity from the intent the app sent, as Android would. */
	@SuppressWarnings("unchecked")
	protected static Activity launch(Intent intent) {
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
			SHOWN.add(screen);
			Activity activity = screen.get();
			settle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Opens the screen that the given activity started last. */
	protected static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError("no screen was opened");
		}
		return launch(intent);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static void click(Activity activity, int id) {
		View v = activity.findViewById(id);
		v.performClick();
		settle();
	}

	/** Logs the seeded user 13800000000 (password 123456) in through the login screen. */
	protected static void login() {
		Activity a = open(FrgPersonlogin.class);
		((EditText) a.findViewById(R.id.personlogin_edtuser)).setText("13800000000");
		((EditText) a.findViewById(R.id.personlogin_edtpassword)).setText("123456");
		click(a, R.id.personlogin_btnlogin);
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
