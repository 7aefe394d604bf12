/*
 * Holds the row that offers two refund types, each made of an icon, a label and an enclosing
 * layout. setData ignores its item, so the row's look comes only from its layout and from whatever
 * outside code does with the public layouts.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;

/**
 ** 退款提交选择退款类型 item ViewHolder
 */


public class TradeRefundTypeViewHolder extends BaseViewHolder {
    @BindView(R.id.icon_jintuikuan) ImageView iconJintuikuan;
    @BindView(R.id.tv_jintuikuan) TextView tvJintuikuan;
    /**
     * Only the two enclosing layouts are public, which gives callers outside this holder a handle
     * on each choice.
     */
    @BindView(R.id.jintuikuan_layout) public RelativeLayout jintuikuanLayout;
    @BindView(R.id.icon_tuihuotuikuan) ImageView iconTuihuotuikuan;
    @BindView(R.id.tv_tuihuotuikuan) TextView tvTuihuotuikuan;
    @BindView(R.id.tuihuotuikuan_layout) public RelativeLayout tuihuotuikuanLayout;

    public TradeRefundTypeViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_trade_refund_type);
    }

    @Override
    public void setData(Object item) {

    }

    @Override
    public void onItemClickListener(View view) {

    }

}
