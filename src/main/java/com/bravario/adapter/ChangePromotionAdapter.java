/*
 * Lists ShopGoodPromotionModel options in ChangePromotionViewHolder rows and marks as selected the
 * one whose SPID matches selectSpId. Row taps go, with their position, to an optional
 * OnItemClickListener. The selected SPID comes from the constructor or from setSelectSpId.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.ChangePromotionViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.ShopGoodPromotionModel;

import java.util.List;

public class ChangePromotionAdapter extends BaseAdapter<ShopGoodPromotionModel, ChangePromotionViewHolder> {
    /**
     * Zero means nothing is selected; the bind check never marks a row for zero, even if a model's
     * SPID is also 0.
     */
    private int selectSpId;
    private OnItemClickListener<ShopGoodPromotionModel> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<ShopGoodPromotionModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChangePromotionAdapter(List<ShopGoodPromotionModel> list, Context context) {
        super(list, context);
    }

    public ChangePromotionAdapter(List<ShopGoodPromotionModel> list, Context context, int spId) {
        super(list, context);
        this.selectSpId = spId;
    }

    public void setSelectSpId(int selectSpId) {
        // Only stores the ID; rows get their new selected look the next time they are bound.
        this.selectSpId = selectSpId;
    }

    @Override
    public ChangePromotionViewHolder onCreateCommonViewHolder(ViewGroup viewGroup, int i) {
        return new ChangePromotionViewHolder(mContext, viewGroup);
    }

    @Override
    public void onBindCommonViewHolder(ChangePromotionViewHolder changePromotionViewHolder, int i, final ShopGoodPromotionModel model) {
        changePromotionViewHolder.setData(model);
        if (selectSpId != 0 && selectSpId == model.getSPID()) {
            changePromotionViewHolder.setSelect(true);
        } else {
            changePromotionViewHolder.setSelect(false);
        }
        changePromotionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position captured at bind time is passed along with the model.
                    onItemClickListener.onItemClick(model, i);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }
}
