/*
 * Checks the personal centre tab, tab 3. It covers the profile, one day of ability trend and the
 * role rank drawn from their seeded answers, the settings screen the toolbar's right icon starts,
 * and a refused rank.
 */
package com.selravia.home;

import com.selravia.business_manager.ui.personal_center.SettingActivity;
import com.selravia.outman.activity.IndexPagerActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The personal centre tab: profile, ability trend, role rank; the gear opens the settings. */
public class PersonalCenterTest extends HomeServer {
    @Test
    public void showsProfileTrendAndRankAndOpensSettings() throws Exception {
        // The first role's department and role name are shown joined as 华东-店长.
        data.put("api/center/userDetail", "{\"realName\":\"王五\",\"roleList\":[{\"dptName\":\"华东\",\"roleName\":\"店长\"}]}");
        data.put("api/center/userAbilityTrend", "{\"userAbilityDaily\":[{\"date\":1700000000000,\"abilityNumber\":80,"
                + "\"userDailyWorkList\":[{\"workCategoryName\":\"巡店\",\"totalNum\":4,\"finishNum\":3,\"rate\":0.75,\"weight\":2}]}]}");
        data.put("api/center/userRoleRank", "{\"rank\":2}");
        IndexPagerActivity home = show(home(), IndexPagerActivity.class);
        tab(home, 3);
        String shown = screenText(home);
        assertTrue(shown, shown.contains("王五") && shown.contains("华东-店长") && shown.contains("昨日同岗 第2")
                && shown.contains("巡店\n4\n3\n75%\n2"));
        home.findViewById(R.id.personal_toolbar).findViewById(R.id.iv_title_right).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusedRankShowsTheServersMessage() throws Exception {
        // Refused with code 1001: the toast shows the server's msg, m1001, and no rank line is
        // drawn.
        data.put("api/center/userRoleRank", "!1001 {}");
        IndexPagerActivity home = show(home(), IndexPagerActivity.class);
        tab(home, 3);
        assertEquals("m1001", ShadowToast.getTextOfLatestToast());
        assertFalse(screenText(home).contains("昨日同岗"));
    }
}
