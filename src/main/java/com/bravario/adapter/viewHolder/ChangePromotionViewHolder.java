/*
 * Shows one selectable promotion row: setData writes only the promotion name, while setSelect,
 * called separately by whoever tracks the selection, swaps the marker image.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.ShopGoodPromotionModel;

public class ChangePromotionViewHolder extends BaseViewHolder<ShopGoodPromotionModel> {

    @BindView(R.id.select_ivbtn)
    ImageView selectIvbtn;
    @BindView(R.id.promotion_name_tv)
    TextView promotionNameTv;

    public ChangePromotionViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_change_good_promotion);
    }

    @Override
    public void setData(ShopGoodPromotionModel data) {
        promotionNameTv.setText(data.getPromotionName());
    }

    @Override
    public void onItemClickListener(View view) {

    }

    /**
     * Selection state is not stored here, so the caller must call this on each bind or a recycled
     * row keeps its previous marker; selected uses a mipmap icon, unselected a drawable outline
     * shape.
     */
    public void setSelect(boolean isSelect){
        if (isSelect) {
            selectIvbtn.setImageResource(R.mipmap.icon_selected);
        } else {
            selectIvbtn.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
        }
    }
}
