/* Plain stand-in for the location SDK (com.amap.api.location): a fix taken from Android's LocationManager. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private static final Status OK = new Status();

    public AMapLocation(Location fix) {
        super(fix);
    }

    /** The fix's error state; fixes handed on from Android are always good (code 0). */
    public Status getAMapException() {
        return OK;
    }

    public static class Status {
        public int getErrorCode() {
            return 0;
        }
    }
}
