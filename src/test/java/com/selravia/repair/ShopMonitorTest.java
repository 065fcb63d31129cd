/*
 * Covers the area list that expands into shops, a shop's page, and that shop's monitor results
 * narrowed by conditions picked on another screen. The conditions come back to the monitor screen
 * as an activity result. The monitor then sends a new request with department, shop and start
 * month. The department reaches the condition screen from the key/value picker in the same way.
 */
package com.selravia.repair;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.ui.custom_view.KVSelectActivity;
import com.selravia.business_manager.ui.task_weixiu.MonitorActivity;
import com.selravia.business_manager.ui.task_weixiu.MonitorConditionActivity;
import com.selravia.business_manager.ui.task_weixiu.ShopActivity;
import com.selravia.business_manager.ui.task_weixiu.ShopListActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shops by area, a shop, its monitor results, their conditions, the key/value picker. */
public class ShopMonitorTest extends RepairTestBase {
    @Test
    public void areasOpenAndCloseTheirShops() throws Exception {
        logInByPath();
        on("/api/shop/manage/getAreaList", "[{\"id\":1,\"areaName\":\"东区\"},{\"id\":2,\"areaName\":\"西区\"}]");
        on("/api/shop/manage/getShopList", "[{\"shopId\":3,\"shopName\":\"一店\"},{\"shopId\":4,\"shopName\":\"二店\"}]");
        ShopListActivity shops = show(new Intent(RuntimeEnvironment.getApplication(), ShopListActivity.class), ShopListActivity.class);
        // The area list is requested as the screen opens; shops are requested only when an area is
        // tapped.
        sent("/api/shop/manage/getAreaList");
        RecyclerView list = shops.findViewById(R.id.mList);
        click(list, 0, 0);
        // Tapping area row 0 loads the shops of that area, id 1.
        assertTrue(sent("/api/shop/manage/getShopList").contains("\"areaId\":1"));
        // The shops appear beneath their area and before the next area.
        assertTrue(screenText(shops), screenText(shops).contains("东区\n一店\n1\n二店\n2\n西区"));
        // A second tap on the same row folds the shops away without asking again; the server has
        // seen only the login, the areas and the shops.
        click(list, 0, 0);
        assertEquals("login, areas, shops", 3, server.getRequestCount());
        assertTrue(screenText(shops), screenText(shops).startsWith("东区\n西区"));
    }

    @Test
    public void shopShowsItselfAndOpensItsMonitorResultsWithConditions() throws Exception {
        logInByPath();
        ShopActivity shop = show(new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra(ShopActivity.Companion.getNameKey(), "一店")
                .putExtra(ShopActivity.Companion.getAddrKey(), "路1").putExtra(ShopActivity.Companion.getIdKey(), 3L), ShopActivity.class);
        assertTrue(screenText(shop), screenText(shop).contains("一店") && screenText(shop).contains("地址：路1"));
        assertEquals("saas shows no repairs", View.GONE, shop.findViewById(R.id.mWeixiuBtn).getVisibility());
        on("/api/shop/manage/getMonitorResultList", "[{\"reportId\":8,\"formName\":\"巡检表\",\"shopName\":\"一店\",\"reporterName\":\"李\",\"checkFormTime\":1700000000}]");
        tap(shop, R.id.mDudaoBtn);
        MonitorActivity monitor = show(nextStarted(), MonitorActivity.class);
        assertTrue(sent("/api/shop/manage/getMonitorResultList").contains("\"shopId\":3"));
        // A result row shows the shop name joined to the form name.
        assertTrue(screenText(monitor), screenText(monitor).contains("一店巡检表"));
        // conditions: a department through the key/value picker and a start month
        tap(monitor, R.id.mBtn);
        Intent toCondition = nextStarted();
        MonitorConditionActivity condition = show(toCondition, MonitorConditionActivity.class);
        // The departments' answer is set before the tap that sends their request.
        on("/api/shop/manage/getDeptList", "[{\"id\":6,\"dptName\":\"工程部\"},{\"id\":7,\"dptName\":\"运营部\"}]");
        tap(condition, R.id.mDep);
        sent("/api/shop/manage/getDeptList");
        Intent toPicker = nextStarted();
        KVSelectActivity picker = show(toPicker, KVSelectActivity.class);
        // Row 1 picks the second department, id 7, which the monitor request later carries.
        click(picker.findViewById(R.id.list), 1, 0);
        tap(picker, R.id.mBtn);
        shadowOf(condition).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(screenText(condition), screenText(condition).contains("运营部"));
        tap(condition, R.id.mStartDate);
        // The start month dialog is confirmed with its preset month.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        tap(condition, R.id.mBtn);
        // The condition screen's result goes back to the monitor by hand, and the monitor asks
        // again.
        shadowOf(monitor).receiveResult(toCondition, shadowOf(condition).getResultCode(), shadowOf(condition).getResultIntent());
        idle(0);
        String body = sent("/api/shop/manage/getMonitorResultList");
        // The expected month is computed the same way, 36 months before now in yyyy-MM form, so
        // the check follows the device clock.
        java.util.Calendar threeYearsBack = java.util.Calendar.getInstance();
        threeYearsBack.add(java.util.Calendar.MONTH, -36);  // the first month offered
        String start = new java.text.SimpleDateFormat("yyyy-MM").format(threeYearsBack.getTime());
        assertTrue(body, body.contains("\"dptId\":7") && body.contains("\"shopId\":3") && body.contains("\"startMonth\":\"" + start + "\""));
        // The picked department's name now shows on the monitor screen.
        assertTrue(screenText(monitor), screenText(monitor).contains("运营部 所有检查表"));
    }
}
