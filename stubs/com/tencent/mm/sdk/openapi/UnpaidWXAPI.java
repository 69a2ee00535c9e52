/* Plain stand-in for the pay SDK (a billing service, which does not run here; it answers unpaid): every pay comes back unpaid. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class UnpaidWXAPI implements IWXAPI {
    private final Context context;

    public UnpaidWXAPI(Context context) {
        this.context = context;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        String pkg = context.getPackageName();
        context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        handler.onResp(payResp());
        return true;
    }

    /** The answer to a pay: failed (-1), never paid. */
    protected BaseResp payResp() {
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        };
        resp.errCode = -1;
        return resp;
    }
}
