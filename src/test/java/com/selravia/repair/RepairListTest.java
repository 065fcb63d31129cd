/*
 * Covers the monthly repair list: what it asks for and shows, its status tabs, and its add and
 * search buttons. It also covers the search screen with its serial number field and shop picker,
 * the month strip, and a list opened for one shop. MONTH is formatted with the add right, so
 * openList can show the list with or without the add button. PickedShop, PickedShopConverter and
 * SameShop are handed to the shop picker as classes in intent extras, to check that a preselected
 * shop survives a refresh.
 */
package com.selravia.repair;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selravia.business_manager.ui.custom_view.KVPPModel;
import com.selravia.business_manager.ui.custom_view.KVSelectPlusPlusActivity;
import com.selravia.business_manager.ui.custom_view.KvppConvertible;
import com.selravia.business_manager.ui.custom_view.MonthYearModel;
import com.selravia.business_manager.ui.custom_view.MonthYearScrollView;
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView;
import com.selravia.business_manager.ui.filter.AllAvailableShopIn;
import com.selravia.business_manager.ui.filter.PithyShopListOut;
import com.selravia.business_manager.ui.filter.PithyShopVo;
import com.selravia.business_manager.ui.task_weixiu.CreateRepairActivity;
import com.selravia.business_manager.ui.task_weixiu.RepairListActivity;
import com.selravia.business_manager.ui.task_weixiu.RepairTaskSearchActivity;
import com.selravia.business_manager.utils.Selectable;
import com.selravia.outman.saas.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The repair list of the month, its search, the shop picker the search opens. */
public class RepairListTest extends RepairTestBase {
    /**
     * %s takes canAddRepair; one status group, 待预约 with statusType 1, holds one repair row with
     * serial WX01.
     */
    static final String MONTH = "{\"canAddRepair\":%s,\"repairMonthlyList\":[{\"statusType\":1,\"statusName\":\"待预约\",\"repairVoList\":"
            + "[{\"id\":5,\"deviceName\":\"空调\",\"problemName\":\"不制冷\",\"shopName\":\"一店\",\"serialNumber\":\"WX01\",\"workStatus\":1}]}]}";

    /**
     * Logs in, queues the month reply with the given add right, and opens the list through its
     * route.
     */
    RepairListActivity openList(boolean canAdd) throws Exception {
        logInByPath();
        on("/api/repair/list", String.format(MONTH, canAdd));
        return show(route("/selravia/repair_act"), RepairListActivity.class);
    }

    @Test
    public void listShowsTheMonthsRepairsAndOpensCreateAndSearch() throws Exception {
        RepairListActivity list = openList(true);
        String body = sent("/api/repair/list");
        // The first load asks for status 0 and page 1, for user 7.
        assertTrue(body, body.contains("\"userId\":7") && body.contains("\"repairStatus\":0") && body.contains("\"pageNumber\":1"));
        // A row reads device, status name, problem, then the shop after its 店铺: label, one per
        // line.
        assertTrue(screenText(list), screenText(list).contains("空调\n待预约\n不制冷\n店铺:一店"));
        // the status tabs stand in the order of the status codes the list asks for
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.tabLayout);
        // Tab index 4 is 待验收, and selecting it sends repairStatus 4, so tab index and status code
        // match.
        assertEquals("待验收", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(4).select();
        idle(0);
        assertTrue(sent("/api/repair/list").contains("\"repairStatus\":4"));
        // The add button opens the create screen, and the right title icon opens search.
        tap(list, R.id.bt_confirm);
        assertEquals(CreateRepairActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(list, R.id.iv_title_right);
        Intent search = nextStarted();
        assertEquals(RepairTaskSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen is told that the caller is a shop manager.
        assertTrue(search.getBooleanExtra(RepairTaskSearchActivity.Companion.getShopManagerKey(), false));
        // The regex keeps only the digits of the date field in the list request; the search screen
        // must get the same string as PRESENT_MONTH.
        assertEquals(body.replaceAll(".*\"date\":\"(\\d+)\".*", "$1"), search.getStringExtra("PRESENT_MONTH"));
    }

    @Test
    public void noAddRightHidesTheButtonAndARefusalShowsItsMessage() throws Exception {
        RepairListActivity list = openList(false);
        // With canAddRepair false the add button is GONE, so it takes no space, not merely
        // invisible.
        assertEquals(View.GONE, list.findViewById(R.id.bt_confirm).getVisibility());
        // This reply answers with code 1001, the message 无权查看 and null data; the refresh below
        // must show that message as a toast.
        on("/api/repair/list", "1001", "无权查看", "null");
        ((com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView) list.findViewById(R.id.rx_list)).onRefresh();  // pulled down
        idle(0);
        assertEquals("无权查看", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchBySerialNumberAndShop() throws Exception {
        RepairListActivity list = openList(false);
        sent("/api/repair/list");
        tap(list, R.id.iv_title_right);
        RepairTaskSearchActivity search = show(nextStarted(), RepairTaskSearchActivity.class);
        // Opening the search sends a first request with an empty serial number.
        assertTrue(sent("/api/repair/list").contains("\"serialNumber\":\"\""));
        ((TextView) search.findViewById(R.id.et_search)).setText("WX01");
        // Typing does not send at once: 700 ms of real time pass, then idle runs whatever became
        // due.
        Thread.sleep(700);
        idle(0);
        assertTrue(sent("/api/repair/list").contains("\"serialNumber\":\"WX01\""));
        // Results show the serial number after the 单号: label.
        assertTrue(screenText(search), screenText(search).contains("单号:WX01"));
        // the shop picker: all shops for someone who may not add repairs
        on("/api/dept/allShopList", "{\"shopList\":[{\"shopID\":3,\"shopName\":\"一店\"},{\"shopID\":4,\"shopName\":\"二店\"}]}");
        search.findViewById(R.id.kv_shop).performClick();
        Intent toShops = nextStarted();
        KVSelectPlusPlusActivity shops = show(toShops, KVSelectPlusPlusActivity.class);
        sent("/api/dept/allShopList");
        ((TextView) shops.findViewById(R.id.et_search)).setText("店");
        Thread.sleep(700);
        idle(0);
        // The shop keyword goes into the allShopList request in the same way as the serial number.
        assertTrue(sent("/api/dept/allShopList").contains("\"shopKeyword\":\"店\""));
        // Row 1 is 二店, id 4.
        click(shops.findViewById(R.id.list), 1, 0);
        tap(shops, R.id.iv_title_right);
        ArrayList<KVPPModel> picked = shadowOf(shops).getResultIntent().getParcelableArrayListExtra("KVSelectPlusPlusActivity_return_items");
        assertEquals(4L, picked.get(0).getId());
        // Handing the result back to search reloads the list filtered by that shop and shows the
        // shop's name.
        shadowOf(search).receiveResult(toShops, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        idle(0);
        assertTrue(sent("/api/repair/list").contains("\"shopId\":4"));
        assertTrue(screenText(search), screenText(search).contains("二店"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickingAMonthKeepsTheScreensOwnMonthList() throws Exception {
        RepairListActivity list = openList(false);
        MonthYearScrollView months = list.findViewById(R.id.monthYearView);
        // Picks March 2019; the month argument counts from 1.
        months.setCurrentYearMonth(2019, 3);
        idle(0);
        // The month list is private, so it is read by reflection.
        java.lang.reflect.Field field = MonthYearScrollView.class.getDeclaredField("monthYearModels");
        field.setAccessible(true);
        // 132 entries are 11 years of 12 months; 2018 fills indexes 0 to 11, so March 2019 is 12 +
        // 2 = 14 and December 2028 is 131.
        List<MonthYearModel> models = (List<MonthYearModel>) field.get(months);
        assertEquals(132, models.size());                       // 2018..2028 as the screen gave it
        assertEquals(2028, models.get(131).getYear());
        // Counting the selected entries checks that picking a month clears every other month.
        int selected = 0;
        for (MonthYearModel m : models) if (m.isSelected()) selected++;
        assertEquals(1, selected);                              // only the picked month
        assertTrue(models.get(12 + 2).isSelected());            // 2019-03
    }

    @Test
    public void listOpenedForAShopAsksForThatShopOnly() throws Exception {
        RepairListActivity list = openList(false);
        sent("/api/repair/list");
        // start opens another list for shop 3, 一店; that list's request must carry shopId 3.
        RepairListActivity.Companion.start(list, 3L, "一店");
        show(nextStarted(), RepairListActivity.class);
        String body = sent("/api/repair/list");
        assertTrue(body, body.contains("\"shopId\":3"));
    }

    /** A selectable shop row, as a caller with a comparator would convert to. */
    public static class PickedShop extends Selectable implements KvppConvertible {
        /**
         * Only the shop id is kept; names from the reply are not carried.
         */
        final long id;
        PickedShop(long id) { this.id = id; }
        /**
         * The model's text is 店 followed by the id, so id 3 gives 店3.
         */
        @Override public KVPPModel asKVPPmodel() { return new KVPPModel(id, "", false, "店" + id, ""); }
    }

    /**
     * Turns one page reply into PickedShop rows, one per shop in reply order, keeping each shopID;
     * an empty shopList gives an empty list.
     */
    public static class PickedShopConverter implements RxLoadMoreLinearRecycleView.DataMapper<PithyShopListOut, PickedShop> {
        @Override public List<PickedShop> map(PithyShopListOut out) {
            List<PickedShop> shops = new ArrayList<>();
            for (PithyShopVo vo : out.getShopList()) shops.add(new PickedShop(vo.getShopID()));
            return shops;
        }
    }

    /**
     * Matches a row against a preselected model by id: the result is zero when the PickedShop id
     * equals the KVPPModel id, for example 3 against 3. Both casts throw ClassCastException for
     * other types.
     */
    public static class SameShop implements Comparator<Object> {
        @Override public int compare(Object row, Object picked) {
            return Long.compare(((PickedShop) row).id, ((KVPPModel) picked).getId());
        }
    }

    @Test
    public void aPreselectedShopStaysPickedAfterThePickerIsPulledToRefresh() throws Exception {
        logInByPath();
        on("/api/dept/allShopList", "{\"shopList\":[{\"shopID\":3,\"shopName\":\"一店\"},{\"shopID\":4,\"shopName\":\"二店\"}]}");
        ArrayList<KVPPModel> before = new ArrayList<>();
        // Shop 3, 一店, goes in preselected.
        before.add(new KVPPModel(3L, "", false, "一店", ""));
        // The picker is driven wholly by extras: the title, the request name and its params class,
        // an empty param list, the converter and comparator classes, multi select, and the
        // preselected models.
        Intent toShops = new Intent(RuntimeEnvironment.getApplication(), KVSelectPlusPlusActivity.class)
                .putExtra("KVSelectPlusPlusActivity_title", "选择门店")
                .putExtra("KVSelectPlusPlusActivity_request_name", "allShopList")
                .putExtra("KVSelectPlusPlusActivity_request_params_clazz", AllAvailableShopIn.class)
                .putExtra("KVSelectPlusPlusActivity_request_params_list", new ArrayList<kotlin.Pair<String, Object>>())
                .putExtra("KVSelectPlusPlusActivity_converter", PickedShopConverter.class)
                .putExtra("KVSelectPlusPlusActivity_compator", SameShop.class)
                .putExtra("KVSelectPlusPlusActivity_multi_select", true)
                .putParcelableArrayListExtra("KVSelectPlusPlusActivity_selected_models", before);
        KVSelectPlusPlusActivity shops = show(toShops, KVSelectPlusPlusActivity.class);
        // Consumes the first page request so the next sent call reads the refresh.
        sent("/api/dept/allShopList");
        ((RxLoadMoreLinearRecycleView) shops.findViewById(R.id.list)).onRefresh();  // pulled down
        idle(0);
        // The refresh asks for page 1 again.
        assertTrue(sent("/api/dept/allShopList").contains("\"pageNumber\":1"));
        tap(shops, R.id.iv_title_right);
        ArrayList<KVPPModel> picked = shadowOf(shops).getResultIntent().getParcelableArrayListExtra("KVSelectPlusPlusActivity_return_items");
        // Confirming without a tap returns only shop 3, so the preselection is kept and not
        // doubled by the reload.
        assertEquals(1, picked.size());
        assertEquals(3L, picked.get(0).getId());
    }
}
