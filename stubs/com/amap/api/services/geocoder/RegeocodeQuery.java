/* Plain stand-in for the geocoder (a map service, which does not run here): asks what lies at a point. */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
    }
}
