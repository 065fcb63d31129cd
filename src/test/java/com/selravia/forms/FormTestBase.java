package com.selravia.forms;

import android.app.Activity;
import android.content.Intent;

import com.selravia.AppRobolectricTest;
import com.selravia.business_manager.models.FormType;

/** Forms open from a plan screen through FormType: log in, then open the form of a code from a screen. */
public abstract class FormTestBase extends AppRobolectricTest {
    /** Logs in through the login screen: the screen, a context to open forms from. */
    Activity logInScreen() throws Exception {
        answer("0", "ok", "{\"id\":7,\"loginType\":0,\"name\":\"Li\"}");
        Activity login = fillLogin("13800000000", "secret");
        request();
        nextStarted();
        return login;
    }

    /** Logs in and opens the form (arrangement 11, shop 22, checklist 33) as a plan screen does. */
    Intent openForm(int code, String parent) throws Exception {
        FormType.Lookup.fromCode(code).openForm(logInScreen(), "11", "22", "33", parent, "表");
        return nextStarted();
    }
}
