/*
 * Looks up the four annotated views of AddressListActivity by ID under a root view, assigns them
 * to its fields, and nulls them again on unbind.
 */
package com.bravario.ui.user.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the ID is absent or the view is of
    // another type, instead of leaving the field null.
    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", RecyclerView.class);
    target.addAddressTvbtn = Utils.findRequiredViewAsType(source, R.id.add_address_tvbtn, "field 'addAddressTvbtn'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.mainRv = null;
    target.addAddressTvbtn = null;
    target.swipeLayout = null;
  }
}
