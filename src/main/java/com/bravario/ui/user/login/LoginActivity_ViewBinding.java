/*
 * Connects LoginActivity's annotated fields and click handlers to the views in a layout root. The
 * constructor finds each view by id, assigns the three fields on the target and attaches
 * debouncing click listeners that forward to the activity's two onViewClicked overloads. Each
 * clicked view is also kept in a field so that unbind can detach its listener. unbind clears the
 * target and those references, so it can succeed only once.
 */
package com.bravario.ui.user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravario.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view2131624208;
    private View view2131624195;
    private View view2131624209;
    private View view2131624207;
    private View view2131624210;

    /**
     * The single-argument form uses the window's decor view as the root for every lookup.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // This view is both a bound field and a click source, so it is found once, cast to
        // ImageView and reused for the listener.
        view = Utils.findRequiredView(source, R.id.show_hide_pwd_ivbtn, "field 'showHidePwdIvbtn' and method 'onViewClicked'");
        target.showHidePwdIvbtn = Utils.castView(view, R.id.show_hide_pwd_ivbtn, "field 'showHidePwdIvbtn'", ImageView.class);
        view2131624210 = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobile_num_et, "field 'mobileNumEt'", EditText.class);
        target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
        // The close button goes to the no-argument onViewClicked, which only finishes; the other
        // buttons go to the View overload, which switches on the id.
        view = Utils.findRequiredView(source, R.id.close_ib, "method 'onViewClicked'");
        view2131624195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
        view2131624208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pwd_tvbtn, "method 'onViewClicked'");
        view2131624209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.member_register_tvbtn, "method 'onViewClicked'");
        view2131624207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws IllegalStateException because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.showHidePwdIvbtn = null;
        target.mobileNumEt = null;
        target.loginPwdEt = null;
        // Removing each listener stops these views from keeping the activity reachable through the
        // anonymous listeners.
        view2131624210.setOnClickListener(null);
        view2131624210 = null;
        view2131624195.setOnClickListener(null);
        view2131624195 = null;
        view2131624208.setOnClickListener(null);
        view2131624208 = null;
        view2131624209.setOnClickListener(null);
        view2131624209 = null;
        view2131624207.setOnClickListener(null);
        view2131624207 = null;
    }
}
