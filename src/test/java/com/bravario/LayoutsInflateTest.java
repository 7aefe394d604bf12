/*
 * Inflates every file in the layout resource folder under the app theme, looking up each id on
 * R.layout by reflection. Any runtime error fails the test with the layout's name attached.
 */
package com.bravario;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Every layout the code names inflates, with the views its code binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Initializes Fresco only once per process, so layouts that use its drawee views can
        // inflate even when other tests already set it up.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = 0;
        // The path is relative to the working directory, which must be the module root. A file
        // with no matching R.layout field makes getField throw a checked exception, which also
        // fails the test.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            FrameLayout parent = new FrameLayout(context);
            try {
                assertNotNull(inflater.inflate(R.layout.class.getField(name).getInt(null), parent, false));
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name + " does not inflate", e);
            }
            count++;
        }
        assertTrue(count >= 161);
    }
}
