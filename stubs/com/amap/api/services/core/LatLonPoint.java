/* Plain stand-in for the geocoder (a map service, which does not run here): a point in degrees. */
package com.amap.api.services.core;

public class LatLonPoint {
    public LatLonPoint(double latitude, double longitude) {
    }
}
