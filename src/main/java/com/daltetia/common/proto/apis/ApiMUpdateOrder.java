/*
 * Builds an MUpdateOrder request from a numeric type and an id; get builds and returns it, and
 * load also sends it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MUpdateOrder" request, keys type, id.
 */
public class ApiMUpdateOrder extends ApiUpdate {

	/**
	 * type is a Double converted by Util.number2String and comes first, while mid is sent
	 * unchanged under the key id.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MUpdateOrder", new String[][] {
				{ "type", Util.number2String(type) },
				{ "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, Double type, String mid) {
		UpdateOne updateOne = get(context, parent, method, type, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
