// Stand-in for the AMap 3D map SDK (com.amap.api.maps): not served by Maven Central and the host has no AMap service; only the members this app calls.
// Keeps the camera centre and the my-location settings; nothing is drawn.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    private LatLng target = new LatLng(39.90923, 116.397428);
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
    }

    public CameraPosition getCameraPosition() { return new CameraPosition(target); }
    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * This only stores a flag, whereas AMap's map starts its own location updates and shows the
     * user's position when enabled.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
}
