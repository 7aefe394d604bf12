/*
 * Holds the parts of a refund request form: reason and amount texts, a description input, a
 * horizontal image strip and an add-image entry. setData does nothing here. The owner fills the
 * public views directly and calls setImageList, which toggles the add entry and either creates the
 * strip's adapter on first use or refreshes the one it already made.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.RefundImageAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.CollectionUtil;
import com.bravario.model.UpLoadImageResultModel;

import java.util.List;

/**
 * ApplyRefundViewHolder: 申请退款VH
 */
public class ApplyRefundViewHolder extends BaseViewHolder {
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.refund_reason_tv)
    public TextView refundReasonTv;
    @BindView(R.id.refund_amount_tv)
    public TextView refundAmountTv;
    @BindView(R.id.refund_amount_tips_tv)
    public TextView refundAmountTipsTv;
    @BindView(R.id.image_rv)
    RecyclerView imageRv;
    @BindView(R.id.add_image_layout)
    public LinearLayout addImageLayout;
    @BindView(R.id.refund_desc_et)
    public EditText refundDescEt;

    /**
     * Stays null until the first setImageList, and after that the same instance is reused and only
     * refreshed.
     */
    public RefundImageAdapter adapter;

    public void setImageList(List<UpLoadImageResultModel> imageList) {
        // 最多3张图片，满3张后隐藏添加入口
        if (CollectionUtil.isEmpty(imageList) || imageList.size() < 3) {
            // A null list, or one with 0, 1 or 2 images, keeps the add entry visible, while 3 or
            // more hides it with GONE.
            addImageLayout.setVisibility(View.VISIBLE);
        } else {
            addImageLayout.setVisibility(View.GONE);
        }
        // The layout manager and adapter are attached only once, and later lists go through
        // refresh. A null list on the first call is passed straight to the RefundImageAdapter
        // constructor.
        if (null == adapter) {
            adapter = new RefundImageAdapter(imageList, mContext);
            imageRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            imageRv.setAdapter(adapter);
        } else {
            adapter.refresh(imageList);
        }
    }

    public ApplyRefundViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_apply_refund);
    }

    /**
     * Content arrives through the public fields and setImageList, not through this method.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void onItemClickListener(View view) {

    }
}
