/*
 * Builds an UpdateOne named "MSendMoney" with "userId" and "money" parameters. load passes the
 * built request to ApiManager.Load, reading back the context and parent that get stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSendMoney extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String userId, String money) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// Both values are Strings sent as given, userId first; money is not converted from a
		// number here.
		UpdateOne updateOne = new UpdateOne("MSendMoney", new String[][] {
				{ "userId", userId }, { "money", money }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String userId, String money) {
		UpdateOne updateOne = get(context, parent, method,
				userId, money);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMSendMoney set(String userId, String money) {
		get(null, null, null, userId, money);
		return this;
	}
}
