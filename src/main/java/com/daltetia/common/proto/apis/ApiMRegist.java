/*
 * Builds an MRegist request from six strings; get builds and returns it, and load builds it the
 * same way and sends it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MRegist" request, keys phone, code, password, device, nickName, inviteCode.
 */
public class ApiMRegist extends ApiUpdate {

	/**
	 * Every value is a string placed unchanged under a key of the same name, in the order of the
	 * parameters.
	 */
	public UpdateOne get(Context context, Object parent, String method, String phone, String code,
			String password, String device, String nickName, String inviteCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MRegist", new String[][] {
				{ "phone", phone },
				{ "code", code },
				{ "password", password },
				{ "device", device },
				{ "nickName", nickName },
				{ "inviteCode", inviteCode } });
		return initUpdateOne(updateOne);
	}

	/**
	 * Forwards its six strings to get in the same order before loading.
	 */
	public UpdateOne load(Context context, Object parent, String method, String phone, String code,
			String password, String device, String nickName, String inviteCode) {
		UpdateOne updateOne = get(context, parent, method, phone, code, password, device, nickName,
				inviteCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
