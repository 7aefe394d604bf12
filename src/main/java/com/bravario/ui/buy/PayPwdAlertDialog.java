/*
 * Shows the payment amount and collects a six-digit payment password in a borderless dialog. Text
 * typed into the single real password field is copied one character per box into six display
 * fields. Once six or more characters are present, the keyboard is closed and the whole string
 * goes to the registered listener. The amount must be supplied through setArguments(double) before
 * the view is created, because initData reads it from the arguments bundle during onCreateView.
 * The keyboard opens after a short delay on resume, and the close button dismisses without any
 * callback.
 */
package com.bravario.ui.buy;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.common.util.KeyBoardUtils;
import com.bravario.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付密码
 */
public class PayPwdAlertDialog extends DialogFragment {

    /**
     * Bundle key shared by setArguments(double) and initData; both must use the same key for the
     * amount to round-trip.
     */
    private final String Amount = "amount";
    @BindView(R.id.close_ivbtn)
    ImageView closeIvbtn;
    @BindView(R.id.num1_tv)
    EditText num1Et;
    @BindView(R.id.num2_tv)
    EditText num2Et;
    @BindView(R.id.num3_tv)
    EditText num3Et;
    @BindView(R.id.num4_tv)
    EditText num4Et;
    @BindView(R.id.num5_tv)
    EditText num5Et;
    @BindView(R.id.num6_tv)
    EditText num6Et;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    @BindView(R.id.real_password_et)
    EditText realPasswordEt;

    @BindView(R.id.amount_tv)
    TextView amountTv;
    /**
     * Receives the finished password; when it is null, typing six characters still fills the boxes
     * but neither closes the keyboard nor reports anything.
     */
    private OnPayPasswordListener onPayPasswordListener;

    public void setOnPayPasswordListener(OnPayPasswordListener onPayPasswordListener) {
        this.onPayPasswordListener = onPayPasswordListener;
    }

    public void setArguments(double amount) {
        Bundle bundle = new Bundle();
        bundle.putDouble(Amount, amount);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_pay_password, container);
        // A transparent window background leaves only the layout's own drawing visible, and taps
        // outside the dialog do not close it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding must come before initData and initEvent, which both use the bound views.
        ButterKnife.bind(this, view);
        initData();
        initEvent();
        return view;
    }



    private void initEvent() {
        // Ordered so that index n holds the display box for the n-th password character.
        final List<EditText> numEtList = new ArrayList<>();
        numEtList.add(num1Et);
        numEtList.add(num2Et);
        numEtList.add(num3Et);
        numEtList.add(num4Et);
        numEtList.add(num5Et);
        numEtList.add(num6Et);
        realPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                int length = password.length();
                // Rewrites all six boxes on every change, so deletions clear trailing boxes too:
                // for "123" boxes one to three show 1, 2 and 3, and boxes four to six are emptied.
                for (int n = 0; n < 6; n++) {
                    if (n < length) {
                        numEtList.get(n).setText(password.toCharArray()[n] + "");
                    } else {
                        numEtList.get(n).setText("");
                    }
                }
                // Uses >= rather than ==, so a longer string still triggers onFinish with the full
                // text while only its first six characters are displayed.
                if (length >= 6) {
                    if (onPayPasswordListener != null) {
                        KeyBoardUtils.closeKeybord(num6Et, getActivity());
                        onPayPasswordListener.onFinish(password);
                    }
                }
            }
        });
        closeIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard before dismissing, without calling the listener.
                KeyBoardUtils.closeKeybord(realPasswordEt, getActivity());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted with a 500 ms delay on the current thread's looper, so focus and the keyboard
        // arrive half a second after each resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                realPasswordEt.requestFocus();
                KeyBoardUtils.openKeybord(realPasswordEt, getActivity());
            }
        }, 500);
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
    }

    private void setFocusable(EditText editText, boolean focusable) {
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
    }


    private void initData() {
        // Throws if no arguments bundle was set; a bundle without the key yields 0.0, and the
        // value is formatted with a precision argument of 2.
        double amount = getArguments().getDouble(Amount);
        amountTv.setText(StringUtil.formatPrice(amount, 2));
    }


    /**
     * Callback carrying the entered password string exactly as typed.
     */
    public interface OnPayPasswordListener {
        void onFinish(String password);
    }
}
