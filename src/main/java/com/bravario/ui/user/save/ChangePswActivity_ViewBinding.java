/*
 * Binds ChangePswActivity's five view fields to their layout IDs and clears them again. The
 * one-argument constructor searches the window's decor view, so it needs the content view already
 * set. findRequiredViewAsType throws when an ID is missing or the view has another type, so the
 * layout must keep all five IDs with matching classes. unbind nulls every field and the stored
 * target.
 */
package com.bravario.ui.user.save;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePswActivity_ViewBinding(ChangePswActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.passwordAgainEt = Utils.findRequiredViewAsType(source, R.id.password_again_et, "field 'passwordAgainEt'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePswActivity target = this.target;
    // Because target is cleared on the first call, a second unbind finds it null and throws
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.passwordEt = null;
    target.passwordAgainEt = null;
    target.nextBtn = null;
    target.barTitleTv = null;
  }
}
