/*
 * A bottom popup that lists logistics companies and reports the tapped one to a listener. The
 * constructor inflates the layout, binds its views and sets the size, focus and slide animation.
 * setData installs the list. Opening through showAtLocation dims the host activity's window, and
 * dismiss removes the dimming. Cancel and confirm only close the popup.
 */
package com.bravario.ui.user.refund;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.adapter.LogisticsCompanyAdapter;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.model.LogisticsCompanyModel;

import java.util.List;

public class LogisticsCompanyPop extends PopupWindow {

    @BindView(R.id.cancel_tvbtn)
    TextView cancelTvbtn;
    @BindView(R.id.confirm_tvbtn)
    TextView confirmTvbtn;
    @BindView(R.id.company_rv)
    RecyclerView companyRv;

    private View popView;
    /**
     * Must be an Activity, because showing and dismissing cast it to reach the window they dim.
     */
    private Context mContext;

    private OnPopClickListener onPopClickListener;

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }

    public LogisticsCompanyPop(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        popView = LayoutInflater.from(mContext).inflate(R.layout.view_logistics_company_pop, null);
        ButterKnife.bind(this, popView);
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.setContentView(popView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Half the screen height, for example 960 px on a 1920 px display.
        this.setHeight(mContext.getResources().getDisplayMetrics().heightPixels * 1 / 2);
        // Outside touch and focus let a tap outside the popup, or the back key, close it.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popView.setFocusableInTouchMode(true);

        cancelTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Confirm only closes the popup; the choice has already been sent through onItemClick.
        confirmTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each call builds a new adapter. The listener is read at tap time, so setOnPopClickListener
     * can be called before or after this method, and tapping an item does not close the popup.
     */
    public void setData(List<LogisticsCompanyModel> list) {
        LogisticsCompanyAdapter adapter = new LogisticsCompanyAdapter(list, mContext);
        companyRv.setLayoutManager(new LinearLayoutManager(mContext));
        companyRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<LogisticsCompanyModel>() {
            @Override
            public void onItemClick(LogisticsCompanyModel model, int position) {
                if (onPopClickListener != null) {
                    onPopClickListener.onItemClick(model.getOutStype(), model.getCompany());
                }
            }
        });
    }

    public void showAtBottom(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        // The popup is shown first, and then the host window is set to half opacity with dimming
        // behind it.
        WindowManager.LayoutParams params = ((Activity) (mContext)).getWindow().getAttributes();
        params.alpha = 0.5f;
        params.dimAmount = 0.5f;
        ((Activity) (mContext)).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Sets the host window's opacity back to full. This runs for every dismissal, including
        // cancel, confirm and outside taps.
        WindowManager.LayoutParams params = ((Activity) (mContext)).getWindow().getAttributes();
        params.alpha = 1f;
        params.dimAmount = 1f;
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    /**
     * Receives the chosen company's outStype value and its name.
     */
    public interface OnPopClickListener {
        void onItemClick(String outStyle, String company);
    }
}
