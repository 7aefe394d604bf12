/*
 * Shows one price tier: a quantity, and either the tier price or an underlined non-member text.
 * The choice follows an application-wide flag read on each bind.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.PriceBreakModel;

public class PriceBreakViewHolder extends BaseViewHolder<PriceBreakModel> {

    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.quantity_tv)
    TextView quantityTv;
    @BindView(R.id.non_member_tv)
    TextView nonMemberTv;

    public PriceBreakViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.view_price_break);
        // The underline is added to the paint's flags; it runs once because the view persists
        // across rebinds.
        nonMemberTv.getPaint().setFlags(nonMemberTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void setData(PriceBreakModel data) {
        // The quantity is written on every bind, whichever branch follows.
        quantityTv.setText(data.getQuantity());
        // When the application allows VIP prices, the price is set and shown and the non-member
        // text is hidden. Otherwise the price is made INVISIBLE, so it keeps its space in the row,
        // and the non-member text appears. The price text is set only in the first branch.
        if (TeamaxApplication.getInstance().isShowVipPrice()) {
            priceTv.setText(data.getPrice());
            priceTv.setVisibility(View.VISIBLE);
            nonMemberTv.setVisibility(View.GONE);
        } else {
            priceTv.setVisibility(View.INVISIBLE);
            nonMemberTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickListener(View v) {

    }
}
