/*
 * Packs seven address fields into an MEditAddress request; get builds and returns the UpdateOne,
 * and load builds it the same way and passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MEditAddress" request, keys area, address, phone, name, zipCode, id, isDefault.
 */
public class ApiMEditAddress extends ApiUpdate {

	/**
	 * Each string is sent under the key of the same name except mid, which goes under id;
	 * isDefault is the only Double and is converted with Util.number2String.
	 */
	public UpdateOne get(Context context, Object parent, String method, String area, String address,
			String phone, String name, String zipCode, String mid, Double isDefault) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MEditAddress", new String[][] {
				{ "area", area },
				{ "address", address },
				{ "phone", phone },
				{ "name", name },
				{ "zipCode", zipCode },
				{ "id", mid },
				{ "isDefault", Util.number2String(isDefault) } });
		return initUpdateOne(updateOne);
	}

	/**
	 * Forwards all seven fields to get in the same order.
	 */
	public UpdateOne load(Context context, Object parent, String method, String area,
			String address, String phone, String name, String zipCode, String mid, Double isDefault) {
		UpdateOne updateOne = get(context, parent, method, area, address, phone, name, zipCode, mid,
				isDefault);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
