/* Plain stand-in for the geocoder (a map service, which does not run here): an address search result; the app asks none. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
