/* Plain stand-in for the geocoder (a map service, which does not run here): what lies at a point; the app reads none. */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
