/* Plain stand-in for the map SDK (a renderer, which does not run here): an icon, which it does not draw. */
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
