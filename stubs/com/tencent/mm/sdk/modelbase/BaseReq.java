/* Plain stand-in for the pay SDK (a billing service, which does not run here; it answers unpaid): a request to the pay app. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
