/*
 * Splash screen. It registers the shopping-cart module's detail and host classes, starts location
 * updates, and after two seconds opens the main screen and closes itself. Each fix received
 * meanwhile is cached in F.location and its lat/lng saved to user info. The home feed falls back
 * to those saved values when no live fix exists. onDestroy removes the pending jump and stops
 * location updates, so neither outlives the splash.
 */
package com.daltetia.marketshop.frg;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.marketshop.R;
import com.daltetia.shoppingcar.F;

public class FrgLoading extends MFragment {

	// 启动页延时跳转
	private Handler handler = new Handler();
	private LocationManagerProxy aMapLocManager = null;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("FrgLoading");
		setContentView(R.layout.frg_loading);
		// The cart module's F is a different class from com.daltetia.marketshop.F. Here it is
		// given the product-detail fragment and title-less activity classes it needs to open
		// screens.
		F.cartDetailName = FrgProductdetails.class;
		F.notitleName = NoTitleAct.class;
		aMapLocManager = LocationManagerProxy.getInstance(getActivity());
		// Updates use the "lbs" provider with 2000 and 10 as the minimum time and distance between
		// callbacks.
		aMapLocManager.requestLocationUpdates("lbs", 2000, 10, new AMapLocationListener() {
			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}

			@Override
			public void onLocationChanged(AMapLocation location) {
				// Only the AMapLocation overload stores the fix; the plain Location overload
				// ignores its argument.
				if (location != null) {
					com.daltetia.marketshop.F.location = location;
					com.daltetia.marketshop.F.saveLocationInfo(Frame.CONTEXT, location.getLatitude() + "", location.getLongitude() + "");
					Log.e("location", location.getLatitude() + "---" + location.getLongitude());
				}
			}

			@Override
			public void onLocationChanged(Location location) {
			}
		});
		moveToFramAg();
	}

	private void moveToFramAg() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Helper.startActivity(getActivity(), FrgMain.class, IndexAct.class);
				getActivity().finish();
				// Location updates are destroyed when the timer fires (or when the splash closes
				// first), so the listener has at most about two seconds to deliver a fix.
				aMapLocManager.destroy();
			}
		}, 2000);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending runnable, so the delayed jump cannot run once this
		// fragment is destroyed.
		handler.removeCallbacksAndMessages(null);
		aMapLocManager.destroy();
	}
}
