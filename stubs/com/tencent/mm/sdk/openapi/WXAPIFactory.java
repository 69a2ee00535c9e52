/* Plain stand-in for the pay SDK (a billing service, which does not run here; it answers unpaid): makes the API handle. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new UnpaidWXAPI(context);
    }
}
