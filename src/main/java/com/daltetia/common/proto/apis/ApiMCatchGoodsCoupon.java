/*
 * Turns a goods id and a count into an MCatchGoodsCoupon request; get builds and returns it, and
 * load builds it through get and passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MCatchGoodsCoupon" request, keys goodsId, num.
 */
public class ApiMCatchGoodsCoupon extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String goodsId, Double num) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MCatchGoodsCoupon", new String[][] {
				{ "goodsId", goodsId },
				{ "num", Util.number2String(num) } });
		return initUpdateOne(updateOne);
	}

	/**
	 * Relies on get running first: getContext and getParent then hold the values get stored, and
	 * num has already become a string through Util.number2String.
	 */
	public UpdateOne load(Context context, Object parent, String method, String goodsId, Double num) {
		UpdateOne updateOne = get(context, parent, method, goodsId, num);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
