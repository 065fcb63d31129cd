/*
 * Walks the self-check flow. From the empty plan list, the submit button opens the picker on its
 * shops. Choosing a shop and submitting closes it and opens the picker again on that shop's forms,
 * and choosing a form saves a check plan and opens its form. A second case checks that submitting
 * without a shop is refused and that the search text filters the shops.
 */
package com.selravia.patrol;

import android.content.Intent;

import com.selravia.outman.activity.ShopListAndFormPickerActivity;
import com.selravia.outman.activity.ShopSelfCheckPlanActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A self-check started from the self-check plans: pick the shop, then the form; the plan is saved and its form opens. */
public class ShopListAndFormPickerTest extends PatrolTestBase {
    ShopListAndFormPickerActivity openShops() throws Exception {
        logIn();
        answer("0", "ok", "{\"checkPlanArray\":[]}");
        ShopSelfCheckPlanActivity checks = open(route("/selravia/shop_self_check_act"), ShopSelfCheckPlanActivity.class);
        request();
        click(checks, R.id.tv_submit);
        answer("0", "ok", "{\"shopArray\":[{\"shopName\":\"Shop Two\",\"id\":22,\"dptId\":4},{\"shopName\":\"Shop Three\",\"id\":23,\"dptId\":4}]}");
        ShopListAndFormPickerActivity shops = open(nextStarted(), ShopListAndFormPickerActivity.class);
        assertEquals("/api/checkPlan/shopList", request().getPath());
        return shops;
    }

    @Test
    public void savesTheCheckPlanAndOpensItsForm() throws Exception {
        ShopListAndFormPickerActivity shops = openShops();
        // The shop is chosen through its row's checkbox, not by tapping the row.
        row(list(shops.getWindow().getDecorView(), R.id.rlv_shop_list), "Shop Three").findViewById(R.id.cb_contacts_ext).performClick();
        click(shops, R.id.tv_submit);
        assertTrue(shops.isFinishing());
        answer("0", "ok", "{\"checkFormList\":[{\"name\":\"Option form\",\"id\":6,\"dptId\":4,\"formType\":4}]}");
        ShopListAndFormPickerActivity forms = open(nextStarted(), ShopListAndFormPickerActivity.class);
        // The forms are requested with the chosen shop's id 23 under the dptId key, sent as a
        // string.
        assertEquals("{\"data\":{\"dptId\":\"23\"},\"pageNum\":0,\"pageSize\":0}", request().getBody().readUtf8());
        row(list(forms.getWindow().getDecorView(), R.id.rlv_shop_list), "Option form").findViewById(R.id.cb_contacts_ext).performClick();
        // Two answers: the save, whose id 77 becomes the form's arrange id, then the plan-list
        // reload that follows it.
        answer("0", "ok", "{\"id\":77}");
        answer("0", "ok", "{\"checkPlanArray\":[]}");
        click(forms, R.id.tv_submit);
        RecordedRequest save = request();
        assertEquals("/api/checkPlan/saveCheckPlan", save.getPath());
        // The save sends the shop id 23 as dptId, the form's own dptId 4 as formDptId, and its id
        // 6.
        assertEquals("{\"data\":{\"dptId\":23,\"formDptId\":4,\"formId\":6},\"pageNum\":0,\"pageSize\":0}", save.getBody().readUtf8());
        Intent form = nextStarted();
        assertTrue(form.getComponent().getClassName().endsWith("SelectItemMainActivity"));
        assertEquals("77", form.getStringExtra("SelectItemMainActivity_patrolShopArrangeID"));
        assertEquals("23", form.getStringExtra("SelectItemMainActivity_shop_id"));
        assertEquals("6", form.getStringExtra("SelectItemMainActivity_checkListId"));
        assertEquals("the self-check plans reload", "/api/checkPlan/checkPlanList", request().getPath());
        assertTrue(forms.isFinishing());
    }

    @Test
    public void searchFiltersShopsAndNoShopIsRefused() throws Exception {
        ShopListAndFormPickerActivity shops = openShops();
        click(shops, R.id.tv_submit);
        assertEquals("请选择门店！", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) shops.findViewById(R.id.et_search)).setText("three");
        idle(1000);
        list(shops.getWindow().getDecorView(), R.id.rlv_shop_list);
        String shown = screenText(shops);
        assertTrue(shown, shown.contains("Shop Three") && !shown.contains("Shop Two"));
        // Nothing is started after the picker itself, whose start openShops already took.
        assertEquals(null, shadowApp().getNextStartedActivity());
    }
}
