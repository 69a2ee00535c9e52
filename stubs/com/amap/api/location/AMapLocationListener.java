/* Plain stand-in for the location SDK (com.amap.api.location): receives the fixes LocationManagerProxy hands on. */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
