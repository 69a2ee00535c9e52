/*
 * Builds an MCheckMobileMsg request pairing a phone string with a numeric code; load is get
 * followed by ApiManager.Load on the same request.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MCheckMobileMsg" request, keys phone, code.
 */
public class ApiMCheckMobileMsg extends ApiUpdate {

	/**
	 * The code arrives as a Double and is sent as the string Util.number2String makes of it, while
	 * phone goes through unchanged.
	 */
	public UpdateOne get(Context context, Object parent, String method, String phone, Double code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCheckMobileMsg", new String[][] {
				{ "phone", phone },
				{ "code", Util.number2String(code) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String phone, Double code) {
		UpdateOne updateOne = get(context, parent, method, phone, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
