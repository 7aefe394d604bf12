/*
 * Connects ConsultRecordActivity's view fields to the views in its layout, and clears them again.
 * The constructor finds each view by id and assigns it to the matching field. unbind sets those
 * fields to null and drops the target.
 */
package com.bravario.ui.user.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class ConsultRecordActivity_ViewBinding implements Unbinder {
  private ConsultRecordActivity target;

  public ConsultRecordActivity_ViewBinding(ConsultRecordActivity target) {
    // With no root view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultRecordActivity_ViewBinding(ConsultRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or of another type, naming the field in
    // its error message.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
    target.consultRv = Utils.findRequiredViewAsType(source, R.id.consult_rv, "field 'consultRv'", RecyclerView.class);
    target.kefuLayout = Utils.findRequiredViewAsType(source, R.id.kefu_layout, "field 'kefuLayout'", LinearLayout.class);
    target.liuyanLayout = Utils.findRequiredViewAsType(source, R.id.liuyan_layout, "field 'liuyanLayout'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsultRecordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.barTitleTv = null;
    target.consultRv = null;
    target.kefuLayout = null;
    target.liuyanLayout = null;
    target.swipeLayout = null;
  }
}
