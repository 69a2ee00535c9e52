/*
 * Builds a "MAddSingleOrder" update from nine order values and can send it through ApiManager. get
 * prepares the request, and load calls get and then dispatches the result.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * "MAddSingleOrder" request, keys payType, goodsId, num, couponId, userMoney, addressId, cashId,
 * info, expressId.
 */
public class ApiMAddSingleOrder extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double payType,
			String goodsId, Double num, String couponId, Double userMoney, String addressId,
			String cashId, String info, String expressId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// payType, num and userMoney are Doubles converted with Util.number2String; the six other
		// values go in as given, and the keys follow the parameter order.
		UpdateOne updateOne = new UpdateOne("MAddSingleOrder", new String[][] {
				{ "payType", Util.number2String(payType) },
				{ "goodsId", goodsId },
				{ "num", Util.number2String(num) },
				{ "couponId", couponId },
				{ "userMoney", Util.number2String(userMoney) },
				{ "addressId", addressId },
				{ "cashId", cashId },
				{ "info", info },
				{ "expressId", expressId } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, Double payType,
			String goodsId, Double num, String couponId, Double userMoney, String addressId,
			String cashId, String info, String expressId) {
		// Arguments are forwarded in get()'s parameter order, so any change to one signature must
		// be matched in the other.
		UpdateOne updateOne = get(context, parent, method, payType, goodsId, num, couponId,
				userMoney, addressId, cashId, info, expressId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
}
