/*
 * Renders one cart group: a header with a select icon and either a promotion name or a merchant
 * label, a nested list of the group's products, and an optional gift list, all taken from a
 * CartItemModelV2. The three-argument setData stores the selection set and edit-mode flag in
 * fields and then calls the one-argument setData, which reads them. That order matters: calling
 * setData(data) alone reuses whatever an earlier bind stored. The select icon, coudan button and
 * product adapter are public so owning code can reach them.
 */
package com.bravario.adapter.viewHolder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.CartGiftAdapter;
import com.bravario.adapter.CartProductAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.model.CartItemModelV2;
import com.bravario.model.CartProductItemModel;
import com.bravario.widget.recyclerview.DividerItemDecoration;

import java.util.Set;

public class CartGroupViewHolder extends BaseViewHolder<CartItemModelV2> {


    @BindView(R.id.cart_product_rv)
    RecyclerView cartProductRv;
    @BindView(R.id.mall_name_tv)
    TextView mallNameTv;
    @BindView(R.id.select_ivbtn)
    public ImageView selectIvbtn;
    @BindView(R.id.promotion_name_tv)
    TextView promotionNameTv;
    @BindView(R.id.coudan_tvbtn)
    public TextView coudanTvbtn;
    @BindView(R.id.promotion_layout)
    ViewGroup promotionLayout;
    @BindView(R.id.promotion_tag_tv)
    TextView promotionTagTv;
    @BindView(R.id.cart_gift_product_rv)
    RecyclerView cartGiftProductRv;
    @BindView(R.id.cart_gift_layout)
    LinearLayout cartGiftLayout;

    /**
     * Cart ids chosen on the cart screen. Only its size is compared here. When it is null or
     * empty, the header shows unselected in edit mode.
     */
    private Set<String> selectedCartIdSet;

    private boolean isEditMode;

    public CartProductAdapter adapter;

    /**
     * Half the screen width in pixels, computed once per holder and used to cap the promotion
     * name's width; on a 1080-pixel-wide screen it is 540.
     */
    private int maxWidth;

    public CartGroupViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_cart_group);
        // The cast requires mContext to be an Activity; any other Context type throws
        // ClassCastException when the holder is built.
        maxWidth = (int) (DensityUtil.getScreenWidth((Activity) mContext) * 0.5f);
    }

    public void setData(CartItemModelV2 data, Set<String> selectedCartIdSet, boolean isEditMode) {
        this.selectedCartIdSet = selectedCartIdSet;
        this.isEditMode = isEditMode;
        setData(data);
    }

    @Override
    public void setData(CartItemModelV2 data) {
        int invalidCount = 0;
        // 排除无效商品
        for (CartProductItemModel model : data.getCartItemList()){
            if (model.getStatus()!=1){
                invalidCount++;
            }
        }
        // In edit mode the header icon comes from the selection set; otherwise the model's own
        // isIsAllChoose flag decides it.
        if (isEditMode) {
            if (!CollectionUtil.isEmpty(selectedCartIdSet)) {

                // Counts are compared, not ids: 3 selected ids against 3 items shows selected, and
                // 2 against 3 shows the empty circle.
                if (selectedCartIdSet.size() == data.getCartItemList().size() && isEditMode){
                    setSelect(true);
                } else if (selectedCartIdSet.size() == data.getCartItemList().size()-invalidCount && !isEditMode){
                    setSelect(true);
                } else {
                    setSelect(false);
                }
            }else {
                setSelect(false);
            }
        } else {
            setSelect(data.isIsAllChoose());
        }
        // A new adapter is built on every bind, so the nested list reflects the current item list,
        // edit mode and selection set each time.
        adapter = new CartProductAdapter(data.getCartItemList(),mContext,selectedCartIdSet, isEditMode);
        cartProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Holders are recycled, so setData runs many times on the same view; without this count
        // check each bind would add another divider.
        if (cartProductRv.getItemDecorationCount()==0){
            cartProductRv.addItemDecoration(new DividerItemDecoration(mContext, OrientationHelper.VERTICAL, R.drawable.divider_list1px, false));
        }
        cartProductRv.setAdapter(adapter);

        // 如果SPID不为0，说明是优惠活动
        if (data.getSPID()>0){
            promotionLayout.setVisibility(View.VISIBLE);
            mallNameTv.setVisibility(View.GONE);
            promotionNameTv.setText(data.getPromotion());
            promotionNameTv.setMaxWidth(maxWidth);
        } else {
            promotionLayout.setVisibility(View.GONE);
            mallNameTv.setVisibility(View.VISIBLE);
            // String concatenation turns a null company into the text "null" after the prefix.
            mallNameTv.setText("商家编码" + data.getCompany());
        }

        // The whole gift section is hidden when CollectionUtil reports the gift list empty;
        // otherwise a fresh gift adapter is built, and the divider is added only once, as for the
        // product list.
        if (CollectionUtil.isEmpty(data.getGiftItem())){
            cartGiftLayout.setVisibility(View.GONE);
        } else {
            cartGiftLayout.setVisibility(View.VISIBLE);
            CartGiftAdapter giftAdapter = new CartGiftAdapter(data.getGiftItem(),mContext);
            cartGiftProductRv.setLayoutManager(new LinearLayoutManager(mContext));
            if (cartGiftProductRv.getItemDecorationCount()==0){
                cartGiftProductRv.addItemDecoration(new DividerItemDecoration(mContext, OrientationHelper.VERTICAL, R.drawable.divider_list1px, false));
            }
            cartGiftProductRv.setAdapter(giftAdapter);
        }

    }

    /**
     * Clicks on the row itself do nothing here.
     */
    @Override
    public void onItemClickListener(View view) {

    }

    /**
     * Swaps the header icon between the selected image and an empty circle shape; outside code may
     * call it directly to update the header without a full rebind.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            selectIvbtn.setImageResource(R.mipmap.icon_selected);
        } else {
            selectIvbtn.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
        }
    }

}
