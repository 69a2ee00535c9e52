/*
 * Checks the store map screen, opened from its row of the debug list after a location fix is set.
 * Tests read the AMap behind the R.id.map view: the my-location point and camera target, and the
 * markers. Store markers carry a Data object; the one other marker has none. Tests also check the
 * store panel, route screen and outside-map intent that marker and map clicks produce.
 */
package com.daltetia.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.daltetia.AppTest;
import com.daltetia.marketshop.debug.DebugActivity;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.object.Data;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapTest extends AppTest {
	/** Opens the map from its row of the debug list, with a location fix at lat, lng. */
	private static Activity map(double lat, double lng) {
		// The fix is set before the debug list is opened, so the map activity starts after it.
		fix(lat, lng);
		ListActivity debug = (ListActivity) launcher(DebugActivity.class.getName());
		for (int i = 0; i < debug.getListAdapter().getCount(); i++) {
			// The row is found by its text. If no row matches, nothing is clicked and the map
			// never starts.
			if ("act_map.xml".equals(debug.getListAdapter().getItem(i).toString())) {
				debug.getListView().performItemClick(null, i, i);
			}
		}
		return next(debug);
	}

	private static AMap aMap(Activity map) {
		return ((MapView) map.findViewById(R.id.map)).getMap();
	}

	private static List<Marker> storeMarkers(AMap m) {
		List<Marker> list = new ArrayList<Marker>();
		for (Marker k : m.getMarkers()) {
			// Markers with a null object are skipped. The test expects 4 markers against 3 store
			// names, and the extra marker is the one with no object.
			if (k.getObject() != null) {
				list.add(k);
			}
		}
		return list;
	}

	private static List<String> stores(AMap m) {
		List<String> names = new ArrayList<String>();
		for (Marker k : storeMarkers(m)) {
			// Each store marker's object is cast to Data, so a marker holding another type would
			// throw here.
			names.add(((Data) k.getObject()).getTitle());
		}
		return names;
	}

	@Test
	public void fixCentresMapAndLoadsStoresAroundCamera() {
		// With the fix at 30.27, 120.16, the my-location point and the camera target both sit
		// there, and three stores load around that point.
		AMap m = aMap(map(30.27, 120.16));
		assertEquals(30.27, m.getMyLocation().getLatitude(), 1e-9);
		assertEquals(120.16, m.getMyLocation().getLongitude(), 1e-9);
		assertEquals(30.27, m.getCameraPosition().target.latitude, 1e-9);
		assertEquals(120.16, m.getCameraPosition().target.longitude, 1e-9);
		assertEquals(Arrays.asList("西湖店", "武林店", "滨江店"), stores(m));
		assertEquals(4, m.getMarkers().size());
		// Moving to 30.0003, 120.5820 replaces the loaded stores: only the store near that point
		// is left, not that store added to the first three.
		m.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.0003, 120.5820)));
		settle();
		assertEquals(Arrays.asList("绍兴店"), stores(m));
		// Outside the zoom band 17-18 a move loads nothing.
		m.moveCamera(CameraUpdateFactory.zoomTo(12));
		// 30.2741, 120.1551 is the first store's point, so a load here would bring it back. The
		// unchanged list shows that no load ran.
		m.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.2741, 120.1551)));
		settle();
		assertEquals(Arrays.asList("绍兴店"), stores(m));
	}

	@Test
	public void markerPanelOpensRouteAndOutsideMapOnlyWhenInstalled() {
		Activity map = map(30.27, 120.16);
		AMap m = aMap(map);
		// performMarkerClick returns true when the click is consumed. The first store marker fills
		// the panel with that store's title and address.
		assertTrue(m.performMarkerClick(storeMarkers(m).get(0)));
		assertEquals(View.VISIBLE, map.findViewById(R.id.rel_storeinfo).getVisibility());
		assertEquals("西湖店", text(map, R.id.tv_title));
		assertEquals("杭州市西湖区湖滨路12号", text(map, R.id.tv_address));
		// The route text embeds the store's coordinates 30.2741, 120.1551. Only the prefix is
		// checked, since the rest of the number format is not fixed here.
		Activity line = next(map, R.id.lin_line);
		assertEquals("我的位置 → 西湖店", text(line, R.id.tv_line_title));
		assertTrue(text(line, R.id.tv_line_go).startsWith("终点：西湖店（30.2741，120.1551"));
		// With no outside map app installed, the click starts nothing. After a package of that
		// name is installed, the same click starts an intent for that package. Its URI has the
		// origin at the fix and the destination at the store.
		click(map, R.id.lin_my_map);
		assertNull(shadowOf(map).getNextStartedActivity());
		PackageInfo baidu = new PackageInfo();
		baidu.packageName = "com.baidu.BaiduMap";
		shadowOf(map.getPackageManager()).installPackage(baidu);
		click(map, R.id.lin_my_map);
		Intent out = shadowOf(map).getNextStartedActivity();
		assertEquals("com.baidu.BaiduMap", out.getPackage());
		assertTrue(out.getDataString().startsWith("bdapp://map/direction?origin=latlng:30.27,120.16|name:我的位置&destination=latlng:30.2741,120.1551|name:西湖店"));
	}

	@Test
	public void ownMarkerOpensNoPanelAndMapTapHidesIt() {
		Activity map = map(30.27, 120.16);
		AMap m = aMap(map);
		// Clicking the marker with no object is consumed, yet the store panel stays hidden.
		for (Marker own : m.getMarkers()) {
			if (own.getObject() == null) {
				assertTrue(m.performMarkerClick(own));
			}
		}
		assertEquals(View.GONE, map.findViewById(R.id.rel_storeinfo).getVisibility());
		m.performMarkerClick(storeMarkers(m).get(1));
		assertEquals("武林店", text(map, R.id.tv_title));
		// A tap on the map itself hides the panel that a store marker opened.
		m.performMapClick(new LatLng(30.25, 120.16));
		assertEquals(View.GONE, map.findViewById(R.id.rel_storeinfo).getVisibility());
	}
}
