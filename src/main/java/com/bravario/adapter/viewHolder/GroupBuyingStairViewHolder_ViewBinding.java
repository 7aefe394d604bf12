/*
 * Connects a GroupBuyingStairViewHolder's marker, range, price and non-member views by id under
 * the source view. unbind then clears those fields.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class GroupBuyingStairViewHolder_ViewBinding implements Unbinder {
    private GroupBuyingStairViewHolder target;

    public GroupBuyingStairViewHolder_ViewBinding(GroupBuyingStairViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has the wrong
        // type, so the tier layout must provide all four ids.
        target.markIv = Utils.findRequiredViewAsType(source, R.id.mark_iv, "field 'markIv'", ImageView.class);
        target.rangeTv = Utils.findRequiredViewAsType(source, R.id.range_tv, "field 'rangeTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.nonMemberTv = Utils.findRequiredViewAsType(source, R.id.non_member_tv, "field 'nonMemberTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupBuyingStairViewHolder target = this.target;
        // Throws on a second unbind. target is nulled first, so repeated calls are detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.markIv = null;
        target.rangeTv = null;
        target.priceTv = null;
        target.nonMemberTv = null;
    }
}
