/*
 * Lays out an order detail screen as one header row followed by one product row per order line,
 * drawn from whichever of three models the chosen constructor supplied. getItemCount and
 * onBindViewHolder test the models in the same order (TradeDetailsModel, then
 * GroupBuyingTradeDetailModel, then TradeSplitModel), so the row count and the bound data come
 * from the same model. Header holders are remembered as they are bound so setCountDown can push a
 * value into them later. Product taps and, for split orders, refund taps go to an optional
 * OnUserOrderDetailClickListener.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.UserOrderDetailHeaderViewHolder;
import com.bravario.adapter.viewHolder.UserOrderDetailProductViewHolder;
import com.bravario.model.GroupBuyingTradeDetailModel;
import com.bravario.model.OrderListModel;
import com.bravario.model.TradeDetailsModel;
import com.bravario.model.TradeEntityModel;
import com.bravario.model.TradeSplitModel;

import java.util.HashSet;
import java.util.Set;

public class UserOrderDetailAdapter extends RecyclerView.Adapter {
    /**
     * Value returned for position 0; it must differ from the default type 0 that
     * RecyclerView.Adapter reports for product rows.
     */
    private int viewType_header = 1;//头部
    private TradeDetailsModel tradeDetailsModel;
    private GroupBuyingTradeDetailModel groupBuyingTradeDetailModel;
    private TradeSplitModel tradeSplitModel;
    private Context mContext;
    private OnUserOrderDetailClickListener onUserOrderDetailClickListener;
    private String statusDesc;
    /**
     * Holds every header holder ever bound; only headers are added, which keeps the cast in
     * setCountDown valid.
     */
    private Set<RecyclerView.ViewHolder> viewHolderSet = new HashSet<>();

    public UserOrderDetailAdapter(Context mContext, GroupBuyingTradeDetailModel groupBuyingTradeDetailModel ,String statusDesc) {
        this.mContext = mContext;
        this.groupBuyingTradeDetailModel = groupBuyingTradeDetailModel;
        this.statusDesc = statusDesc;
    }

    public UserOrderDetailAdapter(Context mContext, TradeDetailsModel tradeDetailsModel) {
        this.mContext = mContext;
        this.tradeDetailsModel = tradeDetailsModel;
    }

    public UserOrderDetailAdapter(Context mContext, TradeSplitModel tradeSplitModel) {
        this.mContext = mContext;
        this.tradeSplitModel = tradeSplitModel;
    }

    public void setOnUserOrderDetailClickListener(OnUserOrderDetailClickListener onUserOrderDetailClickListener) {
        this.onUserOrderDetailClickListener = onUserOrderDetailClickListener;
    }
    /**
     * Recomputed on every split-order product bind; no constructor sets it.
     */
    private boolean isPartPay;
    /**
     * Forwards the count to each remembered header; with no header bound yet it does nothing.
     */
    public void setCountDown(int count) {
        if (viewHolderSet.size() > 0) {
            for (RecyclerView.ViewHolder viewHolder : viewHolderSet) {
                ((UserOrderDetailHeaderViewHolder) viewHolder).setCountDown(count);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == viewType_header) {
            viewHolder = new UserOrderDetailHeaderViewHolder(mContext, viewGroup);
        } else {
            viewHolder = new UserOrderDetailProductViewHolder(mContext, viewGroup);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof UserOrderDetailHeaderViewHolder) {
            viewHolderSet.add(viewHolder);
            UserOrderDetailHeaderViewHolder userOrderDetailHeaderViewHolder = (UserOrderDetailHeaderViewHolder) viewHolder;
            if (tradeDetailsModel != null) {
                userOrderDetailHeaderViewHolder.setData(tradeDetailsModel);
            } else if (groupBuyingTradeDetailModel != null) {
                userOrderDetailHeaderViewHolder.setData(groupBuyingTradeDetailModel,statusDesc);
            } else if (tradeSplitModel != null) {
                userOrderDetailHeaderViewHolder.setData(tradeSplitModel);
            }
        } else {
            UserOrderDetailProductViewHolder userOrderDetailProductViewHolder = (UserOrderDetailProductViewHolder) viewHolder;
            String goodsId = null;
            int type  = 0;
            int disId = 0;
            if (tradeDetailsModel != null) {
                // Product rows start at position 1, so position 1 maps to the first order line;
                // the discount ID is taken only on this path.
                final OrderListModel orderListModel = tradeDetailsModel.getOrderList().get(position - 1);
                userOrderDetailProductViewHolder.setData(orderListModel);
                goodsId = orderListModel.getGoodsID();
                disId = orderListModel.getDiscountId();
            } else {
                if (groupBuyingTradeDetailModel != null) {
                    final OrderListModel orderListModel = groupBuyingTradeDetailModel.getOrderList().get(position - 1);
                    userOrderDetailProductViewHolder.setData(orderListModel);
                    goodsId = orderListModel.getGoodsID();
                    // Group-buy products report type 2 to onProductClick and leave disId at 0;
                    // plain and split orders report type 0.
                    type = 2;
                } else {
                    if (tradeSplitModel != null) {
                        // Counts as partial payment when something was paid but not the full
                        // amount: payment 100 with moneyPaid 40 gives true, while moneyPaid 0 or
                        // 100 gives false. The holder then receives the negation.
                        if(tradeSplitModel.getTradeFlowEntity().getMoneyPaid()>0&&tradeSplitModel.getTradeFlowEntity().getPayment()!=tradeSplitModel.getTradeFlowEntity().getMoneyPaid()){
                            isPartPay= true;
                        }else{
                            isPartPay= false;
                        }
                        final OrderListModel orderListModel = tradeSplitModel.getOrderList().get(position - 1);
                        // Starts from the first trade, so the trade list must not be empty; the
                        // loop then replaces it with the last trade whose ID equals the order
                        // line's, falling back to the first when none match.
                        TradeEntityModel tradeEntityModel = tradeSplitModel.getTradeList().get(0);
                        for (TradeEntityModel tradeEntityModel1 : tradeSplitModel.getTradeList()) {
                            if (orderListModel.getTradeID().equals(tradeEntityModel1.getTradeID())) {
                                tradeEntityModel = tradeEntityModel1;
                            }
                        }
                        userOrderDetailProductViewHolder.setData(orderListModel, !isPartPay, tradeEntityModel.getFeedBack(), tradeEntityModel.getStatus());
                        goodsId = orderListModel.getGoodsID();
                        final TradeEntityModel finalTradeEntityModel = tradeEntityModel;
                        // The refund button is wired only for split orders and reports the order
                        // line's trade ID with the matched trade's feedBack value.
                        userOrderDetailProductViewHolder.tuikuanTvbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onUserOrderDetailClickListener != null) {
                                    onUserOrderDetailClickListener.onRefundClick(orderListModel.getTradeID(), finalTradeEntityModel.getFeedBack());
                                }
                            }
                        });
                    }

                }
            }
            // Copied into final locals because the anonymous listener below can only capture
            // effectively final variables.
            final String finalGoodsId = goodsId;
            final int finalType = type;
            final int finalDisId = disId;
            // Every product row reports its goods ID, type and discount ID on tap, using the
            // values captured at bind time.
            userOrderDetailProductViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onUserOrderDetailClickListener != null) {
                        onUserOrderDetailClickListener.onProductClick(finalGoodsId, finalType, finalDisId);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return viewType_header;
        } else {
            // Non-header positions fall through to the base adapter's default type, which
            // onCreateViewHolder routes to UserOrderDetailProductViewHolder.
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: three order lines give a count of 4. With no model set the
        // list is empty, header included.
        if (tradeDetailsModel != null) {
            return tradeDetailsModel.getOrderList().size() + 1;
        } else if (groupBuyingTradeDetailModel != null) {
            return groupBuyingTradeDetailModel.getOrderList().size() + 1;
        } else if (tradeSplitModel != null) {
            return tradeSplitModel.getOrderList().size() + 1;
        }
        return 0;
    }

    public interface OnUserOrderDetailClickListener {
        void onRefundClick(String tradeId, int feedBack);

        void onProductClick(String productId, int type, int disId);

    }
}
