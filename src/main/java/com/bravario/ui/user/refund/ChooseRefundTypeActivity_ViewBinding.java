/*
 * Looks up ChooseRefundTypeActivity's back button, title and list by id and assigns them to its
 * fields, then nulls them on unbind. The one-argument constructor searches from the window's decor
 * view.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ChooseRefundTypeActivity_ViewBinding implements Unbinder {
  private ChooseRefundTypeActivity target;

  public ChooseRefundTypeActivity_ViewBinding(ChooseRefundTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRefundTypeActivity_ViewBinding(ChooseRefundTypeActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseRefundTypeActivity target = this.target;
    // Nulling target after this check means a second unbind call fails instead of silently
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.barTitleTv = null;
    target.recyclerview = null;
  }
}
