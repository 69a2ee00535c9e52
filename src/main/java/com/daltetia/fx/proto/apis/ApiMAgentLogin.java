/*
 * Builds an UpdateOne named "MAgentLogin" with "account" and "password" parameters. load passes
 * the built request to ApiManager.Load, using the context and parent that get has just stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAgentLogin extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String account, String password) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// Both values are sent as given, in account-then-password order, with no encoding or
		// validation at this point.
		UpdateOne updateOne = new UpdateOne("MAgentLogin", new String[][] {
				{ "account", account }, { "password", password }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String account, String password) {
		UpdateOne updateOne = get(context, parent, method,
				account, password);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMAgentLogin set(String account, String password) {
		get(null, null, null, account, password);
		return this;
	}
}
