/*
 * Builds an MEditShopCart request carrying a cart entry id and a count; get builds and returns it,
 * and load also sends it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MEditShopCart" request, keys id, num.
 */
public class ApiMEditShopCart extends ApiUpdate {

	/**
	 * mid is sent under the key id, and num, a Double, as the string Util.number2String returns;
	 * the table order is id, then num.
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid, Double num) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MEditShopCart", new String[][] {
				{ "id", mid },
				{ "num", Util.number2String(num) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, Double num) {
		UpdateOne updateOne = get(context, parent, method, mid, num);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
