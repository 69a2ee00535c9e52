/* Plain stand-in for the pay SDK (a billing service, which does not run here; it answers unpaid): the pay app's answer; getType() 5 is a pay, errCode 0 paid, -2 cancelled, others failed. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
