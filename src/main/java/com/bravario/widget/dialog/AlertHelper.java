/*
 * Static shortcuts for showing a SimpleAlertDialog from an AppCompatActivity. Each shorter
 * overload fills defaults and delegates down to the six-argument version: an empty sub-message, an
 * empty left button, and a fixed confirm label on the right. The six-argument version builds the
 * fragment, stores the texts as arguments, attaches the listener and shows it through the support
 * fragment manager.
 */
package com.bravario.widget.dialog;

import androidx.appcompat.app.AppCompatActivity;

public class AlertHelper {
    public static void showSimpleAlertDialog(AppCompatActivity activity, String message,
                                             SimpleAlertDialog.OnSimpleAlertDialogClickListener onSimpleAlertDialogClickListener) {
        showSimpleAlertDialog(activity, message, "", "确定", onSimpleAlertDialogClickListener);
    }

    public static void showSimpleAlertDialog(AppCompatActivity activity, String message, String rightBtn,
                                             SimpleAlertDialog.OnSimpleAlertDialogClickListener onSimpleAlertDialogClickListener) {
        // An empty subMessage hides the second text line in the dialog, and an empty leftBtn keeps
        // the cancel button's layout text.
        showSimpleAlertDialog(activity, message, "", rightBtn, onSimpleAlertDialogClickListener);
    }

    public static void showSimpleAlertDialog(AppCompatActivity activity, String message, String subMessage, String rightBtn,
                                             SimpleAlertDialog.OnSimpleAlertDialogClickListener onSimpleAlertDialogClickListener) {
        showSimpleAlertDialog(activity, message, subMessage, "", rightBtn, onSimpleAlertDialogClickListener);
    }

    public static void showSimpleAlertDialog(AppCompatActivity activity, String message, String subMessage, String leftBtn, String rightBtn,
                                             SimpleAlertDialog.OnSimpleAlertDialogClickListener onSimpleAlertDialogClickListener) {
        SimpleAlertDialog simpleAlertDialog = new SimpleAlertDialog();
        simpleAlertDialog.setArguments(message, subMessage, leftBtn, rightBtn);
        simpleAlertDialog.setOnSimpleAlertDialogClickListener(onSimpleAlertDialogClickListener);
        // The fragment is added under an empty tag, so repeated calls each add another dialog
        // rather than reusing one.
        simpleAlertDialog.show(activity.getSupportFragmentManager(), "");
    }
}
