/*
 * A DialogFragment that shows a message, an optional sub-message and two buttons. Callers must
 * store the texts with one of the setArguments overloads before showing it. onCreateView inflates
 * the layout, binds the views with ButterKnife, fills them from the arguments and wires the
 * clicks. Each button reports 0 for the left/cancel button or 1 for the right/confirm button to
 * the listener, then dismisses. onStart sizes the window to three quarters of the screen width.
 */
package com.bravario.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.common.util.StringUtil;

public class SimpleAlertDialog extends DialogFragment {

    @BindView(R.id.cancel_tvbtn)
    TextView cancelTvbtn;
    @BindView(R.id.confirm_tvbtn)
    TextView confirmTvbtn;
    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.sub_message_tv)
    TextView subMessageTv;

    /**
     * Bundle keys shared by the setArguments overloads and initData.
     */
    private final String MESSAGE = "message";
    private final String SUBMESSAGE = "subMessage";
    private final String RIGHTBTN = "rightBtn";
    private final String LEFTBTN = "leftBtn";


    /**
     * A plain field, not stored in the arguments; when it is null, the buttons still dismiss the
     * dialog.
     */
    public SimpleAlertDialog.OnSimpleAlertDialogClickListener onSimpleAlertDialogClickListener;

    public void setOnSimpleAlertDialogClickListener(OnSimpleAlertDialogClickListener onSimpleAlertDialogClickListener) {
        this.onSimpleAlertDialogClickListener = onSimpleAlertDialogClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_simple_dialog, container);
        // Color 0 is fully transparent, so only the layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The bind must happen before initData and initEvent, because both use the bound fields.
        ButterKnife.bind(this, inflate);
        initData();
        initEvent();
        return inflate;
    }

    private void initEvent() {
        cancelTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSimpleAlertDialogClickListener != null) {
                    onSimpleAlertDialogClickListener.onClick(0);
                }
                // This variant does not throw if the host's state has already been saved.
                dismissAllowingStateLoss();
            }
        });
        confirmTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSimpleAlertDialogClickListener != null) {
                    onSimpleAlertDialogClickListener.onClick(1);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    private void initData() {
        // This is null unless a setArguments overload was called before the dialog was shown, and
        // the getString calls would then throw.
        Bundle arguments = getArguments();
        String message = arguments.getString(MESSAGE);
        String rightBtn = arguments.getString(RIGHTBTN);
        String leftBtn = arguments.getString(LEFTBTN);
        String subMessage = arguments.getString(SUBMESSAGE);
        messageTv.setText(message);
        // The two-argument setArguments stores no subMessage or leftBtn, so both read back as null
        // here.
        if (StringUtil.isEmpty(subMessage)) {
            subMessageTv.setVisibility(View.GONE);
        } else {
            subMessageTv.setVisibility(View.VISIBLE);
            // The main message is set to 16 sp only when a sub-message is shown.
            messageTv.setTextSize(16);
            subMessageTv.setText(subMessage);
        }
        confirmTvbtn.setText(rightBtn);
        // An empty leftBtn keeps the cancel text from the layout.
        if (StringUtil.isNotEmpty(leftBtn)) {
            cancelTvbtn.setText(leftBtn);
        }

    }

    public void setArguments(String message, String rightBtn) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putString(RIGHTBTN, rightBtn);
        setArguments(args);
    }

    public void setArguments(String message, String subMessage, String rightBtn) {
        setArguments(message, subMessage, "", rightBtn);
    }

    public void setArguments(String message, String subMessage, String leftBtn, String rightBtn) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putString(SUBMESSAGE, subMessage);
        args.putString(RIGHTBTN, rightBtn);
        args.putString(LEFTBTN, leftBtn);
        setArguments(args);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window window = dialog.getWindow();
            // On a screen 1080 px wide, the dialog becomes 810 px wide, with its height wrapping
            // the content.
            window.setLayout((int) (metrics.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnSimpleAlertDialogClickListener {
        void onClick(int btn);
    }
}
