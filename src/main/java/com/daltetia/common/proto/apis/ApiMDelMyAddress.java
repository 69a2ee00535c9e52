/*
 * Builds an MDelMyAddress request for one address id; get builds and returns it, and load also
 * passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MDelMyAddress" request, key id.
 */
public class ApiMDelMyAddress extends ApiUpdate {

	/**
	 * The mid argument is sent under the key id, and it is the only entry in the two-dimensional
	 * parameter table.
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MDelMyAddress", new String[][] {
				{ "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne updateOne = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
