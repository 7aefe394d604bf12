/*
 * Assigns the dialog's number picker and its cancel and confirm buttons from the inflated view,
 * and nulls all three on unbind. Each lookup throws if the id is missing or the view has a
 * different class. unbind throws when called a second time, because target is already null.
 */
package com.bravario.ui.cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.picker.NumberPicker;

public class CartNumPickerDialog_ViewBinding implements Unbinder {
  private CartNumPickerDialog target;

  @UiThread
  public CartNumPickerDialog_ViewBinding(CartNumPickerDialog target, View source) {
    this.target = target;

    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.quantity_np, "field 'numberPicker'", NumberPicker.class);
    target.cancelTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_tvbtn, "field 'cancelTvbtn'", TextView.class);
    target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CartNumPickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPicker = null;
    target.cancelTvbtn = null;
    target.confirmTvbtn = null;
  }
}
