/*
 * Connects a HomeEntranceItemViewHolder's icon and name views by id under the source view. unbind
 * sets both fields back to null.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeEntranceItemViewHolder_ViewBinding implements Unbinder {
    private HomeEntranceItemViewHolder target;

    public HomeEntranceItemViewHolder_ViewBinding(HomeEntranceItemViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if icon_iv is missing or the view is not an ImageViewPlus.
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageViewPlus.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeEntranceItemViewHolder target = this.target;
        // Calling unbind twice throws. target is cleared before the fields, so the second call is
        // caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconIv = null;
        target.nameTv = null;
    }
}
