package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MUserPrizeList" request, no parameters. A paged list sends it with a page number.
 */
public class ApiMUserPrizeList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MUserPrizeList", new String[][] {});
		return initUpdateOne(updateOne);
	}
}
