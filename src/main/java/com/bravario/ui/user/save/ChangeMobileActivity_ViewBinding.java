/*
 * Binds ChangeMobileActivity's five view fields for ButterKnife: the constructor finds each id
 * under a root view and casts it to the field's type, and unbind clears them.
 */
package com.bravario.ui.user.save;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {

    private ChangeMobileActivity target;

    public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or of the wrong type, so layout
        // mismatches fail at bind time.
        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        // nextBtn is cast to TextView here, matching its field type in the activity.
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
        target.newMobileNumEt = Utils.findRequiredViewAsType(source, R.id.new_mobile_num_et, "field 'newMobileNumEt'", EditText.class);
        target.captchaEt = Utils.findRequiredViewAsType(source, R.id.captcha_et, "field 'captchaEt'", EditText.class);
        target.sendSmsVerifyBtn = Utils.findRequiredViewAsType(source, R.id.send_sms_verify_btn, "field 'sendSmsVerifyBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeMobileActivity target = this.target;
        // A second unbind throws because the first one cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIvbtn = null;
        target.nextBtn = null;
        target.newMobileNumEt = null;
        target.captchaEt = null;
        target.sendSmsVerifyBtn = null;
    }
}
