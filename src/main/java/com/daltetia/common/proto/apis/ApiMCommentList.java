package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MCommentList" request, key goodsId. A paged list sends it with a page number.
 */
public class ApiMCommentList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String goodsId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCommentList", new String[][] {
				{ "goodsId", goodsId } });
		return initUpdateOne(updateOne);
	}
}
