/*
 * Binds MainActivity's five tab buttons and its pager from a view tree into its fields, and clears
 * them again on unbind.
 */
package com.bravario;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.widget.tabButton.TabButton;
import com.bravario.widget.viewpager.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find a view of the stated type under source, or ButterKnife throws an
   * IllegalStateException naming the field.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tab01 = Utils.findRequiredViewAsType(source, R.id.tab_01, "field 'tab01'", TabButton.class);
    target.tab02 = Utils.findRequiredViewAsType(source, R.id.tab_02, "field 'tab02'", TabButton.class);
    target.tab03 = Utils.findRequiredViewAsType(source, R.id.tab_03, "field 'tab03'", TabButton.class);
    target.tab04 = Utils.findRequiredViewAsType(source, R.id.tab_04, "field 'tab04'", TabButton.class);
    target.tab05 = Utils.findRequiredViewAsType(source, R.id.tab_05, "field 'tab05'", TabButton.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws; the first call drops the activity reference and nulls every bound
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab01 = null;
    target.tab02 = null;
    target.tab03 = null;
    target.tab04 = null;
    target.tab05 = null;
    target.mainVp = null;
  }
}
