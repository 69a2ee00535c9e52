package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MLogout" request, no parameters: ends the session on the server.
 */
public class ApiMLogout extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MLogout", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
