/*
 * Drives the pending-repairs screen and a shop's repair screen, each into the shared
 * FilterActivity and on to its result screen, checking request bodies and shown text. Answers are
 * registered with on() before the action that sends their request, because the dispatcher looks
 * them up when the request arrives. Picker results are handed back to the filter by hand.
 */
package com.selravia.repair;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.selravia.business_manager.ui.custom_view.KVSelectPlusPlusActivity;
import com.selravia.business_manager.ui.task_weixiu.RepairTaskActivity;
import com.selravia.business_manager.ui.task_weixiu.RepairTaskFilterActivity;
import com.selravia.business_manager.ui.task_weixiu.ShopRepairActivity;
import com.selravia.business_manager.ui.task_weixiu.ShopRepairFilterActivity;
import com.selravia.business_manager.ui.task_weixiu.filter.FilterActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pending repairs and their filter; a shop's repairs and their filter. */
public class RepairFilterTest extends RepairTestBase {
    /**
     * Listed as 二店 (id 5, status 4) before 一店 (id 6, status 1); the first test expects the screen
     * to show them the other way round.
     */
    static final String WORKS = "[{\"id\":5,\"workStatus\":4,\"shopName\":\"二店\",\"deviceName\":\"灯\"},{\"id\":6,\"workStatus\":1,\"shopName\":\"一店\",\"deviceName\":\"空调\"}]";

    @Test
    public void pendingRepairsFilteredByStatus() throws Exception {
        logInByPath();
        on("/api/index/pendingRepair", WORKS);
        RepairTaskActivity pending = show(new Intent(RuntimeEnvironment.getApplication(), RepairTaskActivity.class), RepairTaskActivity.class);
        sent("/api/index/pendingRepair");
        String text = screenText(pending);
        assertTrue(text, text.indexOf("一店") < text.indexOf("二店") && text.contains("待确定维修日期 (一店)"));
        tap(pending, R.id.iv_title_right);
        FilterActivity filter = show(nextStarted(), FilterActivity.class);
        on("/api/dept/allShopList", "{\"shopList\":[{\"shopID\":3,\"shopName\":\"一店\"}]}");
        ((ViewGroup) filter.findViewById(R.id.ll_container)).getChildAt(2).performClick();
        // Child 2 of the filter's container started the shop picker; its intent is kept so the
        // result below can be matched to it.
        Intent toShops = nextStarted();
        KVSelectPlusPlusActivity shops = show(toShops, KVSelectPlusPlusActivity.class);
        click(shops.findViewById(R.id.list), 0, 0);
        tap(shops, R.id.iv_title_right);
        // Robolectric does not return a finished activity's result by itself, so the picker's
        // result code and intent are handed to the filter here.
        shadowOf(filter).receiveResult(toShops, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        ((ViewGroup) filter.findViewById(R.id.ll_container)).getChildAt(3).performClick();
        // Child 3 opened a list dialog; picking position 2 there is what the search later sends as
        // status 3.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 2, 0);
        tap(filter, R.id.mBtnOk);
        // The result screen sends findRepair as it is created, so its answer must exist before
        // show().
        on("/api/index/findRepair", "[{\"id\":7,\"workStatus\":3,\"shopName\":\"三店\",\"deviceName\":\"门\"}]");
        RepairTaskFilterActivity result = show(nextStarted(), RepairTaskFilterActivity.class);
        String body = sent("/api/index/findRepair");
        assertTrue(body, body.contains("\"status\":3") && body.contains("\"shopIds\":[3]"));
        assertTrue(screenText(result), screenText(result).contains("三店"));
    }

    @Test
    public void shopRepairsOfTheMonthAndTheirFilter() throws Exception {
        logInByPath();
        on("/api/repair/list", "{\"canAddRepair\":true,\"repairMonthlyList\":[{\"statusType\":1,\"statusName\":\"待预约\",\"repairVoList\":[{\"id\":6,\"workStatus\":1,\"shopName\":\"一店\"}]}]}");
        ShopRepairActivity shop = show(new Intent(RuntimeEnvironment.getApplication(), ShopRepairActivity.class).putExtra("param_shop_id", 3L)
                .putExtra("param_shop_name", "一店").putExtra("param_shop_manager_id", 7L), ShopRepairActivity.class);
        assertTrue(sent("/api/repair/list").contains("\"shopId\":3"));
        assertTrue(screenText(shop), screenText(shop).contains("待确定维修日期 (一店)"));
        // Visible because the answer set canAddRepair to true.
        assertEquals(android.view.View.VISIBLE, shop.findViewById(R.id.mBtnAdd).getVisibility());
        tap(shop, R.id.iv_title_right);
        FilterActivity filter = show(nextStarted(), FilterActivity.class);
        tap(filter, R.id.mBtnOk);
        on("/api/repair/find", "[]");
        show(nextStarted(), ShopRepairFilterActivity.class);
        String body = sent("/api/repair/find");
        // Nothing was picked in the filter, yet the find request still carries the screen's own
        // shop id 3 as a list.
        assertTrue(body, body.contains("[3]"));
    }
}
