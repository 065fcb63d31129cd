// Stand-in for the AMap 3D map SDK (com.amap.api.maps): not served by Maven Central and the host has no AMap service; only the members this app calls.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /**
     * Interval and type are dropped here, whereas AMap's style keeps them for the map's own
     * location display.
     */
    public MyLocationStyle interval(long interval) { return this; }

    public MyLocationStyle myLocationType(int type) { return this; }
}
