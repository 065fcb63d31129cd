/*
 * Inflates every layout file in the app's resource folder inside an app activity, gathering all
 * failures before a single assertion. Layout names come from the file names and are turned into
 * ids by reflection on R.layout. Two further tests check a statistics model and a custom button on
 * their own.
 */
package com.selravia.business_manager;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selravia.AppRobolectricTest;
import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.business_manager.ui.custom_view.shop_card_view.CommonStatisticsModel;
import com.selravia.outman.saas.R;
import com.selravia.outman.view.SelraviaStateButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Every layout of the app inflates in a screen of the app, with the view classes it names. */
public class LayoutsTest extends AppRobolectricTest {
    /**
     * Public and static so that Robolectric can instantiate it, and it extends BaseActivity so
     * layouts inflate in the app's own activity type.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test runs from the module folder,
        // and list() returns null when the folder is not there.
        for (String file : new File("src/main/res/layout").list()) {
            // For example, "shop_item.xml" becomes "shop_item", the matching R.layout field. A
            // missing field throws a checked exception, which ends the test at once instead of
            // being collected.
            String name = file.replace(".xml", "");
            try {
                LayoutInflater.from(activity).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                // Inflation errors wrap the underlying cause, such as a missing view class, so the
                // innermost throwable is the one recorded.
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                failed.add(name + ": " + root);
            }
        }
        // The joined failure list is the assertion message, so a single run reports every broken
        // layout.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void statisticsWithNoColumnsAreInvalid() {
        assertFalse(new CommonStatisticsModel(new ArrayList<>(), new ArrayList<>(), 0).validateData());
    }

    @Test
    public void stateButtonShowsItsIconAboveItsLabel() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.labelText, "开始")
                .addAttribute(R.attr.topDrawable, "@drawable/icon_ability_pass")
                .build();
        SelraviaStateButton button = new SelraviaStateButton(activity, attrs);
        // The button builds its own two children from the attributes, with the icon first and the
        // label second.
        assertEquals(2, button.getChildCount());
        ImageView icon = (ImageView) button.getChildAt(0);
        TextView label = (TextView) button.getChildAt(1);
        assertNotNull(icon.getDrawable());
        assertEquals("开始", label.getText().toString());
        // The label's BELOW rule must name the icon's id, which places the label under the icon.
        assertEquals(icon.getId(), ((RelativeLayout.LayoutParams) label.getLayoutParams()).getRule(RelativeLayout.BELOW));
    }
}
