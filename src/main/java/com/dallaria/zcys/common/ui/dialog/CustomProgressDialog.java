/*
 * Manages a loading dialog with a fixed content layout through one static reference. showDialog
 * drops any current instance, first dismissing it if it is showing, then builds a new one with
 * createDialog and shows it only when the activity is not finishing. createDialog builds without
 * showing and replaces the reference each time. dismissDialog hides the current instance but keeps
 * the reference.
 */
package com.dallaria.zcys.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.dallaria.zcys.R;

public class CustomProgressDialog extends Dialog {
    /**
     * The latest instance built by either createDialog overload; showDialog and dismissDialog act
     * on it.
     */
    private static CustomProgressDialog customProgressDialog;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static void showDialog(Activity ac) {
        // The old instance is dismissed if showing and then dropped, so a new dialog is created
        // even when one is already on screen.
        if (customProgressDialog != null) {
            if (customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            customProgressDialog = null;
            createDialog(ac);
            // When the activity is finishing the new dialog is not shown, but it stays in the
            // static field.
            if (!ac.isFinishing()) {
                customProgressDialog.show();
            }
        } else {
            createDialog(ac);
            if (!ac.isFinishing()) {
                customProgressDialog.show();
            }
        }
    }

    /**
     * Same flow as showDialog(Activity), but goes through the overload that applies cancelAble and
     * the CustomProgressDialog style.
     */
    public static void showDialog(Activity ac, boolean cancelAble) {
        if (customProgressDialog != null) {
            if (customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            customProgressDialog = null;
            createDialog(ac, cancelAble);
            if (!ac.isFinishing()) {
                customProgressDialog.show();
            }
        } else {
            createDialog(ac, cancelAble);
            if (!ac.isFinishing()) {
                customProgressDialog.show();
            }
        }
    }

    /**
     * 得到自定义的progressDialog
     *
     * @param context
     */
    public static CustomProgressDialog createDialog(Context context) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        // This overload always uses loading_style and is always cancelable. The two-argument
        // overload differs in both of these.
        customProgressDialog = new CustomProgressDialog(context, R.style.loading_style);
        customProgressDialog.setContentView(R.layout.loading_progress_dialog);
        customProgressDialog.setCancelable(true);
        return customProgressDialog;
    }

    /**
     * 得到自定义的progressDialog
     *
     * @param context
     * @param cancelAble
     */
    public static CustomProgressDialog createDialog(Context context, boolean cancelAble) {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
        // Uses the CustomProgressDialog style. With cancelAble false, back does not close the
        // dialog, so only dismissDialog or a later showDialog removes it.
        customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.loading_progress_dialog);
        customProgressDialog.setCancelable(cancelAble);
        return customProgressDialog;
    }

    public static void dismissDialog() {
        if (customProgressDialog != null) {
            // The reference is kept after dismissing, so the next showDialog still replaces it.
            customProgressDialog.dismiss();
        }
    }
}
