/* Plain stand-in for the pay SDK (a billing service, which does not run here; it answers unpaid): the app's handle on the pay app. */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    /** Reads the answer the pay app sent with intent and gives it to handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /** Hands a pay to the pay app, which answers through the app's wxapi.WXPayEntryActivity. */
    boolean sendReq(BaseReq req);
}
