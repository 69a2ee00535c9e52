/*
 * Sends requests through the app's API classes and checks what reaches the receiving object. Each
 * load names a handler method, and Parent has public methods of those names that record the Son
 * reply. The tests read the replies after settle(), expecting them in the order the loads were
 * made.
 */
package com.daltetia.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.daltetia.AppTest;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAppMapStore;
import com.daltetia.fx.proto.MGoodsList;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.fx.proto.MStoreMini;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.Son;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The request path: the app's request classes, the server stand-in and the reply handlers. */
public class RequestTest extends AppTest {
	/**
	 * The Robolectric application is the Context for every load.
	 */
	static final Context APP = RuntimeEnvironment.getApplication();

	/** Receives replies as a screen does, by the handler names the requests carry. */
	public static class Parent {
		/**
		 * Every reply lands here in arrival order, whatever handler took it.
		 */
		public final List<Son> sons = new ArrayList<>();
		public MAppMapStore.MMapStoreList.Builder map;

		public void MAutoStore(Son son) {
			sons.add(son);
		}

		public void MGoodsList(Son son) {
			sons.add(son);
		}

		public void MLogin(Son son) {
			sons.add(son);
		}

		/**
		 * This handler gets the reply's builder as well as the Son, and keeps the builder for the
		 * test to read.
		 */
		public void MapStoreList(MAppMapStore.MMapStoreList.Builder map, Son son) {
			this.map = map;
			sons.add(son);
		}

		/**
		 * Fails the test unless reply i has error 0, then returns its built result.
		 */
		Object build(int i) {
			assertEquals(0, sons.get(i).getError());
			return sons.get(i).getBuild();
		}
	}

	@Test
	public void autoStoreIsTheNearestOrTheFirst() {
		Parent p = new Parent();
		// The first load passes a point near the second store and gets that store. The second load
		// passes no point and gets the store with id 1.
		ApisFactory.getApiMAutoStore().load(APP, p, "MAutoStore", "30.2776", "120.1651");
		ApisFactory.getApiMAutoStore().load(APP, p, "MAutoStore");
		settle();
		assertEquals("武林店", ((MStoreMini) p.build(0)).name);
		assertEquals("1", ((MStoreMini) p.build(1)).id);
	}

	@Test
	public void goodsComeByPagesAndCategory() {
		Parent p = new Parent();
		ApiMGoodsList api = ApisFactory.getApiMGoodsList();
		api.load(APP, p, "MGoodsList", "1", 1.0);
		// LoadPage reruns the request held by getUpdateOne, for page 2. Pages 1 and 2 together
		// give ids 1 to 12.
		ApiManager.LoadPage(APP, p, "MGoodsList", api.getUpdateOne(), 2);
		// The extra argument 102 narrows the list, and that reply holds only the four names
		// checked below.
		api.load(APP, p, "MGoodsList", "1", "102", 1.0);
		settle();
		List<String> all = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			for (MGoodsMini g : ((MGoodsList) p.build(i)).mini) {
				all.add(g.id);
			}
		}
		assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12]", all.toString());
		List<String> drinks = new ArrayList<>();
		for (MGoodsMini g : ((MGoodsList) p.build(2)).mini) {
			drinks.add(g.name);
		}
		assertEquals("[矿泉水, 鲜榨果汁, 绿茶, 酸奶]", drinks.toString());
	}

	@Test
	public void refusedRequestReachesItsHandlerWithNoBuild() throws Exception {
		Parent p = new Parent();
		// A wrong password still reaches MLogin, but with a non-zero error and no build, and the
		// server's message is toasted.
		ApisFactory.getApiMLogin().load(APP, p, "MLogin", "13800000000", Md5.md5("654321"));
		settle();
		assertNotEquals(0, p.sons.get(0).getError());
		assertNull(p.sons.get(0).getBuild());
		assertEquals("账号或密码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mapStoresWithinTheDistanceReachTheBuilderHandler() {
		Parent p = new Parent();
		// The center is the first store's point and 20000 is the distance. Three stores come back
		// through the builder handler, and the fourth store, the one near 30.0003, 120.5820, does
		// not.
		ApisFactory.getApiMMapStoreList().load(APP, p, "MapStoreList", "30.2741", "120.1551", 20000d, "0");
		settle();
		List<String> names = new ArrayList<>();
		for (MAppMapStore.MMapStore s : p.map.getStoreList()) {
			names.add(s.getName());
		}
		assertEquals("[西湖店, 武林店, 滨江店]", names.toString());
	}
}
