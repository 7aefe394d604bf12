/*
 * Binds one order line item into a product row of an order detail list: thumbnail, name, unit
 * price, quantity, up to two SKU lines, a gift tag, and an optional refund button row. Callers
 * that need the refund row use the four-argument setData. It stores the refund flag, feedback code
 * and trade status in fields, then delegates to the single-argument setData, where all view
 * updates happen. Those fields stay on the holder, so a later single-argument bind reuses the last
 * values. Before any are set, the flag is false and the refund row stays hidden.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.StringUtil;
import com.bravario.model.OrderListModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class UserOrderDetailProductViewHolder extends BaseViewHolder<OrderListModel> {
    @BindView(R.id.product_img_iv)
    ImageViewPlus productImgIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.quantity_tv)
    TextView quantityTv;
    @BindView(R.id.product_sku_name1_tv)
    TextView productSkuName1Tv;
    @BindView(R.id.product_sku_name2_tv)
    TextView productSkuName2Tv;

    @BindView(R.id.gift_tag_layout)
    RelativeLayout giftTagLayout;
    @BindView(R.id.gift_tag_tv)
    TextView giftTagTv;

    @BindView(R.id.product_sku_name1_for_gift_tv)
    TextView productSkuName1ForGiftTv;
    @BindView(R.id.product_sku_name2_for_gift_tv)
    TextView productSkuName2ForGiftTv;

    @BindView(R.id.tuikuan_tvbtn)
    public TextView tuikuanTvbtn;

    @BindView(R.id.tuikuan_layout)
    LinearLayout tuikuanLayout;

    /**
     * Gate for the refund row, read only in setData(OrderListModel); false until the four-argument
     * setData sets it.
     */
    private boolean isShowTuiKuan;

    /**
     * Refund progress code: 1 and 3 change the refund button, and any other value leaves the
     * result chosen from Status.
     */
    private int FeedBack;

    /**
     * Trade status compared against two status constants to pick the refund label; null matches
     * neither, so the row is hidden unless FeedBack forces it visible.
     */
    private String Status;

    public UserOrderDetailProductViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_order_detail_product);
    }

    /**
     * The three fields must be assigned before the delegate call, because setData(model) reads
     * them to decide the refund row.
     */
    public void setData(OrderListModel model,boolean isShowTuiKuan,int FeedBack,String Status) {
        this.isShowTuiKuan = isShowTuiKuan;
        this.FeedBack = FeedBack;
        this.Status = Status;

        setData(model);

    }



    @Override
    public void setData(OrderListModel orderListModel) {
        ImageLoader.getInstance(mContext).loadImage(productImgIv, orderListModel.getPic_Thumb_Path());
        productNameTv.setText(orderListModel.getGoodsName());
        String goodsPrice = StringUtil.formatPriceNoUnit(orderListModel.getGoodsPrice(), 2);
        // A non-zero promote price takes precedence over the goods price. For example, goods 100
        // and promote 80 shows 80 formatted to two decimals after the price unit and a space. A
        // promote price of exactly 0 falls back to the goods price.
        String price = orderListModel.getPromotePrice() != 0 ? StringUtil.formatPriceNoUnit(orderListModel.getPromotePrice(), 2) : goodsPrice;
        priceTv.setText(StringUtil.priceUnit() + " " + price);

        // All four SKU views are cleared on empty input because holders are reused and would
        // otherwise keep the previous row's SKU text.
        if (StringUtil.isEmpty(orderListModel.getSkuProperties())) {
            productSkuName1Tv.setText("");
            productSkuName2Tv.setText("");
            productSkuName1ForGiftTv.setText("");
            productSkuName2ForGiftTv.setText("");

        } else {
            if (orderListModel.getSkuProperties().contains("|")) {//规格处理
                // The -1 limit keeps trailing empty segments, so "Red|" gives ["Red", ""]. Because
                // the string contains "|", the split always yields at least two elements, so index
                // 1 exists. With "A|B|C" only A and B are shown.
                String[] skuNames = orderListModel.getSkuProperties().split("\\|", -1);
                productSkuName1Tv.setText(skuNames[0]);
                productSkuName2Tv.setText(skuNames[1]);
                productSkuName1ForGiftTv.setText(skuNames[0] );
                productSkuName2ForGiftTv.setText(skuNames[1]);
            } else {
                // Without a separator, the whole string goes on the first line and the second line
                // is blanked.
                productSkuName1Tv.setText(orderListModel.getSkuProperties());
                productSkuName2Tv.setText("");
                productSkuName1ForGiftTv.setText(orderListModel.getSkuProperties());
                productSkuName2ForGiftTv.setText("");
            }
        }

        quantityTv.setText("×"+orderListModel.getQuantity());


        //是否为礼品订单
        if (orderListModel.getIsGift() == 1) {//礼品订单
            // Gift items show the gift tag block and hide both regular SKU lines; the gift SKU
            // views were filled above in either case.
            giftTagLayout.setVisibility(View.VISIBLE);
            productSkuName1Tv.setVisibility(View.GONE);
            productSkuName2Tv.setVisibility(View.GONE);
        } else {
            giftTagLayout.setVisibility(View.GONE);
            productSkuName1Tv.setVisibility(View.VISIBLE);
            productSkuName2Tv.setVisibility(View.VISIBLE);
        }


        // Gift items never get a refund row, whatever the flag, status or feedback code.
        if (isShowTuiKuan && orderListModel.getIsGift() != 1) {
            if ("WAIT_SELLER_SEND_GOODS".equals(Status)) {
                tuikuanTvbtn.setText("退款");
                tuikuanLayout.setVisibility(View.VISIBLE);
            }else if ("TRADE_BUYER_SIGNED".equals(Status)) {
                tuikuanTvbtn.setText("退货/退款");
                tuikuanLayout.setVisibility(View.VISIBLE);
            } else {
                tuikuanLayout.setVisibility(View.GONE);
            }
            // The neutral border and text color are reapplied on every bind, so a recycled row
            // that last showed the accent style for feedback 1 does not keep it. This must come
            // after the status branch and before the switch that may override it.
            tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgwhite_border1pxdbdbdb_corner0);
            tuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            // Feedback overrides the status result. Code 1 forces the row visible with 退款处理中 in
            // the accent style, and 3 forces it visible with 退款完毕 in the neutral style. For
            // example, Status "TRADE_BUYER_SIGNED" with FeedBack 3 ends on 退款完毕, and an unmatched
            // status with FeedBack 1 still shows the row.
            switch (FeedBack) {
                case 1:
                    tuikuanTvbtn.setText("退款处理中");
                    tuikuanLayout.setVisibility(View.VISIBLE);
                    tuikuanTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_e90073));
                    tuikuanTvbtn.setBackgroundResource(R.drawable.shape_bgtrans_border1pxe90073_corner0);
                    break;

               case 3:
                    tuikuanTvbtn.setText("退款完毕");
                    tuikuanLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Hiding here covers the flag-off and gift cases; without it, a recycled row could
            // keep a visible refund row.
            tuikuanLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public void onItemClickListener(View itemView) {

    }
}
