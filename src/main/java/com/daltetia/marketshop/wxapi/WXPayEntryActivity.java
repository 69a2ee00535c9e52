/*
 * Receives results from the WeChat SDK. onCreate shows a result layout, creates the API object and
 * passes the launching intent to handleIntent, which calls back onReq or onResp on this activity.
 * Only responses of type 5 are acted on. Each of these shows a toast and finishes the activity,
 * and success also notifies three handlers. Other response types leave the activity open.
 */
package com.daltetia.marketshop.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.marketshop.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // This must run after createWXAPI. The intent carries the SDK's result, and passing this
        // as the handler routes it to onResp.
        api.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: pay response
        if (resp.getType() == 5) {
            // 0 means success and -2 means the user cancelled. Any other code is treated as a
            // failure.
            switch (resp.errCode) {
                case 0:
                    Toast.makeText(this, "付款成功，去订单中查看。", Toast.LENGTH_SHORT).show();
                    // On success, ConfirmOrderAct and PayTypeAct receive message 1001 and
                    // ShoppingCarAct receives message 2, each with an empty string.
                    Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
                    Frame.HANDLES.sentAll("PayTypeAct", 1001, "");
                    Frame.HANDLES.sentAll("ShoppingCarAct", 2, "");
                    finish();
                    break;
                case -2:
                    Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    Toast.makeText(this, "支付失败，请重试", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    }
}
