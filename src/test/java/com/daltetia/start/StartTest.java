/*
 * Exercises start-up and the home screen: the splash's timer and location updates, the four tabs
 * and system params, and the choice of store by nearness or through the store dialog. It also
 * covers paged goods, daily sign-in, the usual store and logging in from the My tab. Tests set
 * data in server.state, open home with openHome at a given point, then read views, toasts and the
 * static fields of F.
 */
package com.daltetia.start;

import static com.daltetia.StartApp.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.daltetia.AppTest;
import com.daltetia.marketshop.Card.CardIndexgoodslist;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfIndexgoodslist2;
import com.daltetia.marketshop.frg.FrgGeneralstore;
import com.mdx.framework.activity.IndexAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartTest extends AppTest {
	private static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		// Gathers the text of each view that shown returns under v, in the order it returns them.
		shown(v, new ArrayList<>()).forEach(t -> out.add(t.getText().toString()));
		return out;
	}

	/** The ids of the home goods, then of the goods list's rows. */
	private static List<String> goods(Activity main) {
		ListView list = (ListView) main.findViewById(R.id.pagelistview_listview);
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object row = list.getAdapter().getItem(i);
			// Header cards add their goods with a "home" prefix so they stay apart from list rows'
			// plain ids. Rows of any other type add nothing.
			if (row instanceof CardIndexgoodslist) {
				((CardIndexgoodslist) row).item.mini.forEach(g -> ids.add("home" + g.id));
			} else if (row instanceof DfIndexgoodslist2.CardGoods) {
				ids.add(((DfIndexgoodslist2.CardGoods) row).item.id);
			}
		}
		return ids;
	}

	/** Picks a row of the store list dialog that the last click opened. */
	private static List<String> pickStore(int position) {
		Dialog d = ShadowDialog.getLatestDialog();
		ListView list = (ListView) d.findViewById(R.id.dialogchocestorelist_listv);
		// Idling lets the dialog's list lay out its children before they are read. The clicked
		// child is looked up by position among those laid-out children.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> names = texts(list);
		// The names are read before the click, and the dialog must be closed after it.
		list.performItemClick(list.getChildAt(position), position, position);
		settle();
		assertFalse(d.isShowing());
		return names;
	}

	@Test
	public void startShowsFourTabsAndKeepsSysParams() {
		// param1 is set before start so F.strTeambuyDis can be checked against a known value.
		// param2 is compared with whatever the server state holds.
		server.state.params.put("param1", "团购满5人成团");
		Activity main = openHome(30.2741, 120.1551);
		List<String> texts = texts(main.getWindow().getDecorView());
		// The last four texts on the whole window are the tab labels.
		assertEquals(List.of("首页", "分类", "购物车", "我的"), texts.subList(texts.size() - 4, texts.size()));
		assertEquals("团购满5人成团", F.strTeambuyDis);
		assertEquals(server.state.params.get("param2"), F.strIntegralDis);
	}

	@Test
	public void backOnTheSplashEndsItsTimerAndLocationUpdates() {
		Intent icon = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), IndexAct.class.getName());
		// Started as from the launcher icon, the splash has location listeners registered as soon
		// as it is set up.
		ActivityController<IndexAct> splash = Robolectric.buildActivity(IndexAct.class, icon).setup();
		LocationManager locations = (LocationManager) splash.get().getSystemService(Context.LOCATION_SERVICE);
		assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
		splash.pause().stop().destroy();
		// After destroy, two seconds of idling would fire a pending timer. No started activity and
		// no listeners left show that both were ended.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void homeShowsTheNearestStoreAndLoadsPagesOnScroll() {
		// With the stores reversed, the nearest store is no longer simply the first. A fix just
		// beside the first store still picks 西湖店, with id 1.
		Collections.reverse(server.state.stores);
		Activity main = openHome(30.2742, 120.1552);
		assertEquals("西湖店", text(main, R.id.itemindexhead_tvaddress));
		assertEquals("1", F.storeId);
		assertEquals(3, pager(main, R.id.itemindexhead_mCirleCurr).getAdapter().getCount());
		// Four header goods come first, then ten list rows. Scrolling loads the next page, whose
		// first ids, 11 and 12, land at positions 14 and 15.
		assertEquals(List.of("home1", "home2", "home3", "home4", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), goods(main));
		scrollDown(main.findViewById(R.id.pagelistview_listview));
		assertEquals(List.of("11", "12"), goods(main).subList(14, 16));
	}

	@Test
	public void aStorePickedInTheHeaderReloadsItsGoods() {
		Activity main = openHome(30.2741, 120.1551);
		// This link opens the store dialog. Picking row 1 sets the store id to 2 and reloads the
		// header goods and the list with that store's goods, ids 13 onward.
		click(main, R.id.itemindexhead_tvupdate);
		assertEquals(List.of("西湖店", "武林店", "滨江店", "绍兴店"), pickStore(1));
		assertEquals("2", F.storeId);
		assertEquals(List.of("home13", "home14", "home15", "home16", "13", "14", "15", "16", "17", "18"), goods(main));
		assertEquals("武林店", text(main, R.id.itemindexhead_tvaddress));
	}

	@Test
	public void usualStoreIsShownAndANewPickSaved() {
		openHome(30.2741, 120.1551);
		login();
		// The usual store is set on the user's record before the screen opens, so the screen shows
		// store 2. Picking row 2 then saves store 3.
		me().usualStore = "2";
		Activity a = open(FrgGeneralstore.class);
		assertEquals("武林店", text(a, R.id.generalstore_tvintegral));
		click(a, R.id.generalstore_btnexchange);
		pickStore(2);
		assertEquals("设定常用店成功", toast());
		assertEquals("3", me().usualStore);
		assertEquals("滨江店", text(a, R.id.generalstore_tvintegral));
	}

	@Test
	public void dailySignInNeedsALoginAndCountsOncePerDay() {
		Activity main = openHome(30.2741, 120.1551);
		// Before login, the tap only toasts. After login, the first tap adds 5 credits and the
		// second is refused, so credits end at 105: 100 plus one sign-in.
		click(main, R.id.itemheadlayout_imgbright);
		assertEquals("请先登录", toast());
		login();
		click(main, R.id.itemheadlayout_imgbright);
		assertEquals("签到成功，获得5积分", toast());
		click(main, R.id.itemheadlayout_imgbright);
		assertEquals("今天已经签到过了", toast());
		assertEquals(105, me().credits);
	}

	@Test
	public void aLoginFromTheMyTabLetsTheCartAndMyTabsOpen() {
		Activity main = openHome(30.2741, 120.1551);
		// When logged out, the My tab starts a login screen. A wrong password keeps it open and
		// F.UserId empty; the right one finishes it and stores the user's id.
		tab(main, "我的");
		Activity login = next(main);
		login(login, "13800000000", "654321");
		assertEquals("账号或密码错误", toast());
		assertFalse(login.isFinishing());
		assertEquals("", F.UserId);
		login(login, "13800000000", "123456");
		assertTrue(login.isFinishing());
		assertEquals(me().id, F.UserId);
		// Once logged in, the cart and My tabs show in place and start no login screen.
		tab(main, "购物车");
		assertTrue(main.findViewById(R.id.shoppingcar_listv).isShown());
		tab(main, "我的");
		assertTrue(main.findViewById(R.id.my_tvname).isShown());
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
