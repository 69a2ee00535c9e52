/*
 * Builds an UpdateOne named "MStoreDetail" with one "id" parameter. get stores method, context and
 * parent before building. load sends the request through ApiManager.Load with the stored context
 * and parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreDetail extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// mid is sent under the key "id"; set("5") yields {"id","5"}.
		UpdateOne updateOne = new UpdateOne("MStoreDetail", new String[][] {
				{ "id", mid }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mid) {
		UpdateOne updateOne = get(context, parent, method,
				mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMStoreDetail set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
