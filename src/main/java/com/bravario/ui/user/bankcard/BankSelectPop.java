/*
 * Shows a bottom sheet with a wheel of banks, holding half the screen height, and reports the
 * chosen bank through OnBankSelectListener. Call setData before showing: it fills the wheel and
 * sets the start position from a bank id. Scrolling the wheel updates the shared fields
 * selectPosition and selectModel, and confirm passes them on. Showing dims the host Activity's
 * window, and dismissing restores it, so the popup must be built with an Activity context.
 */
package com.bravario.ui.user.bankcard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.common.util.StringUtil;
import com.bravario.model.BankModel;
import com.bravario.widget.wheelview.widget.WheelView;

import java.util.List;

/**
 * 注释：银行选择弹窗
 */

@SuppressWarnings("ALL")
public class BankSelectPop extends PopupWindow {


    @BindView(R.id.cancel_tvbtn)
    TextView cancelTvbtn;
    @BindView(R.id.confirm_tvbtn)
    TextView confirmTvbtn;
    @BindView(R.id.bank_wv)
    WheelView bankWv;
    private Context mContext;
    private View popView;

    /**
     * Starts at 0, and selectModel starts as null. If setData finds no matching id and the wheel
     * never reports a selection, confirm passes position 0 with a null model.
     */
    private int selectPosition;
    private List<BankModel> bankModelList;
    private BankModel selectModel;

    private OnBankSelectListener onBankSelectListener;

    public void setOnBankSelectListener(OnBankSelectListener onBankSelectListener) {
        this.onBankSelectListener = onBankSelectListener;
    }

    public BankSelectPop(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        popView = LayoutInflater.from(mContext).inflate(R.layout.view_bank_select_pop, null);
        ButterKnife.bind(this, popView);
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(popView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Height is half the screen height in pixels, for example 1200px on a 2400px-tall display.
        setHeight(mContext.getResources().getDisplayMetrics().heightPixels / 2);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(android.R.color.transparent)));
        // Resize mode lets the window shrink rather than be covered if a soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popView.setFocusableInTouchMode(true);

        // Reports the current selection to the listener, if one is set, before dismissing. The
        // dismiss also restores the host window's alpha.
        confirmTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBankSelectListener != null) {
                    onBankSelectListener.onConfirm(selectPosition, selectModel);
                }
                dismiss();
            }
        });

        cancelTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Scans the list for the first bank whose getBankID equals bankId. If bankId is empty or
     * nothing matches, the previous selectPosition and selectModel stay in place. Each call builds
     * a new adapter, style and selection listener for the wheel.
     */
    public void setData(List<BankModel> list, String bankId) {
        bankModelList = list;
        if (StringUtil.isNotEmpty(bankId)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getBankID().equals(bankId)) {
                    selectPosition = i;
                    selectModel = list.get(i);
                    break;
                }
            }
        }
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_e9e8e6);
        style.textColor = mContext.getResources().getColor(R.color.color_999999);
        style.textSize = 13;
        style.selectedTextSize = 13;
        // Selected and unselected rows share the 13 text size, so only the colour marks the
        // selection: black against grey.
        style.selectedTextColor = Color.BLACK;
        bankWv.setWheelAdapter(new BankWheelAdapter(mContext)); // 文本数据源
        bankWv.setStyle(style);
        bankWv.setSkin(WheelView.Skin.Holo); // Holo皮肤
        bankWv.setWheelSize(9);
        bankWv.setWheelData(list);  // 数据集合
        // Scrolls the wheel to the matched index, or to the carried-over position when no bank
        // matched.
        bankWv.setSelection(selectPosition);  // 初始化时显示的数据
        bankWv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                selectPosition = position;
                selectModel = (BankModel) o;
            }
        });
    }

    public void showAtBottom(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Casts the context to Activity and drops the host window to alpha 0.5 with dimming
        // behind, while the popup is on screen.
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 0.5f;
        params.dimAmount = 0.5f;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Sets the host window's alpha back to 1. Without this, the Activity would stay faded
        // after the popup closes.
        super.dismiss();
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 1f;
        params.dimAmount = 1f;
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    /**
     * Called once per confirm tap, with the wheel index and the matching BankModel, which can be
     * null.
     */
    public interface OnBankSelectListener {
        void onConfirm(int position, BankModel bankModel);
    }

}
