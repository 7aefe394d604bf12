/*
 * Shows the uploaded images attached to a refund and reports a tap on each image's delete button
 * to a listener defined here. Nothing here changes the list. Removing the image and refreshing the
 * rows is left to whoever handles onDelClick.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.adapter.viewHolder.RefundImageViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.model.UpLoadImageResultModel;

import java.util.List;

public class RefundImageAdapter extends BaseAdapter<UpLoadImageResultModel, RefundImageViewHolder> {
    private OnRefundImageClickListener onRefundImageClickListener;

    public void setOnRefundImageClickListener(OnRefundImageClickListener onRefundImageClickListener) {
        this.onRefundImageClickListener = onRefundImageClickListener;
    }

    public RefundImageAdapter(List<UpLoadImageResultModel> mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public RefundImageViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        return new RefundImageViewHolder(mContext, parent);
    }

    @Override
    public void onBindCommonViewHolder(RefundImageViewHolder holder, int position, UpLoadImageResultModel upLoadImageResultModel) {
        holder.setData(upLoadImageResultModel);
        // Installed on every bind so the closure carries this row's model and position; the
        // listener is read at tap time, so it may be set before or after binding.
        holder.delTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRefundImageClickListener != null) {
                    onRefundImageClickListener.onDelClick(upLoadImageResultModel, position);
                }
            }
        });
    }

    @Override
    public int getDataSize() {
        return 0;
    }

    /**
     * position is the adapter position the row had when it was last bound.
     */
    public interface OnRefundImageClickListener {
        void onDelClick(UpLoadImageResultModel upLoadImageResultModel, int position);
    }
}
