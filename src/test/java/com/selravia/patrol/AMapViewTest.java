/*
 * Opens a plan detail built by detail from 7 and the current time, then taps the detail's map row.
 * It checks that the map screen's camera is centred on latitude 31.2 and longitude 121.5, within
 * 1e-9.
 */
package com.selravia.patrol;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.selravia.outman.activity.AMapViewActivity;
import com.selravia.outman.activity.PatrolShopDetailActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The plan detail's map shows the plan's point. */
public class AMapViewTest extends PatrolTestBase {
    @Test
    public void centresOnThePlansPoint() throws Exception {
        PatrolShopDetailActivity d = openDetail(detail(7, System.currentTimeMillis()));
        click(d, R.id.rl_map);
        AMapViewActivity map = open(nextStarted(), AMapViewActivity.class);
        LatLng centre = ((MapView) map.findViewById(R.id.amapView)).getMap().getCameraPosition().target;
        assertEquals(31.2, centre.latitude, 1e-9);
        assertEquals(121.5, centre.longitude, 1e-9);
    }
}
