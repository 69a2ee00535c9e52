package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MNotifyList" request, keys type, state. A paged list sends it with a page number.
 */
public class ApiMNotifyList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double type, Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MNotifyList", new String[][] {
				{ "type", Util.number2String(type) },
				{ "state", Util.number2String(state) } });
		return initUpdateOne(updateOne);
	}
}
