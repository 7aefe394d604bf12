/*
 * Finds the promotion popup's close button and list in the inflated view, assigns them to its
 * fields, and clears those fields on unbind.
 */
package com.bravario.ui.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ShopGoodPromotionPop_ViewBinding implements Unbinder {
  private ShopGoodPromotionPop target;

  @UiThread
  public ShopGoodPromotionPop_ViewBinding(ShopGoodPromotionPop target, View source) {
    this.target = target;

    // Throws if the view with this id is absent or is not of the stated type.
    target.closeIvbtn = Utils.findRequiredViewAsType(source, R.id.close_ivbtn, "field 'closeIvbtn'", ImageView.class);
    target.promotionRv = Utils.findRequiredViewAsType(source, R.id.promotion_rv, "field 'promotionRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopGoodPromotionPop target = this.target;
    // A second unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIvbtn = null;
    target.promotionRv = null;
  }
}
