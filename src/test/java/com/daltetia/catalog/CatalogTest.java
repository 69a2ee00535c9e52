package com.daltetia.catalog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.StartApp;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgProductdetails;
import com.daltetia.shoppingcar.act.MyOrderInfoAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class CatalogTest extends AppTest {
	static final String REFUSED = "您未登陆，请先登录。";

	static Activity home() {
		return StartApp.openHome(30.2741, 120.1551);
	}

	static View find(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), text);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	/** The rows of a list or grid, without the list's pull header. */
	static int count(Activity a, int list) {
		AdapterView<?> v = a.findViewById(list);
		return v.getCount() - (v instanceof ListView ? ((ListView) v).getHeaderViewsCount() : 0);
	}

	/** Row i (from 0, past the pull header) of a list or grid, as its adapter builds it. */
	static View row(Activity a, int list, int i) {
		AdapterView<?> v = a.findViewById(list);
		int at = i + (v instanceof ListView ? ((ListView) v).getHeaderViewsCount() : 0);
		return v.getAdapter().getView(at, null, v);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Scrolls the list to its end, which loads its next page. */
	static void scrollDown(Activity a, int list) {
		ListView v = a.findViewById(list);
		v.setSelection(v.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		settle();
	}

	/** The pager of a CirleCurr banner. */
	static ViewPager pager(Activity a, int id) {
		return (ViewPager) ((ViewGroup) a.findViewById(id)).getChildAt(0);
	}

	static void clickView(View v) {
		v.performClick();
		settle();
	}

	@Test
	public void categoriesOpenTheirGoods() {
		Activity main = home();
		clickView(find(main.getWindow().getDecorView(), "分类"));
		assertEquals(2, count(main, R.id.classification_listv));
		assertEquals("日用", text(row(main, R.id.classification_listv, 1), R.id.itemclassificationlistv_tv));
		assertEquals("饮料", text(row(main, R.id.classification_gridv, 1), R.id.itemclassifictaiongridv_tv));
		ListView left = main.findViewById(R.id.classification_listv);
		left.performItemClick(null, 1, 1);
		settle();
		assertEquals(2, count(main, R.id.classification_gridv));
		View cell = row(main, R.id.classification_gridv, 0);
		assertEquals("清洁", text(cell, R.id.itemclassifictaiongridv_tv));
		clickView(cell.findViewById(R.id.itemclassifictaiongridv_llayout));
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
		click(d, R.id.productdetails_imgbtntocar);
		Activity cart = next(d);
		View line = row(cart, com.daltetia.shoppingcar.R.id.shoppingcar_listv, 0);
		assertEquals("牛肉干", text(line, com.daltetia.shoppingcar.R.id.itemstoreinfo_tvname));
		clickView(line.findViewById(com.daltetia.shoppingcar.R.id.itemstoreinfo_relayoutgoods));
		assertEquals("牛肉干", text(next(cart), R.id.productdetails_tvname));
		click(d, R.id.productdetails_relayoutliji);
		Activity confirm = next(d);
		View goods = row(confirm, com.daltetia.shoppingcar.R.id.confirmorder_listv, 1);
		assertEquals("牛肉干", text(goods, com.daltetia.shoppingcar.R.id.itemscgoods_tvname));
	}

	@Test
	public void commentsComeAPageAtATimeNewestFirst() {
		Activity d = open(FrgProductdetails.class, "mid", "1");
		click(d, R.id.productdetails_relayoutpinglun);
		Activity c = next(d);
		assertEquals(10, count(c, R.id.goodscomments_listview));
		View first = row(c, R.id.goodscomments_listview, 0);
		assertEquals("测试用户", text(first, R.id.itemproductcomment_tvname));
		assertEquals("味道不错，第12次购买。", text(first, R.id.itemproductcomment_tvcontent));
		assertEquals(View.VISIBLE, first.findViewById(R.id.itemproductcomment_mimgcontent).getVisibility());
		scrollDown(c, R.id.goodscomments_listview);
		assertEquals(12, count(c, R.id.goodscomments_listview));
	}

	@Test
	public void orderLineOpensDetailsAndItsCommentIsListed() {
		home();
		login();
		ApisFactory.getApiMEditAddress().load(RuntimeEnvironment.getApplication(), null, null, "浙江省杭州市西湖区",
				"湖滨路1号", "13800000000", "张三", "310000", "", 1.0);
		settle();
		Activity confirm = open(com.daltetia.shoppingcar.act.ConfirmOrderAct.class, "goods", "3");
		click(confirm, com.daltetia.shoppingcar.R.id.confirmorder_btntijiao);
		shopserver.State.Order o = server.state.orders.get(0);
		o.state = 4;
		Activity info = open(MyOrderInfoAct.class, "type", 0, "mid", o.id, "status", 4);
		View line = ((ViewGroup) info.findViewById(com.daltetia.shoppingcar.R.id.myorderinfo_llayoutgoods)).getChildAt(0);
		clickView(line.findViewById(com.daltetia.shoppingcar.R.id.itemmyordergoodsinfo_relayoutgoods));
		Activity d = next(info);
		assertEquals("矿泉水", text(d, R.id.productdetails_tvname));
		assertEquals("1人已购买", text(d, R.id.productdetails_tvperplenum));
		clickView(line.findViewById(com.daltetia.shoppingcar.R.id.itemmyordergoodsinfo_btncomment));
		Activity form = next(info);
		((EditText) form.findViewById(com.daltetia.shoppingcar.R.id.goodscomment_edtcontent)).setText("很解渴");
		click(form, com.daltetia.shoppingcar.R.id.goodscomment_btnsubmit);
		click(d, R.id.productdetails_relayoutpinglun);
		Activity c = next(d);
		assertEquals(1, count(c, R.id.goodscomments_listview));
		assertEquals("很解渴", text(row(c, R.id.goodscomments_listview, 0), R.id.itemproductcomment_tvcontent));
	}

	@Test
	public void storeDetailsCallShareAndAllProducts() {
		Activity main = home();
		click(main, R.id.itemindexhead_tvaddressinfo);
		Activity s = next(main);
		assertEquals("西湖店", text(s, R.id.storedetails_tvname));
		assertEquals("杭州市西湖区湖滨路12号", text(s, R.id.storedetails_tvaddress));
		assertEquals("西湖店：社区便民超市，提供送货上门。", text(s, R.id.storedetails_tvinfo));
		assertEquals("12", text(s, R.id.storedetails_tvgoodsnum));
		assertEquals("服务时间 08:00-22:00", text(s, R.id.storedetails_tvfuwutime));
		click(s, R.id.storedetails_imgphonecall);
		assertEquals("拨打电话 0571-88000001？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(s, R.id.itemheadlayout_imgbright);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(s).getNextStartedActivity().getAction());
		click(s, R.id.storedetails_llayoutallproducts);
		Activity list = next(s);
		assertEquals(10, count(list, R.id.productslist_listview));
		scrollDown(list, R.id.productslist_listview);
		assertEquals(12, count(list, R.id.productslist_listview));
	}

	@Test
	public void serviceListsItsCategoriesAndAnEmptyOneShowsNoGoods() {
		Activity main = home();
		click(main, R.id.itemindexhead_llayoutfuwu);
		Activity s = next(main);
		assertEquals(2, count(s, R.id.myservice_listview));
		View row = row(s, R.id.myservice_listview, 0);
		assertEquals("家政", text(row, R.id.itemservice_tvtitle));
		AdapterView<?> grid = row.findViewById(R.id.itemservice_gridview);
		assertEquals(2, grid.getCount());
		View cell = grid.getAdapter().getView(0, null, grid);
		assertEquals("保洁", text(cell, R.id.itemservicegridv_tvtitle));
		clickView(cell.findViewById(R.id.itemservicegridv_tvtitle));
		Activity list = next(s);
		assertEquals(View.VISIBLE, list.findViewById(R.id.productslist_imgvnogoods).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.productslist_listview).getVisibility());
	}

	static void type(Activity a, String product, String name, String phone) {
		((EditText) a.findViewById(R.id.teambuy_edtproduct)).setText(product);
		((EditText) a.findViewById(R.id.teambuy_edtname)).setText(name);
		((EditText) a.findViewById(R.id.teambuy_edtphone)).setText(phone);
	}

	@Test
	public void teamBuyShowsItsTextAndIsStored() {
		Activity main = home();
		click(main, R.id.itemindexhead_llayouttuangou);
		Activity t = next(main);
		assertEquals(server.state.params.get("param1"), text(t, R.id.teambuy_tvdis));
		type(t, "坚果礼盒", "张三", "13812345678");
		((EditText) t.findViewById(R.id.teambuy_edtbeizhu)).setText("20份");
		click(t, R.id.teambuy_btnexchange);
		assertEquals("提交成功", toast());
		assertTrue(t.isFinishing());
		assertArrayEquals(new String[] { "坚果礼盒", "张三", "13812345678", "20份" }, server.state.teamBuys.get(0));
	}

	@Test
	public void teamBuyRefusesEmptyFieldsAndBadPhones() {
		Activity t = open(com.daltetia.marketshop.frg.FrgTeambuy.class);
		String[][] steps = { { "", "", "", "请输入团购产品" }, { "茶", "", "", "请输入真实姓名" }, { "茶", "张三", "", "请输入电话号码" },
				{ "茶", "张三", "1381234567", "电话号码不少于11位" }, { "茶", "张三", "1381234567x", "电话号码格式错误" } };
		for (String[] s : steps) {
			type(t, s[0], s[1], s[2]);
			click(t, R.id.teambuy_btnexchange);
			assertEquals(s[3], toast());
		}
		assertTrue(server.state.teamBuys.isEmpty());
	}

	static String page(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void webPageLoadsFromBannerAndProductAndItsBarWorks() throws Exception {
		Activity main = home();
		clickView(pager(main, R.id.itemindexhead_mCirleCurr).getChildAt(1).findViewById(R.id.itembanner_mimg));
		Activity news = next(main);
		assertEquals(server.uri() + "fx/news/1.html", shadowOf((WebView) news.findViewById(R.id.webview_webview)).getLastLoadedUrl());
		Activity d = open(FrgProductdetails.class, "mid", "1");
		click(d, R.id.productdetails_relayoutxiangqing);
		Activity w = next(d);
		String url = shadowOf((WebView) w.findViewById(R.id.webview_webview)).getLastLoadedUrl();
		assertEquals(server.uri() + "fx/m/goods?id=1", url);
		assertTrue(page(url).contains("<h3>坚果礼盒</h3><p>￥58</p>"));
		click(w, R.id.webvproductdetails_tvjiaru);
		assertEquals(REFUSED, toast());
		login();
		click(w, R.id.webvproductdetails_tvjiaru);
		assertEquals("添加成功", toast());
		click(w, R.id.webvproductdetails_imgbtntocar);
		Activity cart = next(w);
		assertEquals("坚果礼盒", text(row(cart, com.daltetia.shoppingcar.R.id.shoppingcar_listv, 0),
				com.daltetia.shoppingcar.R.id.itemstoreinfo_tvname));
		click(w, R.id.webvproductdetails_tvliji);
		assertEquals("1", next(w).getIntent().getStringExtra("goods"));
	}
}
