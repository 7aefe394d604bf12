/*
 * Collects a new password twice and sends it to one of three server calls, chosen by the integer
 * "action" extra: 1 changes the signed-in user's login password, 3 resets a forgotten one for the
 * "phone" extra, and 4 sets a six-digit numeric payment password. initViewsAndEvents builds the
 * API object for that action, and doChange later sends whichever one is non-null. Every reply
 * comes back through the shared httpOnNextListener, which opens the success screen and finishes
 * this activity on status 1, or shows the server message or a network error otherwise.
 */
package com.bravario.ui.user.save;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.api.ChangePasswordApi;
import com.bravario.api.SetPayPasswordApi;
import com.bravario.api.UpdateUserForgetPasswordApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.KeyBoardUtils;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class ChangePswActivity extends BaseActivity{

	@BindView(R.id.back_ivbtn)
	ImageView backIvbtn;
	@BindView(R.id.password_et)
	EditText passwordEt;
	@BindView(R.id.password_again_et)
	EditText passwordAgainEt;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    private String loginPhone;
    /**
     * Defaults to 1 when the extra is absent, so the login-password change is the fallback path.
     */
    private int action;

	private ChangePasswordApi changePasswordApi;
    private UpdateUserForgetPasswordApi updateUserForgetPasswordApi;
	private SetPayPasswordApi setPayPasswordApi;

    @Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_change_psw;
	}

	@Override
	protected void initViewsAndEvents() {
	    action = getIntent().getIntExtra("action", 1);
        loginPhone = getIntent().getStringExtra("phone");
        if(action == 3){
            barTitleTv.setText(R.string.reset_password);
            updateUserForgetPasswordApi = new UpdateUserForgetPasswordApi(httpOnNextListener, (RxAppCompatActivity) mActivity);
        }else if(action == 1){
            changePasswordApi = new ChangePasswordApi(httpOnNextListener, (RxAppCompatActivity) mActivity);
        }else if(action == 4){
            barTitleTv.setText(R.string.set_pay_password);
            passwordEt.setHint(R.string.pay_password_input);
            // One LengthFilter array is shared by both fields, so each is capped at 6 characters,
            // while the number input type keeps entries to digits.
            InputFilter[] filters = {new InputFilter.LengthFilter(6)};
            passwordEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            passwordAgainEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            passwordEt.setFilters(filters);
            passwordAgainEt.setFilters(filters);
            setPayPasswordApi = new SetPayPasswordApi(httpOnNextListener, (RxAppCompatActivity) mActivity);
        }

		backIvbtn.setOnClickListener(view -> finish());

		nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChange();
            }
        });
	}

    /**
     * Only the first field is checked for emptiness; an empty confirmation still fails the
     * equality test, e.g. "123456" against "" shows the mismatch toast and sends nothing.
     */
    private void doChange() {
        String pwd = passwordEt.getText().toString();
        String pwdAgain = passwordAgainEt.getText().toString();
        if(StringUtil.isEmpty(pwd)){
            if(action == 4){
                ToastUtil.showToast(mActivity,R.string.pay_password_input);
            }else{
                ToastUtil.showToast(mActivity,R.string.new_password_input);
            }
            return;
        }
        if(!pwd.equals(pwdAgain)){
            ToastUtil.showToast(mActivity,R.string.twice_pwd_diff);
            return;
        }
        showLoadingBar();
        if(changePasswordApi != null){
            // The login change is keyed by the user ID held by the application, the reset by the
            // phone number passed in, and the payment-password call receives both typed entries.
            changePasswordApi.setParam(TeamaxApplication.getInstance().getUserID(), pwd);
            HttpManager.getInstance(mActivity).doHttpDeal(changePasswordApi);
        }else if(updateUserForgetPasswordApi != null){
            updateUserForgetPasswordApi.setParam(loginPhone,pwd);
            HttpManager.getInstance(mActivity).doHttpDeal(updateUserForgetPasswordApi);
        }else if(setPayPasswordApi != null){
            setPayPasswordApi.setParam(pwd,pwdAgain);
            HttpManager.getInstance(mActivity).doHttpDeal(setPayPasswordApi);
        }
    }

    /**
     * A field initializer runs when the instance is built, before initViewsAndEvents, so the
     * listener is already non-null when handed to the API constructors; it reads action only when
     * a reply arrives and passes it on to the success screen.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> httpOnNextListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> response) {
            // Status 1 is the only success value; any other status keeps the user on this form and
            // shows the server's own message.
            if(response.getStatus() == 1){
                ActivityManager.getInstance().showChangeSuccessActivity(mActivity,action,"");
                ChangePswActivity.this.finish();
            }else{
                hideHintView();
                ToastUtil.showToast(mActivity,response.getMsg());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A network failure hides the hint view and shows the generic network-error text, not
            // the throwable's message.
            super.onError(throwable);
            hideHintView();
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Runs whenever the screen leaves the foreground, including when it finishes after a
        // successful reply.
        KeyBoardUtils.closeKeybord(passwordEt, mActivity);	// 关闭软键盘
    }
}
