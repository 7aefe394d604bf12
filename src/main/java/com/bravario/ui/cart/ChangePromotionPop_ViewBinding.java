/*
 * Assigns ChangePromotionPop's close button and promotion list from the inflated popup view and
 * clears both on unbind. Lookups throw on a missing id or wrong view class. A second unbind throws
 * because target is already null.
 */
package com.bravario.ui.cart;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ChangePromotionPop_ViewBinding implements Unbinder {
  private ChangePromotionPop target;

  @UiThread
  public ChangePromotionPop_ViewBinding(ChangePromotionPop target, View source) {
    this.target = target;

    target.closeIvbtn = Utils.findRequiredViewAsType(source, R.id.close_ivbtn, "field 'closeIvbtn'", ImageView.class);
    target.promotionRv = Utils.findRequiredViewAsType(source, R.id.promotion_rv, "field 'promotionRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangePromotionPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIvbtn = null;
    target.promotionRv = null;
  }
}
