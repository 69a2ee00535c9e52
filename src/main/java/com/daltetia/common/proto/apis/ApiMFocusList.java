/*
 * Prepares the MFocusList request on the framework's ApiUpdate base. Each get stores method,
 * context and parent on the object, packs its parameters into an UpdateOne as name and value
 * string pairs, and passes that through initUpdateOne. load runs get and then hands that one
 * UpdateOne to ApiManager.Load. set runs get with null context, parent and method and returns this
 * for chaining. One overload sends restraint and location; the other sends nothing.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMFocusList extends ApiUpdate {
	public UpdateOne get(Context context, Object othis, String method,
			String restraint, Double location) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(othis);
		// location is a Double turned into text by Util.number2String, while restraint is sent as
		// given.
		UpdateOne updateOne = new UpdateOne("MFocusList", new String[][] {
				new String[] { "restraint", restraint },
				new String[] { "location", Util.number2String(location) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object othis, String method,
			String restraint, Double location) {
		UpdateOne updateOne = get(context, othis, method, restraint, location);
		// getContext and getParent return what the get just above stored, so this call's context
		// and parent are the ones used.
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMFocusList set(String restraint, Double location) {
		get(null, null, null, restraint, location);
		return this;
	}

	public UpdateOne get(Context context, Object othis, String method) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(othis);
		// The parameter array is empty, so this form of the request carries no fields.
		UpdateOne updateOne = new UpdateOne("MFocusList", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object othis, String method) {
		UpdateOne updateOne = get(context, othis, method);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMFocusList set() {
		get(null, null, null);
		return this;
	}
}
