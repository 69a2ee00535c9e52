/*
 * Builds an MUpdateUser request from three strings; get builds and returns it, and load also sends
 * it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MUpdateUser" request, keys nickName, headImg, name.
 */
public class ApiMUpdateUser extends ApiUpdate {

	/**
	 * nickName, headImg and name are placed unchanged under keys of the same names, in that order,
	 * with no conversion.
	 */
	public UpdateOne get(Context context, Object parent, String method, String nickName,
			String headImg, String name) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MUpdateUser", new String[][] {
				{ "nickName", nickName },
				{ "headImg", headImg },
				{ "name", name } });
		return initUpdateOne(updateOne);
	}

	/**
	 * Forwards the three strings to get in the same order.
	 */
	public UpdateOne load(Context context, Object parent, String method, String nickName,
			String headImg, String name) {
		UpdateOne updateOne = get(context, parent, method, nickName, headImg, name);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
