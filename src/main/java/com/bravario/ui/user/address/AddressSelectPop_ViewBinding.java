/*
 * Looks up the five annotated views of AddressSelectPop inside the given popup layout, assigns
 * them to its fields, and nulls them on unbind.
 */
package com.bravario.ui.user.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.wheelview.widget.WheelView;

public class AddressSelectPop_ViewBinding implements Unbinder {
  private AddressSelectPop target;

  public AddressSelectPop_ViewBinding(AddressSelectPop target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the ID is absent or the view is not of
    // the stated type.
    target.provinceWv = Utils.findRequiredViewAsType(source, R.id.province_wv, "field 'provinceWv'", WheelView.class);
    target.cityWv = Utils.findRequiredViewAsType(source, R.id.city_wv, "field 'cityWv'", WheelView.class);
    target.areaWv = Utils.findRequiredViewAsType(source, R.id.area_wv, "field 'areaWv'", WheelView.class);
    target.cancelTvbtn = Utils.findRequiredViewAsType(source, R.id.cancel_tvbtn, "field 'cancelTvbtn'", TextView.class);
    target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressSelectPop target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceWv = null;
    target.cityWv = null;
    target.areaWv = null;
    target.cancelTvbtn = null;
    target.confirmTvbtn = null;
  }
}
