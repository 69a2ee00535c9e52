/*
 * Plain stand-in for the location SDK (com.amap.api.location): hands on the fixes of Android's
 * LocationManager (GPS and network providers), the last known one first, on the main thread.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands each AMapLocationListener the fixes of Android's GPS and network providers, wrapped as
 * AMapLocation, and keeps one forwarding LocationListener per listener so that removeUpdates and
 * destroy can unregister it; the newest last known fix is posted first.
 */
public class LocationManagerProxy {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<AMapLocationListener, LocationListener>();

    private LocationManagerProxy(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
        requestLocationUpdates(provider, minTime, minDistance, listener);
    }

    /**
     * The provider argument is ignored here, unlike the SDK, which locates through the provider
     * named.
     */
    public void requestLocationUpdates(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        final LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new AMapLocation(location));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onProviderEnabled(provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onProviderDisabled(provider);
            }
        };
        listeners.put(listener, forward);
        Location last = null;
        for (String p : PROVIDERS) {
            if (manager.getAllProviders().contains(p)) {
                Location fix = manager.getLastKnownLocation(p);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                    last = fix;
                }
                manager.requestLocationUpdates(p, minTime, minDistance, forward, Looper.getMainLooper());
            }
        }
        final Location first = last;
        if (first != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.get(listener) == forward) {
                        forward.onLocationChanged(first);
                    }
                }
            });
        }
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            manager.removeUpdates(forward);
        }
    }

    public void destroy() {
        for (LocationListener forward : listeners.values()) {
            manager.removeUpdates(forward);
        }
        listeners.clear();
    }
}
