/* Plain stand-in for the pay SDK (a billing service, which does not run here; it answers unpaid): a pay request. */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String prepayId;
}
