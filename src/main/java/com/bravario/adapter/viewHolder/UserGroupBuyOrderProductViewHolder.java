/*
 * Fills one product line of a group-buy order with its thumbnail, name, SKU properties, quantity,
 * subtotal price and a payment status text that the caller supplies. The two-argument setData
 * stores that text first and then calls setData(data), which reads it back from the field. Calling
 * the one-argument form alone shows the last stored status, or null on a fresh holder. Clicks on
 * the row do nothing.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.StringUtil;
import com.bravario.model.OrderListModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class UserGroupBuyOrderProductViewHolder extends BaseViewHolder<OrderListModel> {
    @BindView(R.id.product_img_iv)
    ImageViewPlus productImgIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.product_sku_name_tv)
    TextView productSkuNameTv;
    @BindView(R.id.product_promotion_tag_tv)
    TextView productPromotionTagTv;
    @BindView(R.id.quantity_tv)
    TextView quantityTv;
    @BindView(R.id.pay_status_tv)
    TextView payStatusTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;

    /**
     * Status label for the pay status view; only the two-argument setData writes it.
     */
    private String statusDesc;

    public UserGroupBuyOrderProductViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.view_user_group_buy_order_product);
    }

    public void setData(OrderListModel data, String statusDesc) {
        this.statusDesc = statusDesc;
        setData(data);
    }

    @Override
    public void setData(OrderListModel data) {
        //加载图片
        ImageLoader.getInstance(mContext).loadImage(productImgIv, data.getPic_Thumb_Path());
        productNameTv.setText(data.getGoodsName());
        String oldPriceFormat = StringUtil.formatPriceNoUnit(data.getGoodsPrice(), 2);
        String priceFormat = oldPriceFormat;
        // A non-zero promote price replaces the goods price: goods 99 with promote 0 shows 99,
        // goods 99 with promote 79 shows 79.
        if (data.getPromotePrice() != 0) {
            priceFormat = StringUtil.formatPriceNoUnit(data.getPromotePrice(), 2);
        }
        amountTv.setText("小计 : " + StringUtil.priceUnit() + " " + priceFormat);
        // Empty SKU text is set explicitly to "" so a recycled row does not keep the previous
        // product's properties.
        if (StringUtil.isEmpty(data.getSkuProperties())) {
            productSkuNameTv.setText("");
        } else {
            productSkuNameTv.setText(data.getSkuProperties());
        }
        quantityTv.setText("数量 : " + data.getQuantity() + "件");
        productSkuNameTv.setBackgroundColor(Color.WHITE);
        // Shown as given, so a null or "" from the parent order simply leaves the status blank.
        payStatusTv.setText(statusDesc);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
