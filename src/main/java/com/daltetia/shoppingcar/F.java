package com.daltetia.shoppingcar;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.daltetia.common.proto.MUserAddress;

/**
 * Values shared by the cart screens. storeId is the store of the confirm-order row being edited;
 * USERADDRESSBUILD the address AddAddressAct edits.
 */
public class F {
	public static Class<?> cartDetailName;
	public static Class<?> notitleName;
	public static boolean isFragment = true;
	public static String storeId;
	public static String goodsid;
	public static MUserAddress USERADDRESSBUILD;

	public static void hideSoftInput(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
