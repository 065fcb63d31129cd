// Stand-in for the AMap location SDK (com.amap.api.location): not served by Maven Central and the host has no AMap service; only the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
