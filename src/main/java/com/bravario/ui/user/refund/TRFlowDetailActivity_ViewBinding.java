/*
 * Looks up six views by id and assigns them to the fields of a TRFlowDetailActivity, then sets
 * those fields to null again on unbind. The one-argument constructor searches the activity
 * window's decor view. The two-argument constructor searches any root view it is given. unbind
 * works only once per binding.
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

public class TRFlowDetailActivity_ViewBinding implements Unbinder {
  private TRFlowDetailActivity target;

  public TRFlowDetailActivity_ViewBinding(TRFlowDetailActivity target) {
    // The decor view is the root of the whole window, so every id set by the activity's content
    // view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public TRFlowDetailActivity_ViewBinding(TRFlowDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the source or the
    // view is not of the given class, so a layout missing any of these six views fails here.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
    target.refundIdTv = Utils.findRequiredViewAsType(source, R.id.refund_id_tv, "field 'refundIdTv'", TextView.class);
    target.tradeIdTv = Utils.findRequiredViewAsType(source, R.id.trade_id_tv, "field 'tradeIdTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TRFlowDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields means a second unbind hits the null
    // check above and throws.
    this.target = null;

    target.backIvbtn = null;
    target.barTitleTv = null;
    target.refundIdTv = null;
    target.tradeIdTv = null;
    target.recyclerview = null;
    target.contentLayout = null;
  }
}
