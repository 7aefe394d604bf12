/*
 * Shows the home screen's coupons as a three-column grid. The first setData builds the item
 * adapter, layout manager, spacing decoration and click forwarding; later calls only refresh that
 * adapter with the new list. A click on a coupon is passed to the OnCouponClickListener set by the
 * owner. setIsHide collapses or restores the content area.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.HomeCouponItemAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.util.DensityUtil;
import com.bravario.model.HomeCouponModel;
import com.bravario.model.ReceivableCouponModel;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;

public class HomeCouponViewHolder extends BaseViewHolder<HomeCouponModel> {
    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    /**
     * Null until the first bind. Whether it is null decides if setData builds the grid or only
     * refreshes it.
     */
    private HomeCouponItemAdapter itemAdapter;

    /**
     * Read when a click happens, so it can be set before or after the first setData.
     */
    private OnCouponClickListener onCouponClickListener;

    public interface OnCouponClickListener {
        void onCouponGetClick(ReceivableCouponModel model);
    }

    public void setOnCouponClickListener(OnCouponClickListener onCouponClickListener) {
        this.onCouponClickListener = onCouponClickListener;
    }

    public HomeCouponViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_coupon);

    }

    @Override
    public void setData(HomeCouponModel model) {
        if (itemAdapter == null) {
            itemAdapter = new HomeCouponItemAdapter(model.getModelList(), mContext);
            couponRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Adds the spacing only when the list has no decoration yet, so the 10dp gaps are
            // never applied twice.
            if (couponRv.getItemDecorationCount() == 0)
                couponRv.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(mContext, 10), true));
            couponRv.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new OnItemClickListener<ReceivableCouponModel>() {
                @Override
                public void onItemClick(ReceivableCouponModel model, int position) {
                    // Clicks are ignored until a listener is registered.
                    if (onCouponClickListener != null) {
                        onCouponClickListener.onCouponGetClick(model);
                    }
                }
            });
        } else {
            // Keeps the existing layout, decoration and click forwarding; only the item list
            // changes.
            itemAdapter.refresh(model.getModelList());
        }
    }


    public void setIsHide(boolean isHide) {
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        if (isHide) {
            // A height of 0 hides the grid area without detaching it; WRAP_CONTENT restores it,
            // and setting the params again applies the change.
            layoutParams.height = 0;
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
