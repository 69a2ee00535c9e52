package com.daltetia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.ApisFactory;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgPersonlogin;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;
import shopserver.State;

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

	/** Starts an activity (or the activity behind an alias) from the intent the app sent, as Android would. */
	@SuppressWarnings("unchecked")
	protected static Activity launch(Intent intent) {
		try {
			ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
			String name = info.targetActivity != null ? info.targetActivity : intent.getComponent().getClassName();
			ActivityController<? extends Activity> screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup();
			SHOWN.add(screen);
			Activity activity = screen.get();
			settle();
			return activity;
		} catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts the manifest's launcher entry of that name, as its icon does. */
	protected static Activity launcher(String name) {
		Context app = RuntimeEnvironment.getApplication();
		Intent icon = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		for (ResolveInfo r : app.getPackageManager().queryIntentActivities(icon, 0)) {
			if (r.activityInfo.name.equals(name)) {
				return launch(icon.setClassName(app, name));
			}
		}
		throw new AssertionError(name + " is no launcher entry");
	}

	/** Gives the GPS and network providers a fix at lat, lng. */
	protected static void fix(double lat, double lng) {
		Context app = RuntimeEnvironment.getApplication();
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			Location fix = new Location(provider);
			fix.setLatitude(lat);
			fix.setLongitude(lng);
			fix.setTime(System.currentTimeMillis());
			shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(provider, fix);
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

	/** Clicks the button and opens the screen it started. */
	protected static Activity next(Activity from, int button) {
		click(from, button);
		return next(from);
	}

	/** The screen that a host activity shows. */
	protected static Fragment fragment(Activity host) {
		return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		settle();
	}

	protected static void click(View v, int id) {
		v.findViewById(id).performClick();
		settle();
	}

	protected static void type(Activity activity, int id, String s) {
		((EditText) activity.findViewById(id)).setText(s);
	}

	/** The shown text views under v, in layout order. */
	protected static List<TextView> shown(View v, List<TextView> out) {
		if (v instanceof TextView && v.isShown()) {
			out.add((TextView) v);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			shown(((ViewGroup) v).getChildAt(i), out);
		}
		return out;
	}

	/** Clicks the main screen's tab of that title (the last shown view with its text: the tab bar comes last). */
	protected static void tab(Activity main, String title) {
		shown(main.getWindow().getDecorView(), new ArrayList<>()).stream().filter(t -> t.getText().toString().equals(title))
				.reduce((a, b) -> b).get().performClick();
		settle();
	}

	/** The rows of a list or grid, past a list's pull header. */
	protected static int count(AdapterView<?> v) {
		return v.getCount() - (v instanceof ListView ? ((ListView) v).getHeaderViewsCount() : 0);
	}

	protected static int count(Activity a, int list) {
		return count((AdapterView<?>) a.findViewById(list));
	}

	/** Row i (from 0, past a list's pull header) of a list or grid, as its adapter builds it. */
	protected static View row(AdapterView<?> v, int i) {
		int at = i + (v instanceof ListView ? ((ListView) v).getHeaderViewsCount() : 0);
		return v.getAdapter().getView(at, null, v);
	}

	protected static View row(Activity a, int list, int i) {
		return row((AdapterView<?>) a.findViewById(list), i);
	}

	/** The pager of a CirleCurr banner. */
	protected static ViewPager pager(Activity a, int id) {
		return (ViewPager) ((ViewGroup) a.findViewById(id)).getChildAt(0);
	}

	/** Scrolls a paged list to its end, which loads its next page. */
	protected static void scrollDown(ListView list) {
		list.setSelection(list.getCount() - 1);
		settle();
	}

	/** Logs in through the login screen a, by its fields and button. */
	protected static Activity login(Activity a, String user, String password) {
		type(a, R.id.personlogin_edtuser, user);
		type(a, R.id.personlogin_edtpassword, password);
		click(a, R.id.personlogin_btnlogin);
		return a;
	}

	protected static Activity login(String user, String password) {
		return login(open(FrgPersonlogin.class), user, password);
	}

	/** Logs the seeded user 13800000000 (password 123456) in through the login screen. */
	protected static void login() {
		login("13800000000", "123456");
	}

	/** The seeded user 13800000000 as the server holds it. */
	protected State.User me() {
		return server.state.find("13800000000");
	}

	/** Adds an address for the logged-in user through the app's request; the test's first gets id 1. */
	protected static void addAddress(String name) {
		ApisFactory.getApiMEditAddress().load(RuntimeEnvironment.getApplication(), null, null, "浙江省杭州市西湖区", "湖滨路1号",
				"13800000000", name, "310000", "", 1.0);
		settle();
	}

	/** The bytes the server answers at url. */
	protected static byte[] get(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
