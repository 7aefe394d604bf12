/*
 * Shows a bottom-anchored popup that lists receivable coupons and dims the host Activity while it
 * is open. The constructor inflates and binds the layout, sizes the window, then wires the close
 * button. setData fills the list and relays item taps to the OnCouponClickListener. The show and
 * dismiss overrides change the same Activity window attributes in opposite directions, so the
 * Context passed in must be an Activity.
 */
package com.bravario.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.adapter.ReceivableCouponAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.ReceivableCouponModel;

import java.util.List;

public class ReceivableCouponPop extends PopupWindow {
        /**
         * Used for inflation, screen sizing, adapter creation and the Activity casts in show and
         * dismiss.
         */
        private Context mContext;
    private View popView;
    @BindView(R.id.close_ivbtn)
    ImageView closeIvbtn;
    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;
    private ReceivableCouponAdapter adapter;

    /**
     * Read only when an item is tapped, so it may be set before or after setData; when it is null,
     * taps are ignored.
     */
    private OnCouponClickListener onCouponClickListener;

    public void setOnCouponClickListener(OnCouponClickListener onCouponClickListener) {
        this.onCouponClickListener = onCouponClickListener;
    }

    public ReceivableCouponPop(Context context) {
        super(context);
        mContext = context;
        // init must run first, because closeIvbtn is only assigned by the bind call inside init.
        init();
        initEvent();
    }

    private void init() {
        popView
                = LayoutInflater.from(mContext).inflate(R.layout.view_receivable_coupon_pop, null);
        // Assigns closeIvbtn and couponRv from the inflated view; both stay null until this runs.
        ButterKnife.bind(this, popView);

        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Integer math gives four fifths of the screen height: 2000 px gives 1600 px, and 1999 px
        // gives 1599 because the division truncates.
        setHeight(4 * (mContext.getResources().getDisplayMetrics().heightPixels) / 5);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popView.setFocusableInTouchMode(true);
    }

    public void setData(List<ReceivableCouponModel> datas) {
        // The first call builds the adapter, layout manager and tap relay once. Later calls only
        // pass the new list to refresh, so the relay is never attached twice.
        if (adapter == null) {
            adapter = new ReceivableCouponAdapter(datas, mContext);
            couponRv.setLayoutManager(new LinearLayoutManager(mContext));
            couponRv.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener<ReceivableCouponModel>() {
                @Override
                public void onItemClick(ReceivableCouponModel model, int pos) {
                    if (onCouponClickListener != null) {
                        onCouponClickListener.onReceiveCouponClick(model);
                    }
                }
            });
        } else {
            adapter.refresh(datas);
        }
    }

    private void initEvent() {
        closeIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Goes through the overridden showAtLocation, so the host window is dimmed here as well.
     */
    public void showAtBottom(View rootview) {
        this.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Runs after the popup is shown and halves the host window's alpha and dim amount.
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        layoutParams.dimAmount = 0.5f;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full alpha and dim amount. This also runs when the close button is tapped,
        // because that button calls this method.
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = 1f;
        layoutParams.dimAmount = 1f;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }

    /**
     * Implemented by the caller to act on the coupon the user tapped.
     */
    public interface OnCouponClickListener {
        void onReceiveCouponClick(ReceivableCouponModel couponModel);
    }
}
