/*
 * Builds an UpdateOne named "MTgService" with "goodsName", "name", "phone" and "info" parameters.
 * get stores method, context and parent before building. load hands the request to ApiManager.Load
 * with the context and parent read back from this object.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMTgService extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String goodsName, String name, String phone,
			String info) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// The four Strings are sent unchanged in argument order. Each key matches its parameter
		// name, so nothing is renamed on the way out.
		UpdateOne updateOne = new UpdateOne("MTgService", new String[][] {
				{ "goodsName", goodsName }, { "name", name },
				{ "phone", phone }, { "info", info }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String goodsName, String name, String phone,
			String info) {
		UpdateOne updateOne = get(context, parent, method,
				goodsName, name, phone, info);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMTgService set(String goodsName, String name,
			String phone, String info) {
		get(null, null, null, goodsName, name, phone,
				info);
		return this;
	}
}
