/*
 * Plain holder pairing two MPrize values through getters and setters; both stay null until set.
 */
package com.daltetia.marketshop.model;

import com.daltetia.fx.proto.MPrize;

public class ShakeGoodsModel {
    MPrize mPrize1;
    MPrize mPrize2;

    public MPrize getmPrize1() {
        return mPrize1;
    }

    public void setmPrize1(MPrize mPrize1) {
        this.mPrize1 = mPrize1;
    }

    public MPrize getmPrize2() {
        return mPrize2;
    }

    public void setmPrize2(MPrize mPrize2) {
        this.mPrize2 = mPrize2;
    }
}
