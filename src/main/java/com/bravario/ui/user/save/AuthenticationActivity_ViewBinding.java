/*
 * Binds AuthenticationActivity's six view fields for ButterKnife: the constructor looks up each id
 * under the given root view and casts it to the field's type, and unbind clears them again.
 */
package com.bravario.ui.user.save;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {

    private AuthenticationActivity target;

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // With no root given, the window's decor view, which holds the whole content layout, is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout mismatch fails at bind time rather than as a null field later.
        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        target.bindedMobileTv = Utils.findRequiredViewAsType(source, R.id.binded_mobile_tv, "field 'bindedMobileTv'", TextView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
        target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
        target.sendSmsVerifyBtn = Utils.findRequiredViewAsType(source, R.id.send_sms_verify_btn, "field 'sendSmsVerifyBtn'", TextView.class);
        target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et,"field 'mobileEt'",EditText.class);
    }

    @Override
    public void unbind() {
        AuthenticationActivity target = this.target;
        // The target reference is dropped first, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIvbtn = null;
        target.bindedMobileTv = null;
        target.nextBtn = null;
        target.verifyCodeEt = null;
        target.sendSmsVerifyBtn = null;
        target.mobileEt = null;
    }
}
