/*
 * Covers the join flow reached from a button on FrgMy: the city grid and its district list, the
 * record the application form stores, and the checks the form runs before it refuses to send. It
 * also checks that FrgFillfrom binds its fields to its views.
 */
package com.daltetia.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.TextView;

import com.daltetia.AppTest;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.frg.FrgFillfrom;
import com.daltetia.marketshop.frg.FrgMy;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class JoinTest extends AppTest {
	private static Activity join() {
		return next(open(FrgMy.class), R.id.my_btnjiameng);
	}

	@Test
	public void citiesOpenTheirDistricts() {
		// The agent count set on the stored city shows on the first grid cell and as the first
		// district row's total. The second district cell shows its own count of 1.
		server.state.cities.get(1).agents = 5;
		Activity join = join();
		AdapterView<?> cities = join.findViewById(R.id.join_gridv);
		assertEquals(3, cities.getCount());
		TextView city = row(cities, 0).findViewById(R.id.itemjoingridv_tv);
		assertEquals("杭州市 5", city.getText().toString());
		city.performClick();
		Activity districts = next(join);
		assertEquals("杭州市", text(districts, R.id.jiameng_tvtitle));
		AdapterView<?> list = districts.findViewById(R.id.jiameng_listview);
		assertEquals("加盟店(5)", text(row(list, 0), R.id.itemjiameng_tvjiameng));
		AdapterView<?> grid = row(list, 0).findViewById(R.id.itemjiameng_gridv);
		assertEquals(2, grid.getCount());
		assertEquals("滨江区(1)", text(row(grid, 1), R.id.itemjiamenggridv_tv));
	}

	@Test
	public void applicationIsStored() {
		Activity join = join();
		Activity form = next(join, R.id.join_btnjiameng);
		type(form, R.id.tojoin_edtname, "张三");
		type(form, R.id.tojoin_edtphone, "13812345678");
		type(form, R.id.tojoin_edtbeizhu, "想加盟");
		click(form, R.id.tojoin_tvarea);
		// button1 is the dialog's positive button; accepting the chooser's initial choice fills
		// the area shown below.
		ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
		assertEquals("北京市北京市东城区", text(form, R.id.tojoin_tvarea));
		click(form, R.id.tojoin_btnexchange);
		assertEquals("提交成功", toast());
		assertTrue(form.isFinishing());
		// A form opened from the join button stores 1 as the record's first field, while a form
		// opened from a district cell carries join 2 in its intent.
		assertArrayEquals(new String[] { "1", "张三", "13812345678", "", "北京市北京市东城区", "想加盟" }, server.state.joins.get(0));
	}

	/**
	 * Checks come in this order: name, phone, a phone of at least 11 digits (ten are refused),
	 * then area. The area is never chosen here, so no record is stored.
	 */
	@Test
	public void incompleteFormsAreRefused() {
		Activity join = join();
		row(join, R.id.join_gridv, 0).findViewById(R.id.itemjoingridv_tv).performClick();
		Activity districts = next(join);
		AdapterView<?> grid = row(districts, R.id.jiameng_listview, 0).findViewById(R.id.itemjiameng_gridv);
		row(grid, 0).findViewById(R.id.itemjiamenggridv_tv).performClick();
		Activity form = next(districts);
		assertEquals("2", form.getIntent().getStringExtra("join"));
		String[][] steps = { { "", "", "请输入您的姓名" }, { "张三", "", "请输入您的电话" },
				{ "张三", "1381234567", "电话号码不少于11位" }, { "张三", "13812345678", "请输入您的地址" } };
		for (String[] s : steps) {
			type(form, R.id.tojoin_edtname, s[0]);
			type(form, R.id.tojoin_edtphone, s[1]);
			click(form, R.id.tojoin_btnexchange);
			assertEquals(s[2], toast());
		}
		assertTrue(server.state.joins.isEmpty());
	}

	@Test
	public void fillFormBindsItsViews() {
		Activity a = open(FrgFillfrom.class);
		FrgFillfrom f = (FrgFillfrom) fragment(a);
		assertEquals(a.findViewById(R.id.fillfrom_edtname), f.fillfrom_edtname);
		assertEquals(a.findViewById(R.id.fillfrom_btnconfrim), f.fillfrom_btnconfrim);
	}
}
