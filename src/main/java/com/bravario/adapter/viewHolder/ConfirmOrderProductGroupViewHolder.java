/*
 * Shows one group of items on the order confirmation screen. It has a header, which is either a
 * promotion name or a merchant code, followed by a nested list of the group's products, the item
 * count and the amount to pay. An optional nested list of gift items comes last. Each setData call
 * builds new adapters for the nested lists from the model, while dividers are added only on the
 * first bind.
 */
package com.bravario.adapter.viewHolder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.ConfirmOrderGiftAdapter;
import com.bravario.adapter.ConfirmOrderProductAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.model.ConfirmOrderProductGroupModel;
import com.bravario.widget.recyclerview.DividerItemDecoration;

public class ConfirmOrderProductGroupViewHolder extends BaseViewHolder<ConfirmOrderProductGroupModel> {

    @BindView(R.id.mall_num_tv)
    TextView mallNumTv;
    @BindView(R.id.product_rv)
    RecyclerView productRv;
    @BindView(R.id.quantity_tv)
    TextView quantityTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.promotion_tag_tv)
    TextView promotionTagTv;
    @BindView(R.id.promotion_name_tv)
    TextView promotionNameTv;
    @BindView(R.id.coudan_tvbtn)
    TextView coudanTvbtn;
    @BindView(R.id.promotion_layout)
    RelativeLayout promotionLayout;

    @BindView(R.id.cart_gift_product_rv)
    RecyclerView cartGiftProductRv;
    @BindView(R.id.cart_gift_layout)
    LinearLayout cartGiftLayout;

    /**
     * Maximum width for the promotion name, computed once as 4/7 of the screen width with integer
     * division. For example, a 1080-pixel screen gives 1080 * 4 / 7 = 617.
     */
    private int maxWidth;

    public ConfirmOrderProductGroupViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_confirm_order_product_group);
        // The cast requires mContext to be an Activity. Any other Context type throws
        // ClassCastException when the holder is built.
        maxWidth = DensityUtil.getScreenWidth((Activity) mContext) * 4 / 7;
    }

    @Override
    public void setData(ConfirmOrderProductGroupModel data) {
        // A positive SPID selects the promotion header and hides the merchant code. Zero or a
        // negative value shows "商家编码" followed by the company instead.
        if (data.getSPID() > 0) {
            promotionLayout.setVisibility(View.VISIBLE);
            mallNumTv.setVisibility(View.GONE);
            promotionNameTv.setText(data.getPromotion());
            promotionNameTv.setMaxWidth(maxWidth);
        } else {
            promotionLayout.setVisibility(View.GONE);
            mallNumTv.setVisibility(View.VISIBLE);
            mallNumTv.setText("商家编码" + data.getCompany());
        }

        quantityTv.setText("共" + data.getSkuProductCount() + "件商品");
        ConfirmOrderProductAdapter productAdapter = new ConfirmOrderProductAdapter(data.getCartTradeBidGoodsList(), mContext);
        productRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Holders are reused across binds, so the divider is added only when none exists yet.
        // Adding it on every bind would stack several dividers under each row.
        if (productRv.getItemDecorationCount() == 0)
            productRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL,
                    R.drawable.divider_list1px, false));
        productRv.setAdapter(productAdapter);
        priceTv.setText(StringUtil.formatPrice(data.getUserToBidPayment(), 2));

        // With no gift items the gift area is hidden and the method returns early, so the gift
        // list keeps its earlier adapter but is not visible.
        if (CollectionUtil.isEmpty(data.getGiftItem())) {
            cartGiftLayout.setVisibility(View.GONE);
            return;
        }
        cartGiftLayout.setVisibility(View.VISIBLE);
        ConfirmOrderGiftAdapter giftAdapter = new ConfirmOrderGiftAdapter(data.getGiftItem(), mContext);
        cartGiftProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        if (cartGiftProductRv.getItemDecorationCount() == 0)
            cartGiftProductRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL,
                    R.drawable.divider_list1px, false));
        cartGiftProductRv.setAdapter(giftAdapter);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
