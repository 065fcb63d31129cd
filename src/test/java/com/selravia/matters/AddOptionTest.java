/*
 * Opens the matter issue screen, turns one operate row into a choice and edits its options on
 * AddOptionActivity. Saving with an empty title is refused. A full save returns code 887 with the
 * options list, which the test hands back to the matter screen to check that both titles are
 * drawn.
 */
package com.selravia.matters;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.databinding.BaseOperateDataBinding;
import com.selravia.business_manager.databinding.MatterOptionBinding;
import com.selravia.outman.activity.AddOptionActivity;
import com.selravia.outman.activity.MatterIssueActivity;
import com.selravia.outman.models.MatterOptionItem;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The options of a choice operate item, edited on their own screen and handed back. */
public class AddOptionTest extends MattersTest {
    @Test
    public void optionsAreAddedTitledAndReturnedToTheMatter() throws Exception {
        logIn();
        MatterIssueActivity matter = open(route("/selravia/matter_issue_act"), MatterIssueActivity.class);
        RecyclerView list = matter.findViewById(R.id.list);
        // Row 4 of the list is the operate item under test.
        BaseOperateDataBinding operate = row(list, 4);
        ((ViewGroup) operate.tl1.getChildAt(0)).getChildAt(3).performClick();  // the "选择" tab
        // Read again after the tab switch, so the option button comes from the row as it is now
        // bound.
        operate = row(list, 4);
        operate.ivBtEditOption.performClick();
        Intent edit = nextStarted();
        AddOptionActivity options = open(edit, AddOptionActivity.class);
        // Two taps give two empty options.
        options.findViewById(R.id.bt_add).performClick();
        options.findViewById(R.id.bt_add).performClick();
        RecyclerView rows = options.findViewById(R.id.rlv_list);
        ((MatterOptionBinding) row(rows, 0)).optionEditText.setText("Clean");
        // Only the first option has a title, so saving stops with a toast.
        options.findViewById(R.id.tv_right).performClick();
        assertEquals("选项标题不能为空！", ShadowToast.getTextOfLatestToast());
        ((MatterOptionBinding) row(rows, 1)).optionEditText.setText("Dirty");
        options.findViewById(R.id.tv_right).performClick();
        assertEquals(887, shadowOf(options).getResultCode());
        ArrayList<?> back = (ArrayList<?>) shadowOf(options).getResultIntent().getSerializableExtra("options_data");
        assertEquals(2, back.size());
        // Options get letters in order, so the second one is "B".
        assertEquals("B", ((MatterOptionItem) back.get(1)).getSn());
        // Delivers the result to the matter screen as its activity result, along with the request
        // intent that started the editor.
        shadowOf(matter).receiveResult(edit, 887, new Intent().putExtra("options_data", new ArrayList<>(back)));
        idle(0);
        // Binds row 4 again so its options are drawn before the text is read.
        row(list, 4);
        assertTrue(screenText(matter), screenText(matter).contains("Clean") && screenText(matter).contains("Dirty"));
    }
}
