/*
 * Fills the seven view fields of an ApplyRefundViewHolder from its layout and sets them back to
 * null on unbind. Five of them are public fields on the holder, so after unbind any read of them
 * yields null. The binder keeps its reference to the holder until unbind, which may run only once.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ApplyRefundViewHolder_ViewBinding implements Unbinder {
  private ApplyRefundViewHolder target;

  public ApplyRefundViewHolder_ViewBinding(ApplyRefundViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view is not of the given class; for
    // example, refund_desc_et must be an EditText.
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_tv, "field 'refundReasonTv'", TextView.class);
    target.refundAmountTv = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv, "field 'refundAmountTv'", TextView.class);
    target.refundAmountTipsTv = Utils.findRequiredViewAsType(source, R.id.refund_amount_tips_tv, "field 'refundAmountTipsTv'", TextView.class);
    // image_rv must be a RecyclerView, because setImageList sets a layout manager and an adapter
    // on it.
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'imageRv'", RecyclerView.class);
    target.addImageLayout = Utils.findRequiredViewAsType(source, R.id.add_image_layout, "field 'addImageLayout'", LinearLayout.class);
    target.refundDescEt = Utils.findRequiredViewAsType(source, R.id.refund_desc_et, "field 'refundDescEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyRefundViewHolder target = this.target;
    // target becomes null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is cleared, public ones included, so the holder no longer points at the unbound
    // views.
    target.arrowIv = null;
    target.refundReasonTv = null;
    target.refundAmountTv = null;
    target.refundAmountTipsTv = null;
    target.imageRv = null;
    target.addImageLayout = null;
    target.refundDescEt = null;
  }
}
