/*
 * Builds an MMapStoreList request from a position, a radius and a category code; get builds and
 * returns it, and load also sends it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MMapStoreList" request, keys lat, lng, radius, cateCode.
 */
public class ApiMMapStoreList extends ApiUpdate {

	/**
	 * lat and lng are taken as strings and sent unchanged, while radius is a Double converted by
	 * Util.number2String; the table order is lat, lng, radius, cateCode.
	 */
	public UpdateOne get(Context context, Object parent, String method, String lat, String lng,
			Double radius, String cateCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MMapStoreList", new String[][] {
				{ "lat", lat },
				{ "lng", lng },
				{ "radius", Util.number2String(radius) },
				{ "cateCode", cateCode } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String lat, String lng,
			Double radius, String cateCode) {
		UpdateOne updateOne = get(context, parent, method, lat, lng, radius, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
