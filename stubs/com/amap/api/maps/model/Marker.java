/* Plain stand-in for the map SDK (a renderer, which does not run here): a marker on the map, with the object the app hangs on it. */
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private Object object;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /** No info window is drawn, so there is none to hide. */
    public void hideInfoWindow() {
    }
}
