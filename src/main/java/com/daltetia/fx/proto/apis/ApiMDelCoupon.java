/*
 * Builds an UpdateOne named "MDelCoupon" with one "id" parameter. get builds it after storing
 * method, context and parent. load then sends it through ApiManager.Load with the stored context
 * and parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelCoupon extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// The mid argument is sent under the key "id", for example set("5") gives {"id","5"}.
		UpdateOne updateOne = new UpdateOne("MDelCoupon", new String[][] {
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

	public ApiMDelCoupon set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
