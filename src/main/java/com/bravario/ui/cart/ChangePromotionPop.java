/*
 * Bottom-sheet popup that lists a product's promotions vertically and reports which one was
 * tapped. The constructor inflates and binds the layout and wires the close button. setData then
 * fills or refreshes the list and marks the currently selected promotion id. Showing the popup
 * dims the host activity window and dismissing restores its attributes, so the context given to
 * the constructor must be an Activity.
 */
package com.bravario.ui.cart;

import android.app.Activity;
import android.content.Context;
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
import com.bravario.adapter.ChangePromotionAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.ShopGoodPromotionModel;
import com.bravario.widget.recyclerview.DividerItemDecoration;

import java.util.List;

/**
 * 更换套装
 */
public class ChangePromotionPop extends PopupWindow {

    @BindView(R.id.close_ivbtn)
    ImageView closeIvbtn;
    @BindView(R.id.promotion_rv)
    RecyclerView promotionRv;

    /**
     * Used to inflate views and, cast to Activity, to change the host window in showAtLocation and
     * dismiss.
     */
    private Context mContext;

    private View popView;

    /**
     * Created on the first setData call and reused afterwards.
     */
    private ChangePromotionAdapter adapter;
    private OnPromotionClickListener onPromotionClickListener;

    public void setOnPromotionClickListener(OnPromotionClickListener onPromotionClickListener) {
        this.onPromotionClickListener = onPromotionClickListener;
    }

    public ChangePromotionPop(Context context) {
        super(context);
        mContext = context;
        init();
        initEvent();
    }

    private void init() {
        popView = LayoutInflater.from(mContext).inflate(R.layout.view_change_good_promotion_pop, null);
        // Binding happens before initEvent runs in the constructor, which needs closeIvbtn.
        ButterKnife.bind(this, popView);
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 45% of the display height, for example 864 pixels on a 1920-pixel screen; the
        // width fills the screen.
        setHeight((int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.45f));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
        setBackgroundDrawable(new ColorDrawable(0x0000));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popView.setFocusableInTouchMode(true);
    }

    public void setData(List<ShopGoodPromotionModel> promotions, final int selelctSpId) {
        if (adapter == null) {
            adapter = new ChangePromotionAdapter(promotions, mContext, selelctSpId);
            promotionRv.setLayoutManager(new LinearLayoutManager(mContext));
            promotionRv.setAdapter(adapter);
            // Guard keeps the divider from being added when the list already carries a decoration.
            if (promotionRv.getItemDecorationCount() == 0) {
                promotionRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
            }
        } else {
            // Later calls only swap the selected id and the data, keeping the layout manager and
            // divider.
            adapter.setSelectSpId(selelctSpId);
            adapter.refresh(promotions);
        }
        // The click listener is replaced on each call, so it always compares against the
        // selelctSpId from the latest setData.
        adapter.setOnItemClickListener(new OnItemClickListener<ShopGoodPromotionModel>() {
            @Override
            public void onItemClick(ShopGoodPromotionModel shopGoodPromotionModel, int position) {
                // Tapping the already selected promotion sets SPID to 0 on that model object
                // before reporting it; other taps pass the model unchanged, and with selelctSpId 0
                // nothing is altered.
                if (selelctSpId != 0 && selelctSpId == shopGoodPromotionModel.getSPID()) {
                    shopGoodPromotionModel.setSPID(0);
                }
                if (onPromotionClickListener != null) {
                    onPromotionClickListener.onItemClick(shopGoodPromotionModel);
                }
            }
        });
    }

    private void initEvent() {
        closeIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showAtBottom(View anchor) {
        // No offset from the bottom edge of the window that holds the anchor.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // 背景变暗
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        // After the popup is shown, the host window's alpha and dim amount are both set to 0.5.
        layoutParams.alpha = 0.5f;
        layoutParams.dimAmount = 0.5f;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha and dimAmount return to 1 after the popup itself is dismissed.
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = 1f;
        layoutParams.dimAmount = 1f;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }

    public interface OnPromotionClickListener {
        void onItemClick(ShopGoodPromotionModel shopGoodPromotionModel);
    }
}
