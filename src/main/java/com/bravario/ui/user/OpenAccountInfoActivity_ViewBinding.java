/*
 * Binds the account info screen's back button and list fields to views found by id, and clears
 * them on unbind.
 */
package com.bravario.ui.user;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class OpenAccountInfoActivity_ViewBinding implements Unbinder {
  private OpenAccountInfoActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public OpenAccountInfoActivity_ViewBinding(OpenAccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenAccountInfoActivity_ViewBinding(OpenAccountInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenAccountInfoActivity target = this.target;
    // A second unbind throws. Clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.mainRv = null;
  }
}
