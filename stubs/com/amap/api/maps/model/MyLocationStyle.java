// Stand-in for the AMap 3D map SDK (com.amap.api.maps): not served by Maven Central and the host has no AMap service; only the members this app calls.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0, LOCATION_TYPE_LOCATE = 1, LOCATION_TYPE_FOLLOW = 2;
    private long interval = 1000;
    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }

    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }

    public long getInterval() { return interval; }

    public int getMyLocationType() { return myLocationType; }
}
