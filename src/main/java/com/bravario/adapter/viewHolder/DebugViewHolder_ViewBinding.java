/*
 * Connects a DebugViewHolder's three view fields to the views found by id under the source view.
 * unbind later sets them to null, so the holder stops referring to those views.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class DebugViewHolder_ViewBinding implements Unbinder {
    private DebugViewHolder target;

    public DebugViewHolder_ViewBinding(DebugViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so the row layout must contain all three ids.
        target.hostTv = Utils.findRequiredViewAsType(source, R.id.host_tv, "field 'hostTv'", TextView.class);
        target.delBtn = Utils.findRequiredViewAsType(source, R.id.del_btn, "field 'delBtn'", Button.class);
        target.useBtn = Utils.findRequiredViewAsType(source, R.id.use_btn, "field 'useBtn'", Button.class);
    }

    @Override
    public void unbind() {
        DebugViewHolder target = this.target;
        // A second unbind throws instead of doing nothing. target is cleared before the fields, so
        // only the first call gets past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hostTv = null;
        target.delBtn = null;
        target.useBtn = null;
    }
}
