/*
 * Shows one promotion row: a fixed type label and the promotion's name. The two-argument setData
 * can first switch the row to a larger style with an arrow and wider margins. It then fills in the
 * text through the one-argument setData.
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
import com.bravario.common.util.DensityUtil;
import com.bravario.model.ShopGoodPromotionModel;

public class ShopGoodPromotionViewHolder extends BaseViewHolder<ShopGoodPromotionModel> {
    @BindView(R.id.promotion_type_tv)
    TextView promotionTypeTv;
    @BindView(R.id.promotion_name_tv)
    TextView promotionNameTv;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    public ShopGoodPromotionViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_shop_good_promotion);
    }

    @Override
    public void setData(ShopGoodPromotionModel model) {
        // The type label is always the fixed text 满减, whatever the model holds.
        promotionTypeTv.setText("满减");
        promotionNameTv.setText(model.getPromotionName());

    }

    public void setData(ShopGoodPromotionModel model, boolean needArrow) {
        // When needArrow is false nothing changes here, so sizes, margins and arrow visibility
        // keep whatever values they had before.
        if (needArrow) {
            // With one argument, setTextSize takes scaled pixels, so 13 means 13sp.
            promotionNameTv.setTextSize(13);
            promotionTypeTv.setTextSize(13);
            arrowIv.setVisibility(View.VISIBLE);
            // This cast needs contentLayout's parent to be a LinearLayout; otherwise a
            // ClassCastException is thrown. The same holds for promotionNameTv below.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dip2px(mContext, 15);
            contentLayout.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) promotionNameTv.getLayoutParams();
            layoutParams1.leftMargin = DensityUtil.dip2px(mContext, 4);
            promotionNameTv.setLayoutParams(layoutParams1);

        }
        setData(model);
    }


    @Override
    public void onItemClickListener(View v) {
    }
}
