package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MMyOrderList" request, key state (0 all). A paged list sends it with a page number.
 */
public class ApiMMyOrderList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MMyOrderList", new String[][] {
				{ "state", Util.number2String(state) } });
		return initUpdateOne(updateOne);
	}
}
