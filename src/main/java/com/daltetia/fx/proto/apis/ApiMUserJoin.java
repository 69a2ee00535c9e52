/*
 * Builds an UpdateOne named "MUserJoin" with six parameters: type, name, phone, cityCode, cityName
 * and info. get stores method, context and parent on this object before building. load reads
 * context and parent back through the getters for ApiManager.Load. set builds with nulls for all
 * three.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUserJoin extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method,
			Double type, String name, String phone,
			String cityCode, String cityName, String info) {
		setMethod(method);
		setContext(context);
		setParent(parent);

		// type is the only Double and is converted by Util.number2String. The five String values
		// are sent unchanged, in the same order as the method's arguments.
		UpdateOne updateOne = new UpdateOne("MUserJoin", new String[][] {
				{ "type", Util.number2String(type) },
				{ "name", name }, { "phone", phone },
				{ "cityCode", cityCode }, { "cityName", cityName },
				{ "info", info }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method,
			Double type, String name, String phone,
			String cityCode, String cityName, String info) {
		UpdateOne updateOne = get(context, parent, method,
				type, name, phone, cityCode,
				cityName, info);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUserJoin set(Double type, String name,
			String phone, String cityCode, String cityName,
			String info) {
		get(null, null, null, type, name, phone,
				cityCode, cityName, info);
		return this;
	}
}
