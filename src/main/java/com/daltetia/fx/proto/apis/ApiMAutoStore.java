/*
 * Builds an UpdateOne named "MAutoStore" in two forms: with "lat" and "lng" parameters, or with no
 * parameters. In each form, get stores method, context and parent on this object. The matching
 * load then reads context and parent back through getters for ApiManager.Load. Each set passes
 * nulls for all three.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAutoStore extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// Latitude and longitude arrive as Strings and are sent unchanged, lat first, so
		// set("30.2", "120.1") yields {"lat","30.2"},{"lng","120.1"}.
		UpdateOne updateOne = new UpdateOne("MAutoStore", new String[][] {
				{ "lat", lat }, { "lng", lng }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String lat, String lng) {
		UpdateOne updateOne = get(context, parent, method,
				lat, lng);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMAutoStore set(String lat, String lng) {
		get(null, null, null, lat, lng);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// The empty pair array means the request carries no coordinates at all.
		UpdateOne updateOne = new UpdateOne("MAutoStore", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMAutoStore set() {
		get(null, null, null);
		return this;
	}
}
