/*
 * Shared steps for the form tests: a login that returns the login screen as a starting context,
 * opening a form by its FormType code with fixed arrangement, shop and checklist ids, and the
 * report preview and save exchange every report screen goes through.
 */
package com.selravia.forms;

import android.app.Activity;
import android.content.Intent;

import com.selravia.AppRobolectricTest;
import com.selravia.business_manager.models.FormType;
import com.selravia.business_manager.ui.table_rvr_dre.TableReportActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

/** Forms open from a plan screen through FormType: log in, then open the form of a code from a screen. */
public abstract class FormTestBase extends AppRobolectricTest {
    /** Logs in through the login screen: the screen, a context to open forms from. */
    Activity logInScreen() throws Exception {
        answer("0", "ok", "{\"id\":7,\"loginType\":0,\"name\":\"Li\"}");
        Activity login = fillLogin("13800000000", "secret");
        // Consumes the login request and the screen it started, so each test's first recorded
        // request and started intent belong to the form.
        request();
        nextStarted();
        return login;
    }

    /** Logs in and opens the form (arrangement 11, shop 22, checklist 33) as a plan screen does. */
    Intent openForm(int code, String parent) throws Exception {
        // The opened form screen is the next started intent; tests build it themselves after
        // queuing its load reply.
        FormType.Lookup.fromCode(code).openForm(logInScreen(), "11", "22", "33", parent, "表");
        return nextStarted();
    }

    /** A report preview: a rule, an addition and a rectification one of four done. */
    static final String REPORT = "{\"shopName\":\"一号店\",\"checkDate\":\"2026-12-01\",\"summary\":\"整洁\",\"realScore\":8,\"realTotal\":10,"
            + "\"rulesArray\":[{\"itemID\":1,\"name\":\"规则\",\"value\":\"满分10分\"}],\"additionArray\":[{\"itemID\":2,\"name\":\"面积\",\"value\":\"80平\"}],"
            + "\"formReportRectifyList\":[{\"rectificationName\":\"卫生整改\",\"rectificationId\":3,\"totalNum\":4,\"finishNum\":1}]}";

    /** The report screen a submit opened, showing the preview REPORT. */
    TableReportActivity openPreview(Intent report) {
        answer("0", "ok", REPORT);
        TableReportActivity screen = open(report, TableReportActivity.class);
        idle(0);
        return screen;
    }

    /** Taps save on a preview, saved by the server as report 123: the save request. */
    RecordedRequest save(Activity report) throws Exception {
        // Two replies in this order: the save gets report 123, and the fetch of the saved report
        // that follows gets REPORT.
        answer("0", "ok", "{\"reportID\":123}");
        answer("0", "ok", REPORT);
        report.findViewById(R.id.bt_save).performClick();
        idle(0);
        return request();
    }
}
