/*
 * Shows the result screen after a password or phone change, choosing title, tip text and button
 * labels from the "action" extra. For every action except 4, the payment-password case, it first
 * logs the user out locally, refreshes application parameters and empties the track database, so
 * the user must sign in again; action 4 instead marks the payment password as set. Each button
 * routes to a home view index through ActivityManager.
 */
package com.bravario.ui.user.save;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.TrackDBUtil;
import com.bravario.common.util.UserDataUtil;

public class ChangeSuccessActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.to_login_tvbtn)
    TextView toLoginTvbtn;
    @BindView(R.id.go_home_tvbtn)
    TextView goHomeTvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    /**
     * Uses the same codes as the change screen and defaults to 1; read at setup and again inside
     * the first button's listener.
     */
    int action;

	@Override
	protected int getContentViewLayoutID() {
        return R.layout.activity_change_success;
	}

	@Override
	protected void initViewsAndEvents() {
        action = getIntent().getIntExtra("action", 1);
        String param = getIntent().getStringExtra("param");

        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toLoginTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a payment password is set, this button, relabeled to the shopping-cart
                // text, opens home view 3; every other action opens home view 4.
                if (action == 4) {
                    ActivityManager.getInstance().gotoHomeView(mActivity, 3);
                } else {
                    ActivityManager.getInstance().gotoHomeView(mActivity, 4);
                }
            }
        });
        goHomeTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().gotoHomeView(mActivity, 0);
            }
        });

        if (action != 4) {
            UserDataUtil.getInstance(mActivity).logout();
            TeamaxApplication.getInstance().refreshParam();
            TrackDBUtil.getInstance(mActivity).deletaAll();
        }
        String tips = "";
        if (action == 1) {
            tips = "恭喜您，您的登录密码修改成功，\n为保证您购物安全，\n建议您定期更改密码以保护账号安全";
        } else if (action == 2) {
            // Action 2 is a phone-number change; the "param" extra fills the %s, and a missing
            // extra would print as "null" through String.format.
            tips = String.format("修改成功，您的绑定手机号码为%s\n此手机号码可作为安全验证的方式\n用于轻松找回密码、验证身份。", param);
        } else if (action == 4) {
            toLoginTvbtn.setText(R.string.shopping_cart);
            TeamaxApplication.getInstance().setIsSetPayPwd(1);
            tips = "恭喜您，您的支付密码设置成功，\n祝您购物愉快！";
        } else {
            barTitleTv.setText(R.string.reset_success);
            tips = "恭喜您，您的登录密码重置成功，\n为保证您购物安全，\n建议您定期更改密码以保护账号安全";
        }
        tipsTv.setText(tips);
    }

    private void close() {
        if (action == 4) {
            ActivityManager.getInstance().gotoHomeView(mActivity, 4);
        } else {
            ActivityManager.getInstance().gotoHomeView(mActivity, 0);
        }
    }
}
