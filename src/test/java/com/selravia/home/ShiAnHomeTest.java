/*
 * Opens the ShiAn home shell by route after login and walks its three tabs. It then posts the
 * logout event and checks that it clears the session and starts the splash screen.
 */
package com.selravia.home;

import com.selravia.core.session.UserSession;
import com.selravia.outman.activity.ShiAnIndexPagerActivity;
import com.selravia.outman.activity.SplashActivity;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The ShiAn home shell, three tabs, and its logout event. */
public class ShiAnHomeTest extends HomeServer {
    @Test
    public void threeTabsAndLogoutReturnsToSplash() throws Exception {
        home();
        menus();
        ShiAnIndexPagerActivity home = show(route("/selravia/shian_home"), ShiAnIndexPagerActivity.class);
        assertTrue(screenText(home).startsWith("首页"));
        // Here tab 1 is the workbench and tab 2 the personal centre, whose opening fetches
        // userDetail.
        tab(home, 1);
        assertTrue(screenText(home).startsWith("常用"));
        tab(home, 2);
        assertTrue(paths().contains("/api/center/userDetail"));
        // The logout signal is a Pair of "user" and EVENT_BUS_LOG_OUT, posted on the default bus.
        EventBus.getDefault().post(new Pair<>("user", "EVENT_BUS_LOG_OUT"));
        idle(0);
        assertNull(UserSession.getCurrentUser());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
