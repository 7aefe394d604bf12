/*
 * Binds the title and info TextViews of MemberInfoViewHolder through ButterKnife, and releases
 * them on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class MemberInfoViewHolder_ViewBinding implements Unbinder {
  private MemberInfoViewHolder target;

  public MemberInfoViewHolder_ViewBinding(MemberInfoViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if their id is missing from source or is not a TextView.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberInfoViewHolder target = this.target;
    // Guards against a repeated unbind: target is cleared before the fields, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.infoTv = null;
  }
}
