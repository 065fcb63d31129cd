// Stand-in for the AMap 3D map SDK (com.amap.api.maps): not served by Maven Central and the host has no AMap service; only the members this app calls.
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
