/*
 * Builds an UpdateOne named "MCreditsToMoney" with a single "credits" parameter. load passes it to
 * ApiManager.Load using the context and parent that get stored just before.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCreditsToMoney extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			Double credits) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// credits is a Double and is turned into text with Util.number2String, since the pair
		// array holds only Strings.
		UpdateOne updateOne = new UpdateOne("MCreditsToMoney", new String[][] {
				{ "credits", Util.number2String(credits) }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double credits) {
		UpdateOne updateOne = get(context, parent, method,
				credits);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMCreditsToMoney set(Double credits) {
		get(null, null, null, credits);
		return this;
	}
}
