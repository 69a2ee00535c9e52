/*
 * Holds static state that screens read and assign, plus helpers for the prefs, sharing, dialing,
 * the soft keyboard and reading files. UserId and Verify are read from the "userInfo" prefs once,
 * when the class first loads. saveInfo writes only the prefs, so changing the login there leaves
 * these two fields as they were until code assigns them.
 */
package com.daltetia.marketshop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.location.AMapLocation;
import com.mdx.framework.Frame;
import com.daltetia.fx.proto.MStoreList;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * State shared by the screens: the logged-in user ("" when logged out; kept in the prefs so a login
 * survives a restart), the current store and location, and small helpers.
 */
public class F {
	/**
	 * If Frame.CONTEXT is still null when F is first touched, both fields start as "" even when a
	 * login is stored.
	 */
	public static String UserId = Frame.CONTEXT == null ? "" : getuserInfo(Frame.CONTEXT).getString("id", "");
	public static String Verify = Frame.CONTEXT == null ? "" : getuserInfo(Frame.CONTEXT).getString("verify", "");
	public static String appId;
	public static String clientId;
	public static MStoreList STORELISTRENT;
	public static AMapLocation location;
	public static String storeId;
	public static String strTeambuyDis;
	public static String strIntegralDis;
	public static boolean isFrameFragment;

	public static SharedPreferences getuserInfo(Context context) {
		return context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
	}

	public static void saveLocationInfo(Context context, String lat, String lng) {
		// Both keys go in one edit with a synchronous commit, so lat and lng are written together.
		getuserInfo(context).edit().putString("lat", lat).putString("lng", lng).commit();
	}

	/** flag 1 keeps the login, 0 clears it. */
	public static void saveInfo(Context context, String id, String verify, int flag) {
		SharedPreferences.Editor editor = getuserInfo(context).edit();
		// Any flag other than 1, not only 0, removes both keys.
		if (flag == 1) {
			editor.putString("id", id).putString("verify", verify);
		} else {
			editor.remove("id").remove("verify");
		}
		editor.commit();
	}

	public static void shareapp(Context context, String title, String text, String url, String code) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		// The url is appended straight after the text with no separator: text "Get it at " and url
		// "u" send "Get it at u".
		intent.putExtra(Intent.EXTRA_TEXT, text + url);
		context.startActivity(Intent.createChooser(intent, title));
	}

	public static void showphonedialog(final Context context, final String phone) {
		new AlertDialog.Builder(context).setMessage("拨打电话 " + phone + "？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// ACTION_DIAL only fills the number into the dialer; the user still has to
						// place the call.
						context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
					}
				}).setNegativeButton("取消", null).show();
	}

	public static void hideSoftInput(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static byte[] getImgData(String path) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			FileInputStream in = new FileInputStream(path);
			byte[] buf = new byte[8192];
			// Reads up to 8192 bytes at a time until read returns -1, so a 20000-byte file arrives
			// as 8192, 8192 and 3616.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
		} catch (IOException e) {
			// For a missing or unreadable file the error is only printed, and the bytes read so
			// far (possibly none) are returned.
			e.printStackTrace();
		}
		return out.toByteArray();
	}
}
