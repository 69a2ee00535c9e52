/*
 * Turns an MGoodsCodeList response into an AdaMycoupon over its list. The mode given at
 * construction is passed through unchanged, so one format serves both coupon lists; the page is
 * ignored.
 */
package com.daltetia.marketshop.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.DataFormat;
import com.daltetia.common.proto.MGoodsCodeList;
import com.daltetia.marketshop.ada.AdaMycoupon;

public class DfMycoupon implements DataFormat {
    private String mode;

    /** mode "my" lists the user's coupons, "store" the store's coupons to get. */
    public DfMycoupon(String mode) {
        this.mode = mode;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        return new AdaMycoupon(context, ((MGoodsCodeList) son.getBuild()).list, mode);
    }
}
