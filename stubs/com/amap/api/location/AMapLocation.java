// Stand-in for the AMap location SDK (com.amap.api.location): not served by Maven Central and the host has no AMap service; only the members this app calls.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12, ERROR_CODE_FAILURE_NOWIFIANDAP = 13;
    private int errorCode;
    private String errorInfo = "success", address = "", city = "", district = "", street = "", streetNum = "", aoiName = "";

    public AMapLocation(Location l) { super(l); }

    public AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getStreetNum() { return streetNum; }
    public void setNumber(String number) { this.streetNum = number; }
    public String getAoiName() { return aoiName; }
    public void setAoiName(String aoiName) { this.aoiName = aoiName; }
}
