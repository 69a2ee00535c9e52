/*
 * Prepares the MToPay request on the ApiUpdate base. get stores method, context and parent and
 * builds an UpdateOne of string pairs. load runs get and sends that one UpdateOne through
 * ApiManager.Load, using the context and parent just stored. set runs get with null context,
 * parent and method and returns this. The longer overload sends id, userMoney, cashId and type;
 * the shorter sends only id.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPay extends ApiUpdate {
	public UpdateOne get(Context context, Object othis, String method,
			String mid, Double userMoney, String cashId, Double type) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(othis);
		// mid is sent under the key id; the two Double values pass through Util.number2String,
		// while cashId is sent as given.
		UpdateOne updateOne = new UpdateOne("MToPay", new String[][] {
				new String[] { "id", mid },
				new String[] { "userMoney", Util.number2String(userMoney) },
				new String[] { "cashId", cashId },
				new String[] { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object othis, String method,
			String mid, Double userMoney, String cashId, Double type) {
		UpdateOne updateOne = get(context, othis, method, mid, userMoney,
				cashId, type);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Passing null context, parent and method replaces whatever an earlier get stored on this
	 * object.
	 */
	public ApiMToPay set(String mid, Double userMoney, String cashId,
			Double type) {
		get(null, null, null, mid, userMoney, cashId, type);
		return this;
	}

	public UpdateOne get(Context context, Object othis, String method,
			String mid) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(othis);
		UpdateOne updateOne = new UpdateOne("MToPay", new String[][] { new String[] {
				"id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object othis, String method,
			String mid) {
		UpdateOne updateOne = get(context, othis, method, mid);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMToPay set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
