/*
 * Builds a refund request as a RecyclerView: one row per goods item from the trade entity, then a
 * single footer form for description, reason, amount and images. The footer holder is kept in a
 * field when it is bound, and setPurpose and getRefundDesc act on it directly, so they need the
 * footer to have been bound first. Saved refund data prefills the form, and images arrive through
 * setImageResultModelList.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.ApplyRefundViewHolder;
import com.bravario.adapter.viewHolder.TradeRefundGoodsViewHolder;
import com.bravario.common.util.StringUtil;
import com.bravario.model.TradeRefundGoodsModel;
import com.bravario.model.TradeRefundMessageModel;
import com.bravario.model.UpLoadImageResultModel;

import java.util.List;

public class ApplyRefundAdapter extends RecyclerView.Adapter {

    private List<TradeRefundGoodsModel> mDatas;
    private TradeRefundMessageModel tradeRefundMessageModel;
    /**
     * Set in onBindViewHolder when the footer is bound; null until then.
     */
    private ApplyRefundViewHolder applyRefundViewHolder;
    private Context mContext;

    private final int viewType_goods = 1;
    private final int viewType_footer = 2;

    public interface OnApplyRefundClickListener {
        void onRefundPurposClick();

        void onAddImageClick();
    }

    private OnApplyRefundClickListener onApplyRefundClickListener;

    public void setOnApplyRefundClickListener(OnApplyRefundClickListener onApplyRefundClickListener) {
        this.onApplyRefundClickListener = onApplyRefundClickListener;
    }

    public ApplyRefundAdapter(Context mContext, TradeRefundMessageModel tradeRefundMessageModel) {
        this.mContext = mContext;
        this.tradeRefundMessageModel = tradeRefundMessageModel;
        this.mDatas = tradeRefundMessageModel.getTradeEntity().getGoodsList();
    }

    /**
     * Shared with the footer's image adapter, so deleting an image removes it from this same list.
     */
    private List<UpLoadImageResultModel> imageResultModelList;

    public void setImageResultModelList(List<UpLoadImageResultModel> imageResultModelList) {
        this.imageResultModelList = imageResultModelList;
        notifyDataSetChanged();;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == viewType_goods) {
            return new TradeRefundGoodsViewHolder(mContext, viewGroup);
        } else {
            return new ApplyRefundViewHolder(mContext, viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof TradeRefundGoodsViewHolder) {
            TradeRefundGoodsViewHolder goodsViewHolder = (TradeRefundGoodsViewHolder) viewHolder;
            // Goods rows map position straight to list index, because the footer comes after them.
            goodsViewHolder.setData(mDatas.get(i));
        } else if (viewHolder instanceof ApplyRefundViewHolder) {
            applyRefundViewHolder = (ApplyRefundViewHolder) viewHolder;

            // Prefills only from non-empty saved values, so a missing description or purpose
            // leaves the field as it is.
            if (tradeRefundMessageModel.getRefundEntity() != null) {
                String refundDesc = tradeRefundMessageModel.getRefundEntity().getRefundDesc();
                String purpose = tradeRefundMessageModel.getRefundEntity().getPurpose();
                if (StringUtil.isNotEmpty(refundDesc)) {
                    applyRefundViewHolder.refundDescEt.setText(refundDesc);
                }
                if (StringUtil.isNotEmpty(purpose)) {
                    setPurpose(purpose);
                }
            }
            // The amount and the tip both show the paid money formatted with 2 decimals; the tip
            // also includes the post fee.
            applyRefundViewHolder.refundAmountTv.setText(StringUtil.formatPrice(tradeRefundMessageModel.getTradeEntity().getMoneyPaid(), 2));
            applyRefundViewHolder.refundAmountTipsTv.setText(String.format("最多%s，含发货邮费%s", StringUtil.formatPrice(tradeRefundMessageModel.getTradeEntity().getMoneyPaid(), 2), StringUtil.formatPrice(tradeRefundMessageModel.getTradeEntity().getPostFee(), 2)));
            applyRefundViewHolder.setImageList(imageResultModelList);

            applyRefundViewHolder.adapter.setOnRefundImageClickListener(new RefundImageAdapter.OnRefundImageClickListener() {
                @Override
                public void onDelClick(UpLoadImageResultModel imageResultModel, int pos) {
                    // Removes the image by object from the list, then hands the list back to the
                    // footer so only its image grid redraws.
                    imageResultModelList.remove(imageResultModel);

                    applyRefundViewHolder.setImageList(imageResultModelList);
                }
            });
            applyRefundViewHolder.addImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onApplyRefundClickListener != null) {
                        onApplyRefundClickListener.onAddImageClick();
                    }
                }
            });

            applyRefundViewHolder.refundReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onApplyRefundClickListener != null) {
                        onApplyRefundClickListener.onRefundPurposClick();
                    }
                }
            });

        }
    }

    /**
     * Requires the footer to be bound first, since it writes through applyRefundViewHolder.
     */
    public void setPurpose(String purpose) {
        applyRefundViewHolder.refundReasonTv.setText(purpose);
    }

    /**
     * Reads the live text of the description field, so it returns what the user typed, not the
     * saved refund entity.
     */
    public String getRefundDesc() {
        return applyRefundViewHolder.refundDescEt.getText().toString();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 goods the count is 4, positions 0 to 2 are goods
        // and position 3 is the footer.
        if (position == getItemCount() - 1) {
            return viewType_footer;
        }
        return viewType_goods;
    }

    @Override
    public int getItemCount() {
        // A null goods list gives 0 rows, so no footer shows either; an empty list still shows the
        // footer alone.
        return mDatas == null ? 0 : mDatas.size() + 1;
    }
}
