/*
 * A map screen that finds the user with AMap network location, keeps the last good fix in mlat and
 * mlog, and shows nearby stores as markers. Each time the camera settles at zoom 17 or 18, the map
 * is cleared, an own-position marker is drawn at the last fix, and stores are requested around the
 * map centre with a radius argument of 20000. MapStoreList adds one marker per store, each
 * carrying a Data object, and rebinds the list button. Tapping a store marker fills and shows the
 * info panel and binds three actions: open the store, plan a route in the app, or hand the route
 * to the Baidu Map app.
 */
package com.daltetia.udowsmap.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAppMapStore;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;
import com.daltetia.udowsmap.adapter.MarkerAdapter;
import com.daltetia.udowsmap.fragment.FragmentCheckLine;
import com.daltetia.udowsmap.object.Data;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ActivityMap extends Activity implements LocationSource,
		AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener,
		AMap.OnMarkerClickListener, AMap.OnMapClickListener {

	private MapView mapView;// 地图View
	private AMap aMap;// 地图控制器对象
	private TextView tv_address, tv_title;
	private Button btn_back, btn_location;
	private Button btn_list;
	private TextView btn_line, btn_my_map;
	private GeocodeSearch geocoderSearch;
	private OnLocationChangedListener mListener;
	private LocationManagerProxy mAMapLocationManager;
	private LinearLayout rel_storeinfo, lin_line, lin_my_map;
	/**
	 * The last fix that reported error code 0. Both fields stay 0.0 until the first such fix, so
	 * before then the recentre button and the own-position marker point at 0,0.
	 */
	private double mlat, mlog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map);
		mapView = (MapView) findViewById(R.id.map);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_title = (TextView) findViewById(R.id.tv_title);
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_location = (Button) findViewById(R.id.btn_location);
		btn_list = (Button) findViewById(R.id.btn_list);
		btn_line = (TextView) findViewById(R.id.btn_line);
		btn_my_map = (TextView) findViewById(R.id.btn_my_map);
		rel_storeinfo = (LinearLayout) findViewById(R.id.rel_storeinfo);
		lin_line = (LinearLayout) findViewById(R.id.lin_line);
		lin_my_map = (LinearLayout) findViewById(R.id.lin_my_map);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		btn_location.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Recentres on the last fix at zoom 18, which also lets a store load happen once
				// the camera settles.
				onMapLoaded();
			}
		});
		mapView.onCreate(savedInstanceState);// 此方法必须重写
		Toast.makeText(this, "正在为您定位", Toast.LENGTH_SHORT).show();
		init();
	}

	/**
	 * 初始化AMap对象
	 */
	private void init() {
		// The controller is fetched and configured only once, while the geocoder below is rebuilt
		// on every call.
		if (aMap == null) {
			aMap = mapView.getMap();
			setUpmap();
		}
	    geocoderSearch = new GeocodeSearch(this);
	    geocoderSearch.setOnGeocodeSearchListener(this);
	}

	/**
	 * 设置一些amap的属性
	 */
	private void setUpmap() {
		MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.m_icon_redcircle));// 设置定位蓝点的Style
		myLocationStyle.strokeColor(Color.TRANSPARENT);
		myLocationStyle.radiusFillColor(Color.TRANSPARENT);
		myLocationStyle.strokeWidth(0.1f);
		// Starts at zoom 18, inside the 17–18 band where onCameraChangeFinish loads stores.
		aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.setMyLocationRotateAngle(180);
		aMap.setOnCameraChangeListener(this);
		// With this source registered and the location layer enabled below, AMap calls activate to
		// start updates and deactivate to stop them.
		aMap.setLocationSource(this);// 设置定位监听
		aMap.getUiSettings().setZoomControlsEnabled(false);// 不显示缩放按钮
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
		aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
		aMap.setOnMapClickListener(this);
	}

	/**
	 * 将地图移到当前位置
	 */
	public void onMapLoaded() {

		LatLng myPosition = new LatLng(mlat, mlog);
		aMap.moveCamera(CameraUpdateFactory.changeLatLng(myPosition));// 位置信息
		aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
	}

	/**
	 * 响应逆地理编码
	 */
	public void getAddress(final LatLonPoint latLonPoint) {
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
				GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示坐标系类型
		geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Stops location updates and drops the listener while the screen is paused.
		deactivate();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	/**
	 * The plain Location callbacks of the listener interface are left empty. Fixes arrive through
	 * the AMapLocation overload below.
	 */
	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	/**
	 * 定位成功后回调函数
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// A fix is used only when the listener is set and its error code is 0. It then moves the
		// location dot and becomes the stored position for the own marker and for routes.
		if (mListener != null && amapLocation != null) {
			if (amapLocation != null
					&& amapLocation.getAMapException().getErrorCode() == 0) {
				mListener.onLocationChanged(amapLocation);
				mlat = amapLocation.getLatitude();
				mlog = amapLocation.getLongitude();
			}
		}
	}

	/**
	 * 激活定位
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		mListener = listener;
		// The manager is created only when none exists. It asks for network fixes at most every
		// 60000 ms or every 10 m of movement. deactivate destroys it and nulls the field, so the
		// next activate builds a new one.
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
			mAMapLocationManager.requestLocationData(LocationProviderProxy.AMapNetwork, 60 * 1000, 10, this);
		}
	}

	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		mListener = null;
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			mAMapLocationManager.destroy();
		}
		mAMapLocationManager = null;
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		Log.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>", "onCameraChange:" + cameraPosition.toString());
		// Requests the address of the new centre on every settled move, whatever the zoom.
		getAddress(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
		// The cast truncates, so any zoom from 17.0 up to but not including 19.0 passes. For
		// example, 17.9 gives 17 and 18.6 gives 18, while 16.99 gives 16 and is skipped.
		if ((int) cameraPosition.zoom == 18 || (int) cameraPosition.zoom == 17) {
			// Clearing removes every marker, including stores from an earlier load. The
			// own-position marker is therefore redrawn at the last fix before the new request, and
			// it carries no Data object.
			aMap.clear();
			MarkerOptions markerOptions = new MarkerOptions();
			LatLng myPosition = new LatLng(mlat, mlog);
			markerOptions.icon(
					BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
							R.drawable.m_icon_redcircle))).anchor(0.5f,
					0.5f);
			markerOptions.position(myPosition);
			aMap.addMarker(markerOptions);
			// The coordinates sent are decimal strings of the camera target, not of the user's
			// fix, with category code "0".
			getMapStoreList(cameraPosition.target.latitude + "", cameraPosition.target.longitude + "", "0");
		}
	}

	/**
	 * 地理编码查询回调函数
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
	}

	/**
	 * 逆地理编码回调函数
	 */
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
	}

	/**
	 * 查找附近店铺
	 */
	private void getMapStoreList(String lat, String lng, String cateCode) {
		// "MapStoreList" names the method below that receives the built list and the response.
		ApisFactory.getApiMMapStoreList().load(this, this, "MapStoreList", lat, lng, 20000d, cateCode);
	}

	/**
	 * Does nothing on a null list or a non-zero error, which leaves only the own-position marker
	 * after the clear. Each store's lat and lng strings are parsed with Double.parseDouble. Each
	 * marker gets a Data with the store's name, address and id, which onMarkerClick reads back.
	 */
	public void MapStoreList(final MAppMapStore.MMapStoreList.Builder mapStoreList, Son son) {
		if (mapStoreList == null || son.getError() != 0) {
			return;
		}
		List<Marker> markers = new ArrayList<Marker>();
		for (int i = 0; i < mapStoreList.getStoreList().size(); i++) {
			Marker marker = aMap.addMarker(new MarkerOptions()
					.position(
							new LatLng(Double.parseDouble(mapStoreList
									.getStoreList().get(i).getLat()), Double
									.parseDouble(mapStoreList.getStoreList()
											.get(i).getLng())))
					.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
							.decodeResource(this.getResources(),
									R.drawable.icon_map_cateid_default)))
					.perspective(true).draggable(true));
			marker.hideInfoWindow();
			final Data data = new Data();
			data.setTitle(mapStoreList.getStoreList().get(i).getName());
			data.setInfo(mapStoreList.getStoreList().get(i).getAddress());
			data.setStoreid(mapStoreList.getStoreList().get(i).getId());
			marker.setObject(data);
			markers.add(marker);
		}
		// The list button does nothing until a load succeeds. Each success rebinds it, so a tap
		// shows the latest list in a new dialog.
		btn_list.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Dialog mdialog = new Dialog(ActivityMap.this, R.style.MyDialog);
				mdialog.setContentView(R.layout.frg_marker);
				mdialog.setCanceledOnTouchOutside(true);
				mdialog.show();
				ListView lv_marker = (ListView) mdialog
						.findViewById(R.id.lv_marker);
				MarkerAdapter adapter = new MarkerAdapter(ActivityMap.this,
						mapStoreList.getStoreList());
				lv_marker.setAdapter(adapter);
			}
		});
	}

	/**
	 * 点击marker触发此函数
	 */
	@Override
	public boolean onMarkerClick(final Marker mark) {
		mark.hideInfoWindow();// 隐藏窗口;
		final Data data = (Data) mark.getObject();
		// The own-position marker carries no store: a tap on it opens nothing.
		if (data == null) {
			return true;
		}
		tv_title.setText(data.getTitle());
		tv_address.setText(data.getInfo());
		rel_storeinfo.setVisibility(View.VISIBLE);
		// Tapping the panel passes the store id to the F.OnStoreClick callback.
		rel_storeinfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				F.OnStoreClick.OnStoreClick(data.getStoreid());
			}
		});
		// Plans the route in the app. The start is the last fix and the end is the marker
		// position, both stored in F static fields along with the store name. The intent itself
		// carries only the fragment class and two labels.
		lin_line.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActivityMap.this, NoTitleAct.class);
                intent.putExtra("className", FragmentCheckLine.class.getName());
				intent.putExtra("from", "我的位置");
				intent.putExtra("go", data.getTitle());
                F.storeName = data.getTitle();
				F.fromlat = mlat;
				F.fromlog = mlog;
				F.golat = mark.getPosition().latitude;
				F.golog = mark.getPosition().longitude;
				startActivity(intent);
			}
		});
		// Hands the route to the Baidu Map app through an intent URI, with the origin at the last
		// fix and the destination at the marker. A malformed URI is only printed.
		lin_my_map.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				try {
					intent = Intent
							.getIntent("intent://map/direction?origin=latlng:"
									/** 我的位置的地址经纬度 */
									+ mlat
									+ ","
									+ mlog
									+ "|name:我的位置"
									+ "&destination=latlng:"
									/** 目的地的经纬度 */
									+ mark.getPosition().latitude
									+ ","
									+ mark.getPosition().longitude
									+ "|name:"
									/** 目的地的名字 */
									+ data.getTitle()
									+ "&mode=driving&region=常州&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
					// Starts the intent only when the package is installed. Otherwise it just
					// logs.
					if (isInstalled("com.baidu.BaiduMap")) {
						startActivity(intent);
						Log.e("GasStation", "百度地图客户端已经安装");
					} else {
						Log.e("GasStation", "没有安装百度地图客户端");
					}
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
			}
		});
		// Returning true marks the tap as handled.
		return true;
	}

	@Override
	public void onMapClick(LatLng arg0) {
		// A tap on the map outside any marker hides the store panel.
		if (rel_storeinfo.getVisibility() == View.VISIBLE) {
			rel_storeinfo.setVisibility(View.GONE);
		}
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
	 * case returns false.
	 */
	private boolean isInstalled(String packageName) {
		try {
			return getPackageManager().getPackageInfo(packageName, 0) != null;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

}
