/*
 * Bottom popup that lists fixed refund reasons and passes the chosen id and label to a listener on
 * confirm. The constructor inflates and binds the layout, sizes the window and wires both buttons.
 * setData must run before confirm is pressed, because it builds the adapter that the confirm
 * handler reads. Showing the popup dims the host Activity's window and dismissing it restores full
 * alpha, so the context must be an Activity.
 */
package com.bravario.ui.user.refund;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.adapter.RefundPurposeAdapter;
import com.bravario.model.RefundPurposeModel;
import com.bravario.widget.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RefundPurposePop extends PopupWindow {

    /**
     * Filled in by ButterKnife.bind in init through RefundPurposePop_ViewBinding.
     */
    @BindView(R.id.purpose_rv)
    RecyclerView purposeRv;
    @BindView(R.id.cancel_tvbtn)
    TextView cancelTvbtn;
    @BindView(R.id.confirm_tvbtn)
    TextView confirmTvbtn;

    private Context mContext;
    private View popView;

    /**
     * Set by setData and read by the confirm handler for the selected id and label.
     */
    private RefundPurposeAdapter adapter;
    private OnRefundPurposeClickListener onRefundPurposeClickListener;
    public void setOnRefundPurposeClickListener(OnRefundPurposeClickListener onRefundPurposeClickListener) {
        this.onRefundPurposeClickListener = onRefundPurposeClickListener;
    }

    /**
     * The context must be an Activity, because showAtLocation and dismiss cast it to reach its
     * window.
     */
    public RefundPurposePop(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated with no parent, so the root gets the explicit layout params set just below.
        popView = LayoutInflater.from(mContext).inflate(R.layout.view_refund_purpose_pop, null);
        ButterKnife.bind(this, popView);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        popView.setLayoutParams(layoutParams);
        setContentView(popView);

        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(mContext.getResources().getDisplayMetrics().heightPixels * 1 / 2);

        // Outside touches reach the popup, and focusable lets it take key input such as Back and
        // the soft keyboard.
        setOutsideTouchable(true);
        setFocusable(true);
        //设置弹出窗体动画效果
        setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
        //实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
        //解决，当输入法在Activity中出现，弹窗被输入法挡住部分
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //使其聚集
        popView.setFocusableInTouchMode(true);

        // Cancel goes through the overridden dismiss, which also restores the host window's alpha.
        cancelTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Confirm does not close the popup; the listener gets the selected id and label and must
        // dismiss if it wants the popup gone.
        confirmTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRefundPurposeClickListener != null) {
                    onRefundPurposeClickListener.onConfirmClick(adapter.getSelectId(), adapter.getPurpose());
                }
            }
        });
    }

    /**
     * type 1 lists reasons with ids 1 to 12, and any other type lists ids 13 to 18. initSelectId
     * goes to the new adapter, and the adapter replaces any earlier one.
     */
    public void setData(int type, int initSelectId) {
        List<RefundPurposeModel> purposeModels = new ArrayList<>();
        if (type == 1) {
            purposeModels.add(new RefundPurposeModel(1, "退运费"));
            purposeModels.add(new RefundPurposeModel(2, "大小/尺寸与商品描述不符"));
            purposeModels.add(new RefundPurposeModel(3, "颜色/图案/款式与商品描述不符"));
            purposeModels.add(new RefundPurposeModel(4, "材质与商品描述不符"));
            purposeModels.add(new RefundPurposeModel(5, "做工粗糙/有瑕疵"));
            purposeModels.add(new RefundPurposeModel(6, "质量问题"));
            purposeModels.add(new RefundPurposeModel(7, "少件/漏发"));
            purposeModels.add(new RefundPurposeModel(8, "包装/商品破损/污渍/裂痕/变形"));
            purposeModels.add(new RefundPurposeModel(9, "假冒品牌"));
            purposeModels.add(new RefundPurposeModel(10,"未按约定时间发货"));
            purposeModels.add(new RefundPurposeModel(11, "发票问题"));
            purposeModels.add(new RefundPurposeModel(12,"卖家发错货"));
        }
        else {
            purposeModels.add(new RefundPurposeModel(13, "不喜欢/不想要"));
            purposeModels.add(new RefundPurposeModel(14, "空包裹"));
            purposeModels.add(new RefundPurposeModel(15, "快递/物流一直未送到"));
            purposeModels.add(new RefundPurposeModel(16, "快递/物流无跟踪记录"));
            purposeModels.add(new RefundPurposeModel(17, "货物破损已拒签"));
            purposeModels.add(new RefundPurposeModel(18, "拼团失败"));

        }

        adapter = new RefundPurposeAdapter(purposeModels, mContext, initSelectId);
        purposeRv.setLayoutManager(new LinearLayoutManager(mContext));
        purposeRv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
        purposeRv.setAdapter(adapter);
    }

    /**
     * Anchors the popup to the bottom of v's window with no offset, which goes through the
     * overridden showAtLocation below.
     */
    public void showAtBottom(View v) {
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示弹窗并使背景变暗
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The popup is shown first, then the host window's alpha is set to 0.5 and FLAG_DIM_BEHIND
        // with dimAmount 0.5 dims what is behind it.
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 0.5f;
        params.dimAmount = 0.5f;//背景变暗
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    /**
     * 消失
     */
    @Override
    public void dismiss() {
        // After the popup closes, the host window's alpha goes back to 1 so the activity is fully
        // opaque again.
        super.dismiss();
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 1f;
        params.dimAmount = 1f;
        ((Activity) mContext).getWindow().setAttributes(params);
    }


    /**
     * code is a reason id from setData's list (1 to 18) and text is its label, both taken from the
     * adapter when confirm is pressed.
     */
    public interface OnRefundPurposeClickListener {
        void onConfirmClick(int code, String text);

    }

}
