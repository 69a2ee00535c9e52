/*
 * Builds an UpdateOne named "MGoodsList" in two forms. The three-argument form sends storeId,
 * cateCode and type. The two-argument form drops cateCode and sends only storeId and type. In each
 * form, get stores method, context and parent before building, and the matching load reads context
 * and parent back for ApiManager.Load. set uses nulls for all three.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGoodsList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String storeId, String cateCode, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// Pairs go out in storeId, cateCode, type order. type is a Double and is turned into text
		// by Util.number2String, while the other two are sent unchanged.
		UpdateOne updateOne = new UpdateOne("MGoodsList", new String[][] {
				{ "storeId", storeId },
				{ "cateCode", cateCode },
				{ "type", Util.number2String(type) }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String storeId, String cateCode, Double type) {
		UpdateOne updateOne = get(context, parent, method,
				storeId, cateCode, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMGoodsList set(String storeId, String cateCode,
			Double type) {
		get(null, null, null, storeId, cateCode, type);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method,
			String storeId, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// This overload leaves out the "cateCode" key entirely instead of sending it as null. That
		// is the only difference from the three-argument form.
		UpdateOne updateOne = new UpdateOne("MGoodsList", new String[][] {
				{ "storeId", storeId },
				{ "type", Util.number2String(type) }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String storeId, Double type) {
		UpdateOne updateOne = get(context, parent, method,
				storeId, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Chained form of the two-argument build. It discards the UpdateOne and leaves method, context
	 * and parent null.
	 */
	public ApiMGoodsList set(String storeId, Double type) {
		get(null, null, null, storeId, type);
		return this;
	}
}
