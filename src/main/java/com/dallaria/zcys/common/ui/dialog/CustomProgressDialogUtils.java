/*
 * Lets callers on any thread show or hide a progress dialog built on CustomProgressDialog's static
 * methods. Each show posts work to the activity's UI thread that calls dismissDialog and then
 * showDialog, in that order. A null activity does nothing, and exceptions are caught and ignored.
 */
package com.dallaria.zcys.common.ui.dialog;

import android.app.Activity;

public class CustomProgressDialogUtils {
    public static void showDialog(final Activity activity) {
        if (activity != null) {
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomProgressDialog.dismissDialog();
                        CustomProgressDialog.showDialog(activity);
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same as the one-argument form, but passes cancelAble through to
     * CustomProgressDialog.showDialog.
     */
    public static void showDialog(final Activity activity, final boolean cancelAble) {
        if (activity != null) {
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomProgressDialog.dismissDialog();
                        CustomProgressDialog.showDialog(activity, cancelAble);
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Unlike the show methods, this needs no activity and calls dismissDialog directly on the
     * calling thread.
     */
    public static void dismissDialog() {
        try {
            CustomProgressDialog.dismissDialog();
        } catch (Exception e) {
        }
    }
}
