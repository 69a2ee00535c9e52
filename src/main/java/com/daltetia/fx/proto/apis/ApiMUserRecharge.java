/*
 * Builds the "MUserRecharge" request with one parameter. load passes money to get unchanged, then
 * sends the result through ApiManager.Load using the context and parent that get stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MUserRecharge" request: the amount to recharge, sent as "money".
 */
public class ApiMUserRecharge extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double money) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The amount is turned into text by Util.number2String and sent under the single key
		// "money".
		UpdateOne updateOne = new UpdateOne("MUserRecharge", new String[][] {
				{ "money", Util.number2String(money) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, Double money) {
		UpdateOne updateOne = get(context, parent, method, money);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
