package com.daltetia.udowsmap;

/**
 * State of the map screens: the store-click callback the host app installs, and the route
 * endpoints chosen on the map.
 */
public class F {
	public interface OnStoreClick {
		void OnStoreClick(String storeId);
	}

	public static OnStoreClick OnStoreClick;
	public static String storeName;
	public static double fromlat, fromlog, golat, golog;
}
