/*
 * Builds an MCatchStoreCoupon request carrying one ids string; get returns it without calling
 * ApiManager.Load, and load also sends it there.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MCatchStoreCoupon" request, key ids.
 */
public class ApiMCatchStoreCoupon extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String ids) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCatchStoreCoupon", new String[][] {
				{ "ids", ids } });
		return initUpdateOne(updateOne);
	}

	/**
	 * Hands ApiManager.Load a one-element array holding the request that get built, along with the
	 * context and parent get stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String ids) {
		UpdateOne updateOne = get(context, parent, method, ids);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
