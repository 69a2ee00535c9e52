/* Plain stand-in for the location SDK (com.amap.api.location): provider names. */
package com.amap.api.location;

public class LocationProviderProxy {
    public static final String AMapNetwork = "lbs";
}
