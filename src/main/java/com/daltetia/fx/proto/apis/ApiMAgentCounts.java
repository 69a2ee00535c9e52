/*
 * Builds an UpdateOne named "MAgentCounts", either with a "cityCode" parameter or with none. The
 * two groups of get, load and set work in the same way. get stores method, context and parent on
 * this object before building. load then reads context and parent back through getContext and
 * getParent, so get must run first.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAgentCounts extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String cityCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// cityCode is passed through unchanged as a String, with no check for null or empty here.
		UpdateOne updateOne = new UpdateOne("MAgentCounts", new String[][] {
				{ "cityCode", cityCode }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String cityCode) {
		UpdateOne updateOne = get(context, parent, method,
				cityCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMAgentCounts set(String cityCode) {
		get(null, null, null, cityCode);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// This overload sends an empty pair array, so the request has no cityCode entry at all
		// rather than one with a null value.
		UpdateOne updateOne = new UpdateOne("MAgentCounts", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Builds with null context, parent and method, ignores the returned UpdateOne, and returns
	 * this so calls can be chained.
	 */
	public ApiMAgentCounts set() {
		get(null, null, null);
		return this;
	}
}
