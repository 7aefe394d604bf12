/*
 * A fixed-size dropdown popup holding two buttons for choosing a credential type. The buttons are
 * public so callers can attach their own handlers. The constructor inflates and binds the layout
 * and sizes the window in dp. showAtBottom opens the popup beneath an anchor view.
 */
package com.bravario.ui.user.register;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.common.util.DensityUtil;

/**
 * Description:证件下拉
 * <br/>
 */

public class CredTypePop extends PopupWindow {

    /**
     * Public so the owning screen can set listeners directly; the popup attaches none itself.
     */
    @BindView(R.id.business_license_tvbtn)
    public TextView businessLicenseTvbtn;
    @BindView(R.id.idcard_tvbtn)
    public TextView idcardTvbtn;

    private Context mContext;
    private LayoutInflater inflater;
    private View popView;

    public CredTypePop(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        init();
    }

    private void init() {

        popView = inflater.inflate(R.layout.view_cred_type, null);
        ButterKnife.bind(this, popView);
        popView.setLayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT));
        setContentView(popView);

        setWidth(DensityUtil.dip2px(mContext, 275));
        setHeight(DensityUtil.dip2px(mContext, 88));
        setOutsideTouchable(true);
        // A non-null background is set together with setOutsideTouchable so touches outside the
        // popup are handled.
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void showAtBottom(View anchor) {
        // The x offset is (screen width minus 317 dp) / 2; if getScreenWidth gives 1080 and
        // dip2px(317) gives 951, the popup shifts 64 px right of the anchor. The negative y offset
        // of 7 dp lifts it up over the anchor's lower edge.
        showAsDropDown(anchor,
                (DensityUtil.getScreenWidth((Activity) mContext) - DensityUtil.dip2px(mContext, 317)) / 2,
                -DensityUtil.dip2px(mContext, 7));
    }
}
