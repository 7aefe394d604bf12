/*
 * Binds ChangeSuccessActivity's five view fields by layout ID and later clears them. Lookups use
 * findRequiredViewAsType, which throws when a view is missing or of the wrong class, so the layout
 * must supply all five IDs with matching types. The one-argument constructor binds against the
 * window's decor view and so must run after the content view is set.
 */
package com.bravario.ui.user.save;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ChangeSuccessActivity_ViewBinding implements Unbinder {
  private ChangeSuccessActivity target;

  public ChangeSuccessActivity_ViewBinding(ChangeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeSuccessActivity_ViewBinding(ChangeSuccessActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.toLoginTvbtn = Utils.findRequiredViewAsType(source, R.id.to_login_tvbtn, "field 'toLoginTvbtn'", TextView.class);
    target.goHomeTvbtn = Utils.findRequiredViewAsType(source, R.id.go_home_tvbtn, "field 'goHomeTvbtn'", TextView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeSuccessActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.tipsTv = null;
    target.toLoginTvbtn = null;
    target.goHomeTvbtn = null;
    target.barTitleTv = null;
  }
}
