/*
 * Builds an UpdateOne named "MCityList", either with a "code" parameter or with none, through two
 * matching groups of get, load and set. get records method, context and parent before building.
 * load relies on that order, because it reads context and parent back through getContext and
 * getParent before calling ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCityList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// code is sent unchanged as the single pair {"code", code}.
		UpdateOne updateOne = new UpdateOne("MCityList", new String[][] {
				{ "code", code }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String code) {
		UpdateOne updateOne = get(context, parent, method,
				code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMCityList set(String code) {
		get(null, null, null, code);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// No-argument form: an empty pair array, so no "code" key is sent.
		UpdateOne updateOne = new UpdateOne("MCityList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMCityList set() {
		get(null, null, null);
		return this;
	}
}
