/*
 * Exercises the catalog screens against the test server: home tabs and categories, goods and store
 * details, comment pages, service and team-buy screens, and web pages. Most tests run logged out,
 * so actions that need a user toast REFUSED. Tests that need a user log in midway and add lines
 * through the details screens. Those lines are then read from the cart module's views through that
 * module's R class. Paged lists are checked at 10 rows and again after scrolling.
 */
package com.daltetia.catalog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.daltetia.AppTest;
import com.daltetia.StartApp;
import com.daltetia.fx.proto.MGoodsList;
import com.daltetia.fx.proto.MGoodsMini;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgProductdetails;
import com.daltetia.marketshop.frg.FrgStoredetails;
import com.daltetia.marketshop.item.Indexgoodslist;
import com.daltetia.marketshop.item.Product;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CatalogTest extends AppTest {
	/**
	 * Toast shown when a logged-out user adds to the cart, buys or opens the cart.
	 */
	static final String REFUSED = "您未登陆，请先登录。";

	static Activity home() {
		return StartApp.openHome(30.2741, 120.1551);
	}

	@Test
	public void categoriesOpenTheirGoods() {
		Activity main = home();
		tab(main, "分类");
		assertEquals(2, count(main, R.id.classification_listv));
		assertEquals("日用", text(row(main, R.id.classification_listv, 1), R.id.itemclassificationlistv_tv));
		assertEquals("饮料", text(row(main, R.id.classification_gridv, 1), R.id.itemclassifictaiongridv_tv));
		ListView left = main.findViewById(R.id.classification_listv);
		left.performItemClick(null, 1, 1);
		settle();
		assertEquals(2, count(main, R.id.classification_gridv));
		View cell = row(main, R.id.classification_gridv, 0);
		assertEquals("清洁", text(cell, R.id.itemclassifictaiongridv_tv));
		click(cell, R.id.itemclassifictaiongridv_llayout);
		Activity list = next(main);
		assertEquals(View.VISIBLE, list.findViewById(R.id.productslist_listview).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.productslist_imgvnogoods).getVisibility());
		assertEquals(2, count(list, R.id.productslist_listview));
		View goods = row(list, R.id.productslist_listview, 1);
		assertEquals("抹布套装", text(goods, R.id.itemproduct_tvname));
		assertEquals("库存:55", text(goods, R.id.itemproduct_tvkucun));
	}

	@Test
	public void detailsShowTheGoodsAndRefuseLoggedOut() {
		Activity d = open(FrgProductdetails.class, "mid", "1");
		assertEquals("坚果礼盒", text(d, R.id.productdetails_tvname));
		assertEquals("￥58", text(d, R.id.productdetails_tvprice));
		assertEquals("￥68", text(d, R.id.productdetails_tvoldprice));
		assertEquals(2, pager(d, R.id.productdetails_mCirleCurr).getAdapter().getCount());
		LinearLayout standards = d.findViewById(R.id.productdetails_llayoutshuxing);
		assertEquals(3, standards.getChildCount());
		assertEquals("库存", text(standards.getChildAt(2), R.id.itemproductshuxing_tvtitle));
		assertEquals("20", text(standards.getChildAt(2), R.id.itemproductshuxing_tvcontent));
		assertEquals("牛肉干", text(d, R.id.productdetails_tvtitlea));
		assertEquals("薯片", text(d, R.id.productdetails_tvtitleb));
		for (int id : new int[] { R.id.productdetails_relayoutjiaru, R.id.productdetails_relayoutliji,
				R.id.productdetails_imgbtntocar }) {
			click(d, id);
			assertEquals(REFUSED, toast());
			assertNull(shadowOf(d).getNextStartedActivity());
		}
	}

	@Test
	public void detailsAddToCartBuyAndOpenTheCart() {
		home();
		login();
		Activity d = open(FrgProductdetails.class, "mid", "2");
		click(d, R.id.productdetails_relayoutjiaru);
		assertEquals("添加成功", toast());
		Activity cart = next(d, R.id.productdetails_imgbtntocar);
		View line = row(cart, com.daltetia.shoppingcar.R.id.shoppingcar_listv, 0);
		assertEquals("牛肉干", text(line, com.daltetia.shoppingcar.R.id.itemstoreinfo_tvname));
		click(line, com.daltetia.shoppingcar.R.id.itemstoreinfo_relayoutgoods);
		assertEquals("牛肉干", text(next(cart), R.id.productdetails_tvname));
		Activity confirm = next(d, R.id.productdetails_relayoutliji);
		View goods = row(confirm, com.daltetia.shoppingcar.R.id.confirmorder_listv, 1);
		assertEquals("牛肉干", text(goods, com.daltetia.shoppingcar.R.id.itemscgoods_tvname));
	}

	@Test
	public void commentsComeAPageAtATimeNewestFirst() {
		Activity d = open(FrgProductdetails.class, "mid", "1");
		Activity c = next(d, R.id.productdetails_relayoutpinglun);
		assertEquals(10, count(c, R.id.goodscomments_listview));
		View first = row(c, R.id.goodscomments_listview, 0);
		assertEquals("测试用户", text(first, R.id.itemproductcomment_tvname));
		assertEquals("味道不错，第12次购买。", text(first, R.id.itemproductcomment_tvcontent));
		assertEquals(View.VISIBLE, first.findViewById(R.id.itemproductcomment_mimgcontent).getVisibility());
		scrollDown(c.findViewById(R.id.goodscomments_listview));
		assertEquals(12, count(c, R.id.goodscomments_listview));
	}

	@Test
	public void orderLineOpensDetailsAndItsCommentIsListed() {
		home();
		login();
		addAddress("张三");
		Activity confirm = open(com.daltetia.shoppingcar.act.ConfirmOrderAct.class, "goods", "3");
		click(confirm, com.daltetia.shoppingcar.R.id.confirmorder_btntijiao);
		shopserver.State.Order o = server.state.orders.get(0);
		o.state = 4;
		Activity info = open(MyOrderInfoAct.class, "type", 0, "mid", o.id, "status", 4);
		View line = ((ViewGroup) info.findViewById(com.daltetia.shoppingcar.R.id.myorderinfo_llayoutgoods)).getChildAt(0);
		click(line, com.daltetia.shoppingcar.R.id.itemmyordergoodsinfo_relayoutgoods);
		Activity d = next(info);
		assertEquals("矿泉水", text(d, R.id.productdetails_tvname));
		assertEquals("1人已购买", text(d, R.id.productdetails_tvperplenum));
		click(line, com.daltetia.shoppingcar.R.id.itemmyordergoodsinfo_btncomment);
		Activity form = next(info);
		type(form, com.daltetia.shoppingcar.R.id.goodscomment_edtcontent, "很解渴");
		click(form, com.daltetia.shoppingcar.R.id.goodscomment_btnsubmit);
		Activity c = next(d, R.id.productdetails_relayoutpinglun);
		assertEquals(1, count(c, R.id.goodscomments_listview));
		assertEquals("很解渴", text(row(c, R.id.goodscomments_listview, 0), R.id.itemproductcomment_tvcontent));
	}

	@Test
	public void storeDetailsCallShareAndAllProducts() {
		Activity main = home();
		Activity s = next(main, R.id.itemindexhead_tvaddressinfo);
		assertEquals("西湖店", text(s, R.id.storedetails_tvname));
		assertEquals("杭州市西湖区湖滨路12号", text(s, R.id.storedetails_tvaddress));
		assertEquals("西湖店：社区便民超市，提供送货上门。", text(s, R.id.storedetails_tvinfo));
		assertEquals("12", text(s, R.id.storedetails_tvgoodsnum));
		assertEquals("服务时间 08:00-22:00", text(s, R.id.storedetails_tvfuwutime));
		click(s, R.id.storedetails_imgphonecall);
		assertEquals("拨打电话 0571-88000001？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(s, R.id.itemheadlayout_imgbright);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(s).getNextStartedActivity().getAction());
		Activity list = next(s, R.id.storedetails_llayoutallproducts);
		assertEquals(10, count(list, R.id.productslist_listview));
		scrollDown(list.findViewById(R.id.productslist_listview));
		assertEquals(12, count(list, R.id.productslist_listview));
	}

	@Test
	public void detailsAndStoreRowsThatNeedOnlyTheIdOpenWhenTheLoadFailed() {
		login();
		server.stop();
		Activity d = open(FrgProductdetails.class, "mid", "2");
		click(d, R.id.productdetails_relayoutpinglun);
		assertEquals("2", shadowOf(d).getNextStartedActivity().getStringExtra("id"));
		click(d, R.id.productdetails_relayoutliji);
		assertEquals("2", shadowOf(d).getNextStartedActivity().getStringExtra("goods"));
		click(d, R.id.productdetails_relayoutxiangqing);
		assertNull(shadowOf(d).getNextStartedActivity());
		Activity s = open(FrgStoredetails.class, "id", "1");
		click(s, R.id.storedetails_llayoutallproducts);
		assertEquals("1", shadowOf(s).getNextStartedActivity().getStringExtra("storeid"));
	}

	/** Rows are reused: a goods row with no price and a home strip of five goods show none of the last goods. */
	@Test
	public void aReusedRowShowsOnlyItsOwnGoods() {
		Application app = RuntimeEnvironment.getApplication();
		// A fresh row built with no view to reuse; its tag holds the Product that fills it.
		View row = Product.getView(app, null);
		((Product) row.getTag()).set(new MGoodsMini("1", "坚果礼盒", null, "58", "20", "68"));
		((Product) row.getTag()).set(new MGoodsMini("2", "牛肉干", null, "", "30", null));
		// An empty price and a null old price must both clear what the first goods wrote.
		assertEquals("", text(row, R.id.itemproduct_tvprice));
		assertEquals("", text(row, R.id.itemproduct_tvoldprice));
		Indexgoodslist strip = (Indexgoodslist) Indexgoodslist.getView(app, null).getTag();
		List<MGoodsMini> five = new ArrayList<>();
		for (int i = 1; i <= 5; i++) {
			five.add(new MGoodsMini(String.valueOf(i), "g" + i, null, "1", "1", "1"));
		}
		// One goods first, then five: itemindexgoodslist_mimgd must show again and open id 4, the
		// fourth of the five.
		strip.set(new MGoodsList(five.subList(0, 1)));
		strip.set(new MGoodsList(five));
		assertEquals(View.VISIBLE, strip.itemindexgoodslist_mimgd.getVisibility());
		strip.itemindexgoodslist_mimgd.performClick();
		assertEquals("4", shadowOf(app).getNextStartedActivity().getStringExtra("mid"));
	}

	@Test
	public void serviceListsItsCategoriesAndAnEmptyOneShowsNoGoods() {
		Activity main = home();
		Activity s = next(main, R.id.itemindexhead_llayoutfuwu);
		assertEquals(2, count(s, R.id.myservice_listview));
		View row = row(s, R.id.myservice_listview, 0);
		assertEquals("家政", text(row, R.id.itemservice_tvtitle));
		AdapterView<?> grid = row.findViewById(R.id.itemservice_gridview);
		assertEquals(2, count(grid));
		View cell = row(grid, 0);
		assertEquals("保洁", text(cell, R.id.itemservicegridv_tvtitle));
		click(cell, R.id.itemservicegridv_tvtitle);
		Activity list = next(s);
		assertEquals(View.VISIBLE, list.findViewById(R.id.productslist_imgvnogoods).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.productslist_listview).getVisibility());
	}

	static void teamBuy(Activity a, String product, String name, String phone) {
		type(a, R.id.teambuy_edtproduct, product);
		type(a, R.id.teambuy_edtname, name);
		type(a, R.id.teambuy_edtphone, phone);
	}

	@Test
	public void teamBuyShowsItsTextAndIsStored() {
		Activity main = home();
		Activity t = next(main, R.id.itemindexhead_llayouttuangou);
		// The team-buy description is the server's param1 text.
		assertEquals(server.state.params.get("param1"), text(t, R.id.teambuy_tvdis));
		teamBuy(t, "坚果礼盒", "张三", "13812345678");
		type(t, R.id.teambuy_edtbeizhu, "20份");
		click(t, R.id.teambuy_btnexchange);
		assertEquals("提交成功", toast());
		assertTrue(t.isFinishing());
		// The stored record keeps product, name, phone and remark in form order.
		assertArrayEquals(new String[] { "坚果礼盒", "张三", "13812345678", "20份" }, server.state.teamBuys.get(0));
	}

	@Test
	public void teamBuyRefusesEmptyFieldsAndBadPhones() {
		Activity t = open(com.daltetia.marketshop.frg.FrgTeambuy.class);
		String[][] steps = { { "", "", "", "请输入团购产品" }, { "茶", "", "", "请输入真实姓名" }, { "茶", "张三", "", "请输入电话号码" },
				{ "茶", "张三", "1381234567", "电话号码不少于11位" }, { "茶", "张三", "1381234567x", "电话号码格式错误" } };
		for (String[] s : steps) {
			teamBuy(t, s[0], s[1], s[2]);
			click(t, R.id.teambuy_btnexchange);
			assertEquals(s[3], toast());
		}
		assertTrue(server.state.teamBuys.isEmpty());
	}

	@Test
	public void webPageLoadsFromBannerAndProductAndItsBarWorks() throws Exception {
		Activity main = home();
		click(pager(main, R.id.itemindexhead_mCirleCurr).getChildAt(1), R.id.itembanner_mimg);
		Activity news = next(main);
		assertEquals(server.uri() + "fx/news/1.html", shadowOf((WebView) news.findViewById(R.id.webview_webview)).getLastLoadedUrl());
		Activity d = open(FrgProductdetails.class, "mid", "1");
		Activity w = next(d, R.id.productdetails_relayoutxiangqing);
		String url = shadowOf((WebView) w.findViewById(R.id.webview_webview)).getLastLoadedUrl();
		assertEquals(server.uri() + "fx/m/goods?id=1", url);
		assertTrue(new String(get(url), StandardCharsets.UTF_8).contains("<h3>坚果礼盒</h3><p>￥58</p>"));
		click(w, R.id.webvproductdetails_tvjiaru);
		assertEquals(REFUSED, toast());
		login();
		click(w, R.id.webvproductdetails_tvjiaru);
		assertEquals("添加成功", toast());
		Activity cart = next(w, R.id.webvproductdetails_imgbtntocar);
		assertEquals("坚果礼盒", text(row(cart, com.daltetia.shoppingcar.R.id.shoppingcar_listv, 0),
				com.daltetia.shoppingcar.R.id.itemstoreinfo_tvname));
		assertEquals("1", next(w, R.id.webvproductdetails_tvliji).getIntent().getStringExtra("goods"));
	}
}
