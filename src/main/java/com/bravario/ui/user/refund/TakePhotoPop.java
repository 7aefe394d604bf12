/*
 * A full-width popup at the bottom of the screen offering camera, album and cancel buttons, which
 * dims the host activity while it is open. The constructor inflates the layout, binds the three
 * buttons with ButterKnife, configures the window and attaches click handlers. Camera and album
 * clicks go to an optional OnPopClickListener. The showAtLocation override lowers the host
 * window's alpha and dim amount, and the dismiss override raises both back to 1. Both overrides
 * cast the context to Activity, so the popup must be built with an Activity.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;

public class TakePhotoPop extends PopupWindow {

    @BindView(R.id.camera_tvbtn)
    TextView cameraTvbtn;
    @BindView(R.id.album_tvbtn)
    TextView albumTvbtn;
    @BindView(R.id.cancel_tvbtn)
    TextView cancelTvbtn;

    private View popView;

    private Context mContext;

    /**
     * May stay null; the camera and album handlers check for null before forwarding, so taps then
     * do nothing beyond their own dismiss logic.
     */
    private OnPopClickListener onPopClickListener;

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }

    public TakePhotoPop(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {

        popView = LayoutInflater.from(mContext).inflate(R.layout.view_take_photo_pop, null);
        // Binding must happen right after inflation, before the click listeners further down use
        // the bound button fields.
        ButterKnife.bind(this, popView);
        popView.setLayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT));
        setContentView(popView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int winHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
        // A fully transparent colour gives the popup a non-null background while leaving only the
        // inflated layout visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        cameraTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPopClickListener != null)
                    onPopClickListener.onCameraClick();

                // The camera choice closes the popup after notifying. The album handler below does
                // not call dismiss, so the popup stays open until the listener or another button
                // closes it.
                dismiss();
            }
        });

        albumTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPopClickListener != null)
                    onPopClickListener.onAlbumClick();
            }
        });

        cancelTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void showAtBottom(View parent) {
        // Gravity.BOTTOM with zero offsets places the sheet on the parent window's bottom edge.
        // The call goes through the override below, so dimming applies.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // With alpha and dimAmount both 0.5, the activity window turns half transparent and
        // FLAG_DIM_BEHIND dims what lies behind it. setAttributes is needed to apply the changed
        // params.
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 0.5f;
        params.dimAmount = 0.5f;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // The camera and cancel handlers both come through here, so each of those paths restores
        // the host window.
        super.dismiss();
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        // Only alpha and dimAmount are reset to 1.0 here.
        params.alpha = 1.0f;
        params.dimAmount = 1.0f;
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    public interface OnPopClickListener {
        void onCameraClick();

        void onAlbumClick();
    }
}
