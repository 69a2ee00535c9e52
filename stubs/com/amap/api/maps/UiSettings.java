/* Plain stand-in for the map SDK (a renderer, which does not run here): the map's controls, which it does not draw. */
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
