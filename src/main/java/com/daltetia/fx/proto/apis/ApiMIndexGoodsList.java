/*
 * Builds an UpdateOne named "MIndexGoodsList" with one "storeId" parameter. get stores method,
 * context and parent before building. load then sends the request through ApiManager.Load with the
 * stored context and parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMIndexGoodsList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String storeId) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// storeId is passed through unchanged as a String.
		UpdateOne updateOne = new UpdateOne("MIndexGoodsList", new String[][] {
				{ "storeId", storeId }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String storeId) {
		UpdateOne updateOne = get(context, parent, method,
				storeId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMIndexGoodsList set(String storeId) {
		get(null, null, null, storeId);
		return this;
	}
}
