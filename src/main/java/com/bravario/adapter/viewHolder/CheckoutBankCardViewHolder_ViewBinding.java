/*
 * Connects a CheckoutBankCardViewHolder's ten view fields to its layout through ButterKnife: each
 * view is found by id in the source view, type-checked and stored in the holder. unbind() then
 * forgets the target and nulls every field, and a second call throws.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.imageView.ImageViewPlus;

public class CheckoutBankCardViewHolder_ViewBinding implements Unbinder {
  private CheckoutBankCardViewHolder target;

  public CheckoutBankCardViewHolder_ViewBinding(CheckoutBankCardViewHolder target, View source) {
    this.target = target;

    // Every lookup is required; a missing id or a view of the wrong type raises an exception whose
    // message uses the field description string.
    target.cardSelectIv = Utils.findRequiredViewAsType(source, R.id.card_select_iv, "field 'cardSelectIv'", ImageView.class);
    target.cardTypeTv = Utils.findRequiredViewAsType(source, R.id.card_type_tv, "field 'cardTypeTv'", TextView.class);
    target.cardTypeLayout = Utils.findRequiredViewAsType(source, R.id.card_type_layout, "field 'cardTypeLayout'", LinearLayout.class);
    target.bankLogoIv = Utils.findRequiredViewAsType(source, R.id.bank_logo_iv, "field 'bankLogoIv'", ImageViewPlus.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.bankNameLayout = Utils.findRequiredViewAsType(source, R.id.bank_name_layout, "field 'bankNameLayout'", LinearLayout.class);
    target.bankCardNumTv = Utils.findRequiredViewAsType(source, R.id.bank_card_num_tv, "field 'bankCardNumTv'", TextView.class);
    // This view is checked only as a ViewGroup, matching the field's declared type, so the layout
    // can use any ViewGroup subclass at this id.
    target.bankCardNumLayout = Utils.findRequiredViewAsType(source, R.id.bank_card_num_layout, "field 'bankCardNumLayout'", ViewGroup.class);
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckoutBankCardViewHolder target = this.target;
    // Clearing target first means a repeated unbind() throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; the holder must not be bound to data after this.
    target.cardSelectIv = null;
    target.cardTypeTv = null;
    target.cardTypeLayout = null;
    target.bankLogoIv = null;
    target.bankNameTv = null;
    target.bankNameLayout = null;
    target.bankCardNumTv = null;
    target.bankCardNumLayout = null;
    target.defaultTv = null;
    target.contentLayout = null;
  }
}
