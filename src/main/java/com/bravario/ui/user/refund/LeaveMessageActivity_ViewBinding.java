/*
 * Connects LeaveMessageActivity's view fields to the views in its layout, and clears them again.
 * The constructor finds each view by id and assigns it to the matching field. unbind sets those
 * fields to null and drops the target, so the activity no longer holds its views.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class LeaveMessageActivity_ViewBinding implements Unbinder {
  private LeaveMessageActivity target;

  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    // With no root view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another type, naming the field in
    // its error message.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
    target.wordsNumTv = Utils.findRequiredViewAsType(source, R.id.words_num_tv, "field 'wordsNumTv'", TextView.class);
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    target.addImageLayout = Utils.findRequiredViewAsType(source, R.id.add_image_layout, "field 'addImageLayout'", LinearLayout.class);
    target.messageEt = Utils.findRequiredViewAsType(source, R.id.message_et, "field 'messageEt'", EditText.class);
    target.submitTvbtn = Utils.findRequiredViewAsType(source, R.id.submit_tvbtn, "field 'submitTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveMessageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.barTitleTv = null;
    target.wordsNumTv = null;
    target.imageRv = null;
    target.addImageLayout = null;
    target.messageEt = null;
    target.submitTvbtn = null;
  }
}
