/*
 * Connects AddressEditActivity's fourteen view fields to the views of its layout and clears them
 * on unbind. Each lookup is required and typed, so a layout that lacks one of these IDs, or holds
 * a view of another class under it, makes binding fail at once instead of leaving a field null.
 */
package com.bravario.ui.user.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // When only the activity is given, the search root is its window's decor view, which contains
    // the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The string passed with each lookup names the field, so a failure message points at the field
   * whose view could not be found or cast.
   */
  public AddressEditActivity_ViewBinding(AddressEditActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.barTitleTv = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitleTv'", TextView.class);
    target.receiverRealNameEt = Utils.findRequiredViewAsType(source, R.id.receiver_real_name_et, "field 'receiverRealNameEt'", EditText.class);
    target.receiverMobileNumEt = Utils.findRequiredViewAsType(source, R.id.receiver_mobile_num_et, "field 'receiverMobileNumEt'", EditText.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.streetEt = Utils.findRequiredViewAsType(source, R.id.street_et, "field 'streetEt'", EditText.class);
    target.zipCodeEt = Utils.findRequiredViewAsType(source, R.id.zip_code_et, "field 'zipCodeEt'", EditText.class);
    target.defaultAddressIv = Utils.findRequiredViewAsType(source, R.id.default_address_iv, "field 'defaultAddressIv'", ImageView.class);
    target.defaultAddressLayout = Utils.findRequiredViewAsType(source, R.id.default_address_layout, "field 'defaultAddressLayout'", RelativeLayout.class);
    target.delTvbtn = Utils.findRequiredViewAsType(source, R.id.del_tvbtn, "field 'delTvbtn'", TextView.class);
    target.saveTvbtn = Utils.findRequiredViewAsType(source, R.id.save_tvbtn, "field 'saveTvbtn'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of running
    // again on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.backIvbtn = null;
    target.barTitleTv = null;
    target.receiverRealNameEt = null;
    target.receiverMobileNumEt = null;
    target.provinceTv = null;
    target.cityTv = null;
    target.areaTv = null;
    target.streetEt = null;
    target.zipCodeEt = null;
    target.defaultAddressIv = null;
    target.defaultAddressLayout = null;
    target.delTvbtn = null;
    target.saveTvbtn = null;
    target.addressLayout = null;
  }
}
