/*
 * Builds an UpdateOne named "MStoreList", either with "lat" and "lng" parameters or with none.
 * Each form has its own get, load and set. get stores method, context and parent on this object,
 * and the matching load reads context and parent back to pass to ApiManager.Load, so the build has
 * to come first.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// Coordinates are Strings passed unchanged, lat before lng.
		UpdateOne updateOne = new UpdateOne("MStoreList", new String[][] {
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

	public ApiMStoreList set(String lat, String lng) {
		get(null, null, null, lat, lng);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// The empty pair array sends no coordinates at all, not null ones.
		UpdateOne updateOne = new UpdateOne("MStoreList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMStoreList set() {
		get(null, null, null);
		return this;
	}
}
