/*
 * Runs the app's start under Robolectric with native graphics. It points the app at the test
 * server and launches the manifest's launcher activity. It then gets past the splash screen,
 * launches the activity that screen hands off to, waits for the home list to hold banners and a
 * product, and saves screenshots at each step.
 */
package com.bravario;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.ProductItemModel;
import com.bravario.widget.bannerview.BannerRecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app (mvn -B test -Dtest=AppStart): only the host's part. It starts the
 * shop-server stand-in, points the app's API-host setting at it, launches the manifest's launcher
 * activity, goes on to the home tab as a user would, and writes each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void startsOnTheHomeTabWithTheShopsBannersAndProducts() throws Exception {
        TestSupport.pointAppAtServer();
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", start);
        Activity splash = launch(start);
        TestSupport.screenshot(splash, "1-splash");
        View agree = splash.findViewById(R.id.agree_btn);
        // On a first run the agreement button is visible, and clicking it moves on. Otherwise two
        // seconds of main-looper time are run, so that work the splash screen posted with a delay
        // of up to that long gets done.
        if (agree != null && agree.isShown()) {
            // first run: the user agreement, agreed to as a user would
            agree.performClick();
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // Robolectric records started activities instead of running them, so the next screen is
        // launched by hand from the recorded intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen went nowhere", next);
        Activity main = launch(next);
        RecyclerView home = main.findViewById(R.id.home_rv);
        TestSupport.waitUntil("the home tab showing the shop's banners and products",
                () -> banners(main.getWindow().getDecorView()) > 0 && firstProduct(home) >= 0, 30000);
        TestSupport.screenshot(main, "2-home");
        // Drains the main looper after scrolling, so layout is finished before the last
        // screenshot.
        home.scrollToPosition(firstProduct(home));
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.screenshot(main, "3-home-products");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // setup() takes the activity through create, start, resume and visible. The intent must
        // name a component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Banner pages shown by a visible banner view. */
    private static int banners(View view) {
        // Counts pages of visible banner views only, taking the first direct RecyclerView child as
        // the pager. Other views are searched recursively and their counts are summed.
        if (view instanceof BannerRecycleView && view.isShown()) {
            RecyclerView pager = find((ViewGroup) view);
            return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        }
        int n = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += banners(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    private static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
        }
        return null;
    }

    /** Position of the first goods row in the home list, or -1. */
    private static int firstProduct(RecyclerView home) {
        if (home == null || !(home.getAdapter() instanceof BaseAdapter)) {
            return -1;
        }
        // Returns the first entry in the adapter's data that is a ProductItemModel with a goods
        // name. Entries of other types are skipped.
        List<?> items = ((BaseAdapter<?, ?>) home.getAdapter()).getmDatas();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof ProductItemModel && ((ProductItemModel) items.get(i)).getGoodsName() != null) {
                return i;
            }
        }
        return -1;
    }
}
