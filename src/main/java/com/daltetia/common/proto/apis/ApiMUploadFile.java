/*
 * Serializes an MFileList message into an MUploadFile request; get builds and returns it, and load
 * also sends it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;
import android.util.Base64;

import com.daltetia.common.proto.MFileList;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * "MUploadFile" request: the message travels as base64 of its bytes under the key body.
 */
public class ApiMUploadFile extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, MFileList body) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The message's bytes become one Base64 string, with NO_WRAP leaving out line breaks; a
		// null body throws at toByteArray before the UpdateOne is constructed.
		UpdateOne updateOne = new UpdateOne("MUploadFile", new String[][] {
				{ "body", Base64.encodeToString(body.toByteArray(), Base64.NO_WRAP) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, MFileList body) {
		UpdateOne updateOne = get(context, parent, method, body);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
