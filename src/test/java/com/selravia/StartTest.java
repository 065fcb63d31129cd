/*
 * Runs the launcher on a fresh install and checks that the app's storage is already set up, that
 * the first run lands on login, and that the login screen shows its title.
 */
package com.selravia;

import android.content.Intent;

import com.selravia.outman.login.LoginActivity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The program's start, as the phone runs it; prints the screen it reaches. */
public class StartTest extends AppRobolectricTest {
    @Test
    public void startsAppAndRoutesFirstRunToLogin() {
        // Robolectric has already created the App before the test body runs, so its storage can be
        // checked before any screen opens.
        App app = App.getInstance();
        assertNotNull(app.getBoxStore());
        assertTrue(new File(app.getFilesDir(), "outman/lastIP").exists());
        Intent next = startApp();
        LoginActivity login = open(next, LoginActivity.class);
        String screen = screenText(login);
        // The printed text makes it easy to see what the screen actually showed.
        System.out.println("=== The screen after the start: " + login.getClass().getSimpleName() + " ===\n" + screen);
        assertTrue(screen, screen.contains("登录"));
    }
}
