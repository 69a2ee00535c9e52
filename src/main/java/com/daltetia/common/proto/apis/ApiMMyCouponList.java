package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MMyCouponList" request, key type. A paged list sends it with a page number.
 */
public class ApiMMyCouponList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MMyCouponList", new String[][] {
				{ "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}
}
