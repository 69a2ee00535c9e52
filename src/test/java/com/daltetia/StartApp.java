package com.daltetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.daltetia.marketshop.Card.CardIndexgoodslist;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.dataformat.DfIndexgoodslist2;
import com.mdx.framework.activity.IndexAct;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start: the launcher activity with a fix beside store 1, past the splash, prints the home page. */
public class StartApp extends AppTest {
	/** Starts the app as its launcher icon does, with this fix, and returns the main screen once its home page has loaded. */
	public static Activity openHome(double lat, double lng) {
		fix(lat, lng);
		Activity splash = launcher(IndexAct.class.getName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return next(splash);
	}

	@Test
	public void start() {
		Activity main = openHome(30.2741, 120.1551);
		ListView list = (ListView) main.findViewById(R.id.pagelistview_listview);
		String store = text(main, R.id.itemindexhead_tvaddress);
		ViewPager banners = pager(main, R.id.itemindexhead_mCirleCurr);
		List<String> home = new ArrayList<>(), goods = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object row = list.getAdapter().getItem(i);
			if (row instanceof CardIndexgoodslist) {
				((CardIndexgoodslist) row).item.mini.forEach(g -> home.add(g.name));
			} else if (row instanceof DfIndexgoodslist2.CardGoods) {
				goods.add(((DfIndexgoodslist2.CardGoods) row).item.name);
			}
		}
		System.out.println("home page of store " + store + ": " + banners.getAdapter().getCount() + " banners, home goods "
				+ home + ", goods list " + goods);
		assertEquals(server.state.stores.get(0).name, store);
	}
}
