/*
 * Binds the title and content TextViews of OpenAccountInfoViewHolder through ButterKnife, and
 * nulls them on unbind.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class OpenAccountInfoViewHolder_ViewBinding implements Unbinder {
  private OpenAccountInfoViewHolder target;

  public OpenAccountInfoViewHolder_ViewBinding(OpenAccountInfoViewHolder target, View source) {
    this.target = target;

    // The layout must hold title_tv and content_tv as TextViews, or these lookups throw.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenAccountInfoViewHolder target = this.target;
    // A second unbind throws, because this.target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
  }
}
