/*
 * Shows one uploaded image of a refund request as a thumbnail. setData passes the upload result's
 * thumbnail path to ImageLoader, which fills the bound ImageViewPlus. The delete button is public
 * so code outside can attach a handler; nothing here reacts to it.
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
import com.bravario.model.UpLoadImageResultModel;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 * 退货申请提交的图片
 */
public class RefundImageViewHolder extends BaseViewHolder<UpLoadImageResultModel> {

    @BindView(R.id.refund_image_iv)
    ImageViewPlus refundImageIv;
    @BindView(R.id.del_tvbtn)
    public TextView delTvbtn;

    public RefundImageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_refund_image);
    }

    @Override
    public void setData(UpLoadImageResultModel item) {
        ImageLoader.getInstance(mContext).loadImage(refundImageIv, item.getThumbFilePath());
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
