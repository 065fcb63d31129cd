// Stand-in for the AMap location SDK (com.amap.api.location): not served by Maven Central and the host has no AMap service; only the members this app calls.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;
    /**
     * Only onceLocationLatest and needAddress change what the stub client does; mode, purpose and
     * cache are stored and never read, unlike AMap, where they steer the fix.
     */
    private boolean onceLocationLatest, needAddress = true, locationCacheEnable = true;

    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode v) { locationMode = v; }
    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }
    public void setLocationPurpose(AMapLocationPurpose v) { locationPurpose = v; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public void setOnceLocationLatest(boolean v) { onceLocationLatest = v; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean v) { needAddress = v; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean v) { locationCacheEnable = v; }
}
