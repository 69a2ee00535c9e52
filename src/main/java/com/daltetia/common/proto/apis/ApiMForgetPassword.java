/*
 * Builds an MForgetPassword request from four strings; get builds and returns it, and load also
 * sends it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MForgetPassword" request, keys phone, code, password, device.
 */
public class ApiMForgetPassword extends ApiUpdate {

	/**
	 * All four values are strings and go under keys of the same names in the order phone, code,
	 * password, device, with no conversion.
	 */
	public UpdateOne get(Context context, Object parent, String method, String phone, String code,
			String password, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MForgetPassword", new String[][] {
				{ "phone", phone },
				{ "code", code },
				{ "password", password },
				{ "device", device } });
		return initUpdateOne(updateOne);
	}

	/**
	 * Passes its arguments to get in the same order before loading.
	 */
	public UpdateOne load(Context context, Object parent, String method, String phone, String code,
			String password, String device) {
		UpdateOne updateOne = get(context, parent, method, phone, code, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
