/*
 * Builds a tip popup that appears beside an anchor view, sized to fill the screen width to the
 * right of that anchor. The constructor records the anchor's on-screen position once in init, and
 * showAtRight reuses that stored position. The popup closes on an outside touch and takes focus.
 */
package com.bravario.ui.user.bankcard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.common.util.DensityUtil;

/**
 * 注释：添加银行卡-持卡人姓名提示信息弹窗
 */

public class BankCardHolderNameTipsPop extends PopupWindow {

    private View popView;
    private Context mContext;
    private View relativeView;
    /**
     * Filled once in init with the anchor's screen x and y; showAtRight reads it, so if the anchor
     * moves after construction the popup still uses the old position.
     */
    private int[] location;

    public BankCardHolderNameTipsPop(Context context, View relativeView) {
        super(context);
        this.relativeView = relativeView;
        mContext = context;
        init();
    }

    private void init() {
        popView = LayoutInflater.from(mContext).inflate(R.layout.view_bank_card_holder_name_tips_pop, null);
        ButterKnife.bind(this, popView);
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(popView);
        location = new int[2];
        relativeView.getLocationOnScreen(location);
        // Width is the screen width minus the anchor's left x, the anchor's width and a 10dp
        // margin. For example, a 1080px screen with the anchor at x=200, 60px wide and 10dp=30px
        // gives 790px. This needs the anchor to be laid out already, or its width and location
        // read as zero.
        setWidth(mContext.getResources().getDisplayMetrics().widthPixels - location[0] - relativeView.getWidth() - DensityUtil.dip2px(mContext, 10));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(android.R.color.transparent)));
        popView.setFocusableInTouchMode(true);
    }

    public void showAtBottom(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void showAtRight() {
        // Places the popup's left edge at the anchor's right edge. The top is lifted by half the
        // anchor's height and moved down 3dp, so the popup sits roughly level with the anchor.
        showAtLocation(relativeView, Gravity.NO_GRAVITY, location[0] + relativeView.getWidth(), location[1] - relativeView.getHeight() / 2 + DensityUtil.dip2px(mContext, 3));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
