/*
 * Builds an MLogin request from account and password strings; get builds and returns it, and load
 * also sends it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MLogin" request: account and password (the password's MD5).
 */
public class ApiMLogin extends ApiUpdate {

	/**
	 * Both values go in as given and nothing here hashes the password, so the caller must pass it
	 * already in the form the class comment names.
	 */
	public UpdateOne get(Context context, Object parent, String method, String account, String password) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MLogin", new String[][] {
				{ "account", account }, { "password", password } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String account, String password) {
		UpdateOne updateOne = get(context, parent, method, account, password);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
