/*
 * Builds an UpdateOne named "DelShakeLog" with one "id" parameter. get stores method, context and
 * parent on this object and builds the request. load builds it and then hands it to
 * ApiManager.Load. set builds it with null context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiDelShakeLog extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// The mid argument goes out under the key "id", so set("7") yields the single pair
		// {"id","7"}.
		UpdateOne updateOne = new UpdateOne("DelShakeLog", new String[][] {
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

	public ApiDelShakeLog set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
