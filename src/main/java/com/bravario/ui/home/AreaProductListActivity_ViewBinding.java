/*
 * Connects the four view fields of AreaProductListActivity to views in its layout and later
 * releases them. The one-argument constructor searches the window's decor view and the
 * two-argument one searches any given root.
 */
package com.bravario.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.viewpager.PagerSlidingTabStrip;

public class AreaProductListActivity_ViewBinding implements Unbinder {
  private AreaProductListActivity target;

  public AreaProductListActivity_ViewBinding(AreaProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AreaProductListActivity_ViewBinding(AreaProductListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the ID is absent or the view has another type, and it
    // writes straight into the activity's package-private field.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.searchHintLayout = Utils.findRequiredViewAsType(source, R.id.search_hint_layout, "field 'searchHintLayout'", LinearLayout.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AreaProductListActivity target = this.target;
    // Unbinding works once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.searchHintLayout = null;
    target.tabStrip = null;
    target.viewPager = null;
  }
}
