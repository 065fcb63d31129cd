/*
 * Inflates every layout file into a screen of the app and collects each failure, so one run
 * reports all broken layouts together.
 */
package com.selravia.business_manager;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selravia.AppRobolectricTest;
import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.outman.saas.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Every layout of the app inflates in a screen of the app, with the view classes it names. */
public class LayoutsTest extends AppRobolectricTest {
    /**
     * An empty BaseActivity subclass, so layouts inflate in the app's own base screen rather than
     * a bare activity.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        List<String> failed = new ArrayList<>();
        // The path is relative to the module folder, and a file name with no R.layout field throws
        // a checked exception that ends the test.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                LayoutInflater.from(activity).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                // The cause chain is followed to its end so the report names the underlying error.
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                failed.add(name + ": " + root);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
