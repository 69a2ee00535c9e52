/*
 * Plain stand-in for the map SDK (a renderer, which does not run here): keeps the markers, the
 * camera and my location, and answers the listeners. performMarkerClick and performMapClick act as
 * a tap does; camera changes reach the listener on the main thread, as after a frame.
 */
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the markers, the camera and the my-location fix in memory; moveCamera posts each change to
 * the camera listener on the main thread, and the first fix recentres the camera when the type is
 * LOCATION_TYPE_LOCATE.
 */
public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<Marker>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    private Location myLocation;
    private boolean myLocationEnabled;
    private int myLocationType;
    private LocationSource source;
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerListener;
    private OnMapClickListener mapListener;
    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            boolean first = myLocation == null;
            myLocation = location;
            if (first && myLocationType == LOCATION_TYPE_LOCATE) {
                moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
        }
    };

    public void moveCamera(CameraUpdate update) {
        final CameraPosition position = update.apply(camera);
        camera = position;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener != null) {
                    cameraListener.onCameraChange(position);
                    cameraListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    /**
     * The style is ignored here, unlike the SDK, which draws the my-location dot with it.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /**
     * The angle is ignored here, unlike the SDK, which turns the my-location icon by it.
     */
    public void setMyLocationRotateAngle(float angle) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        activateLocation();
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setLocationSource(LocationSource source) {
        this.source = source;
        activateLocation();
    }

    void activateLocation() {
        if (myLocationEnabled && source != null) {
            source.activate(myLocationListener);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The my-location dot, or null before the first fix. */
    public Location getMyLocation() {
        return myLocation;
    }

    /** A tap on the marker; true when the listener consumed it. */
    public boolean performMarkerClick(Marker marker) {
        return markerListener != null && markerListener.onMarkerClick(marker);
    }

    /** A tap on the map at point. */
    public void performMapClick(LatLng point) {
        if (mapListener != null) {
            mapListener.onMapClick(point);
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}
