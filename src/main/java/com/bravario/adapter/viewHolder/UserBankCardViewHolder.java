/*
 * Renders one bank card in a list row. setData loads the bank logo and shows the bank name, the
 * card kind, the last four characters of the phone and of the card number, and a default marker.
 * The three setIs methods only switch the top and bottom dividers and are called separately from
 * setData, so whoever binds the row decides which divider shows.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.model.UserBankcardModel;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 ** 获取用户绑定的所有银行卡 item View ViewHolder
 */


public class UserBankCardViewHolder extends BaseViewHolder<UserBankcardModel> {

    @BindView(R.id.logo_iv) ImageViewPlus logoIv;
    @BindView(R.id.bank_name_tv) TextView bankNameTv;
    @BindView(R.id.default_tv) TextView defaultTv;
    @BindView(R.id.bank_card_type_tv) TextView bankCardTypeTv;
    @BindView(R.id.mobile_tv) TextView mobileTv;
    @BindView(R.id.bank_card_num_tv) TextView bankCardNumTv;
    @BindView(R.id.top_divider) View topDivider;
    @BindView(R.id.bottom_divider) View bottomDivider;

    public UserBankCardViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_user_bank_card);
    }

    @Override
    public void setData(UserBankcardModel item) {
        ImageLoader.getInstance(mContext).loadImage(logoIv, item.getIcon());

        bankNameTv.setText(item.getBankName());

        // Only card type 20 changes the label. Every other value, including 0, keeps this default.
        String  bankCardType = "储蓄卡";
        if (item.getCardType() == 20) {
            bankCardType = "信用卡";
        }

        bankCardTypeTv.setText(bankCardType);

        // Both strings must be non-null and have at least four characters. For a phone value
        // "5551234" the suffix shown is "1234", while a shorter value makes substring throw.
        mobileTv.setText("手机尾号" + item.getPhone().substring(item.getPhone().length()-4));
        bankCardNumTv.setText(item.getBankCard().substring(item.getBankCard().length()-4));

        // INVISIBLE rather than GONE keeps the marker's space, so the row's layout is the same for
        // default and non-default cards.
        if (item.getIsDefault() == 1) {
            defaultTv.setVisibility(View.VISIBLE);
        } else {
            defaultTv.setVisibility(View.INVISIBLE);
        }
    }

    public void setIsTop() {
        topDivider.setVisibility(View.VISIBLE);
        bottomDivider.setVisibility(View.GONE);
    }

    public void setIsBottom() {
        topDivider.setVisibility(View.GONE);
        bottomDivider.setVisibility(View.VISIBLE);
    }

    public void setIsMiddle() {
        topDivider.setVisibility(View.GONE);
        bottomDivider.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
