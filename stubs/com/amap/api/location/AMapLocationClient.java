// Stand-in for the AMap location SDK (com.amap.api.location): not served by Maven Central and the host has no AMap service; only the members this app calls.
// Each locate answers on the main thread with the newest last known location of the host's LocationManager,
// or with an error code when there is none or no permission; the address and place names come from the host's Geocoder. One-shot options stop after one answer;
// otherwise the answer repeats every two seconds until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable locate = this::locate;

    public AMapLocationClient(Context context) { this.context = context.getApplicationContext(); }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() { return started; }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) return;
        AMapLocation result;
        try {
            result = lastKnown();
        } catch (SecurityException e) {
            result = new AMapLocation("lbs", AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "missing location permission");
        }
        // The repeat delay is fixed here, whereas AMap's client takes it from the interval set on
        // its option.
        if (option.isOnceLocationLatest()) started = false;
        else handler.postDelayed(locate, 2000);
        if (listener != null) listener.onLocationChanged(result);
    }

    private AMapLocation lastKnown() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (lm != null) for (String p : lm.getAllProviders()) {
            Location l = lm.getLastKnownLocation(p);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        if (best == null) return new AMapLocation("lbs", AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "no location available");
        // Coordinates pass through as the platform reports them (WGS-84), with no conversion to
        // the GCJ-02 frame that AMap's SDK reports inside mainland China.
        AMapLocation result = new AMapLocation(best);
        if (option.isNeedAddress()) {
            Address a = address(best);
            if (a != null) {
                if (a.getMaxAddressLineIndex() >= 0) result.setAddress(a.getAddressLine(0));
                result.setCity(text(a.getLocality()));
                result.setDistrict(text(a.getSubLocality()));
                result.setStreet(text(a.getThoroughfare()));
                result.setNumber(text(a.getSubThoroughfare()));
                // The geocoder often names the house number as the feature: kept once, as the number.
                if (!text(a.getFeatureName()).equals(result.getStreetNum())) result.setAoiName(text(a.getFeatureName()));
            }
        }
        return result;
    }

    private static String text(String s) { return s == null ? "" : s; }

    private Address address(Location l) {
        try {
            List<Address> list = new Geocoder(context).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (list != null && !list.isEmpty()) return list.get(0);
        } catch (Exception ignored) {
        }
        return null;
    }
}
