/*
 * Prepares the MStoreCateList request with the same get, load and set pattern on the ApiUpdate
 * base. get stores method, context and parent and builds the UpdateOne. load runs get and passes
 * the result to ApiManager.Load with the context and parent get just stored. set runs get with
 * nulls and returns this. The two overloads differ only in whether a parent is sent along with
 * type.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreCateList extends ApiUpdate {
	public UpdateOne get(Context context, Object othis, String method,
			String mparent, Double type) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(othis);
		// The mparent argument is sent under the key parent; type is a Double turned into text by
		// Util.number2String.
		UpdateOne updateOne = new UpdateOne("MStoreCateList", new String[][] {
				new String[] { "parent", mparent },
				new String[] { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object othis, String method,
			String mparent, Double type) {
		UpdateOne updateOne = get(context, othis, method, mparent, type);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMStoreCateList set(String mparent, Double type) {
		get(null, null, null, mparent, type);
		return this;
	}

	public UpdateOne get(Context context, Object othis, String method,
			Double type) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(othis);
		// Only type is sent here, so this overload cannot carry a parent.
		UpdateOne updateOne = new UpdateOne("MStoreCateList", new String[][] { new String[] {
				"type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object othis, String method,
			Double type) {
		UpdateOne updateOne = get(context, othis, method, type);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMStoreCateList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}
