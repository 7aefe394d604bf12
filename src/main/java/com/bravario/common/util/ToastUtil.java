/*
 * Shows short messages through two static Toast instances that are reused instead of recreated:
 * one for default-position text and one for centered text and the coupon-success view. Reuse means
 * a new message replaces the text of the toast on screen instead of queuing another.
 */
package com.bravario.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bravario.R;

/**
 *  复用同一个Toast实例显示提示
 */
public class ToastUtil {

    /**
     * Created from the context of the first call and kept afterwards; later calls only change its
     * text.
     */
    private static Toast toast;
    private static Toast toast_center;

    /**
     * The duration only takes effect when the toast is first created; after that, setText leaves
     * the earlier duration in place. Only Resources.NotFoundException is caught.
     */
    public static void showToast(Context context, int resId, int duration){
        try{
            if(toast == null){
                toast = Toast.makeText(context,resId, duration);
            } else {
                toast.setText(resId);
            }
            toast.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    public static void showToast(Context context, String msg){
        if (context != null && !TextUtils.isEmpty(msg)) {
            try {
                if(toast == null){
                    toast = Toast.makeText(context,msg,Toast.LENGTH_SHORT);
                } else {
                    toast.setText(msg);
                }
                toast.show();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * 取消时，不能调用toast.cancel();因为所有toast实例一直是同一个，只能取最后一个；
     */

    public static void showToast(Context c,int msgId){
        if(c != null){
            // Resolves the string first, then relies on the String overload, which shows nothing
            // for an empty string.
            showToast(c,c.getResources().getString(msgId));
        }
    }

    public static void showToastAtCenter(Context context, String msg){
        if (context != null && !TextUtils.isEmpty(msg)) {
            try {
                if(toast_center == null){
                    toast_center = Toast.makeText(context,msg, Toast.LENGTH_SHORT);
                } else {
                    try {
                        toast_center.setText(msg);
                    } catch (RuntimeException e) {
                        // The coupon tip left a custom view on the shared instance, so a new text
                        // toast takes its place.
                        toast_center = Toast.makeText(context,msg, Toast.LENGTH_SHORT);
                    }
                }
                // Gravity is set again on every call because the coupon tip leaves the shared
                // instance with a different gravity.
                toast_center.setGravity(Gravity.CENTER,0,0);//居中显示

                toast_center.show();
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * 优惠券领取成功提示
     */
    public static void showReceiveCouponSuccessTips(Context context) {

        if (context != null) {
            try {
                if (toast_center == null) {
                    // This instance has no text view, and a later showToastAtCenter call recreates
                    // it in its catch branch.
                    toast_center = new Toast(context);
                }

                View view = LayoutInflater.from(context).inflate(R.layout.view_receive_coupon_success_tips, null);
                toast_center.setView(view);

                toast_center.setDuration(Toast.LENGTH_SHORT);
                // The custom view spans the full screen width and is vertically centered.
                toast_center.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL,0,0);
                toast_center.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
