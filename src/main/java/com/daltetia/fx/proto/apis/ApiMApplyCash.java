/*
 * Builds an UpdateOne named "MApplyCash" carrying one "money" parameter. load sends it through
 * ApiManager.Load with the context and parent that get has just stored on this object.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMApplyCash extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			Double money) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// The Double amount passes through Util.number2String, because every value in the pair
		// array must be a String.
		UpdateOne updateOne = new UpdateOne("MApplyCash", new String[][] {
				{ "money", Util.number2String(money) }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double money) {
		UpdateOne updateOne = get(context, parent, method,
				money);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMApplyCash set(Double money) {
		get(null, null, null, money);
		return this;
	}
}
