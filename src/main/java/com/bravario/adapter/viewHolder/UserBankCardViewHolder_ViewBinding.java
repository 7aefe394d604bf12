/*
 * Wires a UserBankCardViewHolder to its row layout. The constructor fetches eight views by id and
 * stores them in the holder, and unbind sets every one back to null and drops the holder
 * reference.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class UserBankCardViewHolder_ViewBinding implements Unbinder {

    private UserBankCardViewHolder target;

    public UserBankCardViewHolder_ViewBinding(UserBankCardViewHolder target, View source) {
        this.target = target;

        target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageViewPlus.class);
        target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
        target.defaultTv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTv'", TextView.class);
        target.bankCardTypeTv = Utils.findRequiredViewAsType(source, R.id.bank_card_type_tv, "field 'bankCardTypeTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
        target.bankCardNumTv = Utils.findRequiredViewAsType(source, R.id.bank_card_num_tv, "field 'bankCardNumTv'", TextView.class);
        // The dividers are plain View fields, so findRequiredView checks only that the id exists,
        // not the view's class.
        target.topDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'topDivider'");
        target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    }

    @Override
    public void unbind() {
        UserBankCardViewHolder target = this.target;
        // Each binding allows one unbind. The stored target acts as the guard, so a second unbind
        // finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the holder object no longer keeps the inflated views reachable
        // once it outlives them.
        target.logoIv = null;
        target.bankNameTv = null;
        target.defaultTv = null;
        target.bankCardTypeTv = null;
        target.mobileTv = null;
        target.bankCardNumTv = null;
        target.topDivider = null;
        target.bottomDivider = null;
    }
}
