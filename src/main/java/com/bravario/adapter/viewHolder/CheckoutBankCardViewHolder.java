/*
 * Renders one bank card option at checkout from a UserBankcardModel: the card kind label, bank
 * logo and name, the number cut to its last four characters, and a default badge. Selection
 * styling is separate: setSelect swaps the check icon and the row background together, and the
 * caller decides which row is selected.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.model.UserBankcardModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class CheckoutBankCardViewHolder extends BaseViewHolder<UserBankcardModel> {

    @BindView(R.id.card_select_iv)
    ImageView cardSelectIv;
    @BindView(R.id.card_type_tv)
    TextView cardTypeTv;
    @BindView(R.id.card_type_layout)
    LinearLayout cardTypeLayout;
    @BindView(R.id.bank_logo_iv)
    ImageViewPlus bankLogoIv;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.bank_name_layout)
    LinearLayout bankNameLayout;
    @BindView(R.id.bank_card_num_tv)
    TextView bankCardNumTv;
    @BindView(R.id.bank_card_num_layout)
    ViewGroup bankCardNumLayout;
    @BindView(R.id.default_tv)
    TextView defaultTv;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    public CheckoutBankCardViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_checkout_bank_card);
    }

    @Override
    public void setData(UserBankcardModel data) {
        String cardType;
        // Card type 20 picks the credit-card label; every other value, including any unexpected
        // code, gets the debit-card label.
        if (data.getCardType() == 20) {
            cardType = "信用卡/快捷";
        } else {
            cardType = "储蓄卡/快捷";
        }
        cardTypeTv.setText(cardType);
        ImageLoader.getInstance(mContext).loadImage(bankLogoIv,data.getIcon());
        bankNameTv.setText(data.getBankName());
        // Keeps only the last four characters, e.g. a number ending in 1234 is shown as ***1234;
        // the number needs at least four characters, since a shorter one makes substring throw.
        String suffixBankCard = data.getBankCard().substring(data.getBankCard().length() - 4);
        bankCardNumTv.setText("***" + suffixBankCard);
        // Only isDefault == 1 shows the badge; any other value hides it, and the explicit GONE
        // clears a badge left on a recycled row.
        if (data.getIsDefault() == 1) {
            defaultTv.setVisibility(View.VISIBLE);
        } else {
            defaultTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }

    /**
     * Icon and background always change as a pair: selected rows get the selected icon and a
     * bordered background, unselected rows the unselected icon and a bottom-line background.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            cardSelectIv.setImageResource(R.mipmap.icon_bank_card_selected);
            contentLayout.setBackgroundResource(R.drawable.shape_bgwhite_border1dpe90073_corner0);
        } else {
            cardSelectIv.setImageResource(R.mipmap.icon_bank_card_unselect);
            contentLayout.setBackgroundResource(R.drawable.shape_line_bottom);
        }
    }
}
