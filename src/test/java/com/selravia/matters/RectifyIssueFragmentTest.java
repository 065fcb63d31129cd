/*
 * Hosts the rectify-issue fragment in the agreement screen's content view. It feeds the fragment a
 * list of issues and checks that they are shown. An empty list then shows the empty text.
 */
package com.selravia.matters;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selravia.outman.activity.UserAgreementActivity;
import com.selravia.outman.fragment.RectifyIssueFragment;
import com.selravia.outman.models.ProblemListItem;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rectify-issue list; nothing in the code hosts it, so a declared screen of the app does. */
public class RectifyIssueFragmentTest extends MattersTest {
    @Test
    public void issuesAreListedAndAnEmptyListSaysSo() {
        UserAgreementActivity host = open(new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class), UserAgreementActivity.class);
        RectifyIssueFragment fragment = RectifyIssueFragment.Companion.createInstance();
        // commitNow attaches the fragment before setTaskList, so its view and list exist when
        // items arrive.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(0);
        List<ProblemListItem> issues = new Gson().fromJson("[{\"problemID\":9,\"problemName\":\"Dusty shelf\",\"kindName\":\"Hygiene\",\"problemDescription\":\"Shelf 3\"}]",
                new TypeToken<ArrayList<ProblemListItem>>() {}.getType());
        // The issues are passed as a list of Object, which is what setTaskList takes here.
        fragment.setTaskList(new ArrayList<Object>(issues));
        // Lays out row 0 so that the issue's name is on screen.
        row(fragment.requireView().findViewById(R.id.rlv_work_list), 0);
        assertTrue(screenText(host), screenText(host).contains("Dusty shelf"));
        fragment.setTaskList(new ArrayList<>());
        // An empty list sets the empty text to "暂无问题项" ("no problem items").
        assertEquals("暂无问题项", ((TextView) fragment.requireView().findViewById(R.id.iv_empty)).getText().toString());
    }
}
