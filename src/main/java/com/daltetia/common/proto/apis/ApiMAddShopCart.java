/*
 * Builds a "MAddShopCart" update for a goods id, a quantity and a param string, and can send it
 * through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MAddShopCart" request, keys goodsId, num, param.
 */
public class ApiMAddShopCart extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String goodsId, Double num,
			String param) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// num arrives as a Double and is turned into text by Util.number2String, because every
		// value in the key table is a String.
		UpdateOne updateOne = new UpdateOne("MAddShopCart", new String[][] {
				{ "goodsId", goodsId },
				{ "num", Util.number2String(num) },
				{ "param", param } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String goodsId, Double num,
			String param) {
		UpdateOne updateOne = get(context, parent, method, goodsId, num, param);
		// Reuses get() so that context and parent are set before ApiManager.Load reads them.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
