/*
 * Shows the block of invalid cart items: a heading with their count and a nested list of the
 * items, both taken from a CartItemModelV2's item list. The clear button is public so owning code
 * can attach its handler.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.CartInvaildProductAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.CartItemModelV2;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.bravario.widget.recyclerview.ScrollViewLinearLayoutManager;

public class CartInvaildGroupViewHolder extends BaseViewHolder<CartItemModelV2> {
    @BindView(R.id.clear_invaild_product_tvbtn)
    public TextView clearInvaildProductTvbtn;
    @BindView(R.id.cart_invaild_product_rv)
    RecyclerView cartInvaildProductRv;
    @BindView(R.id.product_count_tv)
    TextView productCountTv;

    public CartInvaildGroupViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_cart_invalid_group);
    }


    @Override
    public void setData(CartItemModelV2 data) {
        // The heading counts every item in the list; 4 items gives "失效商品4件".
        productCountTv.setText("失效商品" + data.getCartItemList().size() + "件");
        CartInvaildProductAdapter adapter = new CartInvaildProductAdapter(data.getCartItemList(), mContext);
        // A new ScrollViewLinearLayoutManager and a new adapter replace the previous ones on each
        // bind.
        cartInvaildProductRv.setLayoutManager(new ScrollViewLinearLayoutManager(mContext));
        // The divider is added only on the first bind, because the recycled holder is bound many
        // times.
        if (cartInvaildProductRv.getItemDecorationCount() == 0) {
            cartInvaildProductRv.addItemDecoration(new DividerItemDecoration(mContext, OrientationHelper.VERTICAL, R.drawable.divider_list1px,false));
        }
        cartInvaildProductRv.setAdapter(adapter);
    }

    /**
     * Clicks on this block do nothing here.
     */
    @Override
    public void onItemClickListener(View view) {

    }
}
