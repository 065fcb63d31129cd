// Stand-in for the AMap 3D map SDK (com.amap.api.maps): not served by Maven Central and the host has no AMap service; only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
