/*
 * Checks generated data-binding classes under Robolectric. One test flips a bound flag and reads
 * the text it drives, and the other checks that binding fields point at the views with the
 * expected ids. Both tests inflate into a throwaway FrameLayout without attaching, so the parent
 * only supplies layout parameters.
 */
package com.selravia.business_manager;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selravia.business_manager.databinding.ExpandableBindingImpl;
import com.selravia.business_manager.databinding.MineInfoDetailBaseBinding;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** A data-binding layout inflated through DataBindingUtil shows its bound value and rebinds on change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingTest {
    @Test
    public void boundValueReachesTheViewAndChangesWithIt() {
        // setup() takes the activity through create, start and resume, which gives a themed
        // context to inflate with.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExpandableBindingImpl binding = (ExpandableBindingImpl) DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_filter_my_self, new FrameLayout(activity), false);
        binding.setExpanded(false);
        // Data binding applies changes on the next frame, and executePendingBindings applies them
        // immediately, so the assertion sees the new text.
        binding.executePendingBindings();
        assertEquals("展开", binding.expandText.getText().toString());
        binding.setExpanded(true);
        binding.executePendingBindings();
        assertEquals("收起", binding.expandText.getText().toString());
    }

    @Test
    public void profileLayoutFieldsHoldTheirOwnViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineInfoDetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.activity_personal_center, new FrameLayout(activity), false);
        // A field wired to a different view of the layout would show a different id here.
        assertEquals(R.id.ll_user_info, binding.userInfoLayout.getId());
        assertEquals(R.id.ll_title, binding.titleLayout.getId());
    }
}
