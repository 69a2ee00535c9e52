/*
 * Builds an UpdateOne named "MMoneyToCredits" with one "money" parameter. load sends it through
 * ApiManager.Load with the context and parent that get has stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMoneyToCredits extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String money) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// Unlike ApiMApplyCash, money arrives here as a String and is sent as given, with no
		// number2String conversion.
		UpdateOne updateOne = new UpdateOne("MMoneyToCredits", new String[][] {
				{ "money", money }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String money) {
		UpdateOne updateOne = get(context, parent, method,
				money);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMMoneyToCredits set(String money) {
		get(null, null, null, money);
		return this;
	}
}
