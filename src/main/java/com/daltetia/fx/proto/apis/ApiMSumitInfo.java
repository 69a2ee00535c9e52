/*
 * Builds an UpdateOne named "MSumitInfo" with four parameters: name, phone, id and address. get
 * stores method, context and parent before building. load sends the request through
 * ApiManager.Load with the context and parent it reads back.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSumitInfo extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			String name, String phone, String mid,
			String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// Pairs go out in the order name, phone, id, address. The mid argument is sent under the
		// key "id", and every value is passed unchanged as a String.
		UpdateOne updateOne = new UpdateOne("MSumitInfo", new String[][] {
				{ "name", name }, { "phone", phone },
				{ "id", mid }, { "address", address }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String name, String phone, String mid,
			String address) {
		UpdateOne updateOne = get(context, parent, method,
				name, phone, mid, address);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMSumitInfo set(String name, String phone,
			String mid, String address) {
		get(null, null, null, name, phone, mid,
				address);
		return this;
	}
}
