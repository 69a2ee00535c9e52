/* Plain stand-in for the map SDK (a renderer, which does not run here): a change of the camera's centre or zoom. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target != null ? target : from.target, zoom != null ? zoom : from.zoom);
    }
}
