/*
 * Builds a "MAddComment" update from an id and a comment text, and can dispatch it through
 * ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MAddComment" request, keys id, content.
 */
public class ApiMAddComment extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mid, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The parameter mid is sent under the key id.
		UpdateOne updateOne = new UpdateOne("MAddComment", new String[][] {
				{ "id", mid },
				{ "content", content } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, String content) {
		UpdateOne updateOne = get(context, parent, method, mid, content);
		// getContext() and getParent() read back what get() just set, and the single request goes
		// in a one-element array.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
