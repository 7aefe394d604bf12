/*
 * Renders one tier of a group-buying price ladder. setData writes the range text and then shows
 * either the price or the non-member view, depending on the application-wide VIP-price flag.
 * showMark swaps the marker image so the owner can highlight one tier. The underline styling is
 * set once in the constructor and lasts across rebinds.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.StringUtil;
import com.bravario.model.GroupBuyingStairItemModel;

public class GroupBuyingStairViewHolder extends BaseViewHolder<GroupBuyingStairItemModel> {
    @BindView(R.id.mark_iv)
    ImageView markIv;
    @BindView(R.id.range_tv)
    TextView rangeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.non_member_tv)
    TextView nonMemberTv;

    public GroupBuyingStairViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_group_buy_stair);
        // OR-ing in the flag keeps the paint's existing flags. This relies on the fields already
        // being bound when super returns; otherwise these calls would fail on null.
        rangeTv.getPaint().setFlags(rangeTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        nonMemberTv.getPaint().setFlags(nonMemberTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    @Override
    public void setData(GroupBuyingStairItemModel model) {
        // Joins the range type, the number and the piece suffix with no separator, e.g. "A" and 10
        // give "A10件".
        rangeTv.setText(model.getRangeType() + model.getNumber() + "件");

        //判断是否显示会员价
        if (TeamaxApplication.getInstance().isShowVipPrice()) {
            priceTv.setVisibility(View.VISIBLE);
            priceTv.setText(StringUtil.formatPrice(model.getPrice(), 2, " "));
            // After each call exactly one of the price and non-member views is visible, so a
            // reused row never shows both.
            nonMemberTv.setVisibility(View.GONE);
        } else {
            priceTv.setVisibility(View.GONE);
            nonMemberTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示或隐藏标记
     */
    public void showMark(boolean isShow) {
        if (isShow) {
            markIv.setImageResource(R.mipmap.icon_triangle_down_red);
        } else {
            // Hiding sets a white colour as the image instead of changing visibility, so the
            // marker keeps its space in the layout.
            markIv.setImageResource(android.R.color.white);
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
