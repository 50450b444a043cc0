/*
 * Builds full-screen PopupWindow dialogs from layout resources, wires their buttons to DoConfirm
 * or selection listeners, and shows them over the window of a root view. Every show method assigns
 * the single static popupWindow field, and every click handler reads that field at click time, so
 * handlers act on whichever popup was created last. The two time-picking dialogs also keep their
 * labels in static fields, so that setAppointDate, setSelectedDate and setSelectPlanName can write
 * values chosen elsewhere back into the open dialog; those setters only take effect after the
 * matching show method has run. Callbacks receive an empty string for plain confirmations, "zfb"
 * or "wx" for the account choices, or the trimmed text of a time label.
 */
package com.dallaria.zcys.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.interf.DoConfirm;
import com.dallaria.zcys.interf.OnSelectPlanClickListener;
import com.dallaria.zcys.interf.OnSelectTimeClickListener;

public class AlertDialogUtil {
    private View v;
    private Activity context;
    /**
     * Shared by all show methods. Some handlers set it to null after dismissing and others leave
     * the dismissed popup in place; in both cases the next show call overwrites it.
     */
    private static PopupWindow popupWindow;
    /**
     * The start and end labels of the last appointment-call dialog, kept static so that
     * setAppointDate can update them while that dialog is open.
     */
    private static TextView appointmentStartTime;
    private static TextView appointmentEndTime;
    /**
     * The time and plan-title labels of the last plan-selection dialog, written by setSelectedDate
     * and setSelectPlanName.
     */
    private static TextView appointmentTime;
    private static TextView planNameTv;

    /**
     * Shows the call-service layout as a full-screen popup. Cancel and confirm dismiss it and
     * clear the shared field. Confirm first calls doConfirm with an empty string.
     */
    public static void showDialogInThread(LayoutInflater inflater, View rootView, final DoConfirm doConfirm, String msg) {
        View v = inflater.inflate(R.layout.user_dialog_call_service, null, true);
        // A tap on the inflated root, outside the two buttons, only dismisses the popup; the field
        // keeps the dismissed instance until the next show.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        TextView dialog_cancle = (TextView) v.findViewById(R.id.dialog_cancle);
        TextView dialog_confirm = (TextView) v.findViewById(R.id.dialog_confirm);
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the popup is still on screen while the
                // caller handles the confirmation.
                doConfirm.doConfirm("");
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // MATCH_PARENT in both dimensions makes the popup cover the window, so the inflated root
        // receives every tap that the buttons do not take.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set alongside setOutsideTouchable; on older platform versions,
        // outside touches only dismiss a popup that has a background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // rootView supplies the window to attach to. Gravity.CENTER with zero offsets centres the
        // popup in that window.
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    //退出答案
    public static void showCustomDialog(Context context, View rootView, final DoConfirm doConfirm, String content) {
        // Same flow as showDialogInThread, but uses the exit layout and puts content into its
        // message label.
        View v = LayoutInflater.from(context).inflate(R.layout.user_dialog_exit_test, null, true);
        TextView contentTv = (TextView) v.findViewById(R.id.dialog_content);
        TextView dialog_cancle = (TextView) v.findViewById(R.id.dialog_cancle);
        TextView dialog_confirm = (TextView) v.findViewById(R.id.dialog_confirm);
        contentTv.setText(content);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm.doConfirm("");
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 绑定账号弹窗
     *
     * @param context
     * @param rootView
     * @param doConfirm
     */
    public static void showBindAccountWindow(Context context, final View rootView, final DoConfirm doConfirm) {
        // Offers two account rows and no cancel view. Each row reports its own key to doConfirm
        // and then dismisses, leaving the dismissed popup in the shared field.
        View v = LayoutInflater.from(context).inflate(R.layout.user_dialog_bind_account, null, true);
        LinearLayout zfbLayout = (LinearLayout) v.findViewById(R.id.user_dialog_bind_account_zfb);
        LinearLayout wxLayout = (LinearLayout) v.findViewById(R.id.user_dialog_bind_account_wx);
        zfbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string tells the caller which row was tapped: "zfb" here, "wx" for the other
                // row.
                doConfirm.doConfirm("zfb");
                popupWindow.dismiss();
            }
        });
        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doConfirm.doConfirm("wx");
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public static void showDeleteRecentContactDialog(Context context, View rootView, final DoConfirm doConfirm) {
        // Unlike the exit-style dialogs, the root has no click handler, so only the two buttons
        // close this popup.
        View v = LayoutInflater.from(context).inflate(R.layout.user_dialog_delete_recent_contacts, null, true);
        TextView dialog_cancle = (TextView) v.findViewById(R.id.tv_cancle);
        TextView dialog_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm.doConfirm("");
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 拒绝预约提示弹窗
     *
     * @param context
     * @param rootView
     * @param doConfirm
     * @param titleStr
     * @param contentStr
     */
    public static void showRefuseAppointmentCallDialog(Context context, View rootView,
                                                       final DoConfirm doConfirm, String titleStr, String contentStr) {
        // Reuses the call-service layout and fills its title and message from the arguments.
        // Button behaviour matches showDialogInThread.
        View v = LayoutInflater.from(context).inflate(R.layout.user_dialog_call_service, null, true);
        TextView dialog_cancle = (TextView) v.findViewById(R.id.dialog_cancle);
        TextView dialog_confirm = (TextView) v.findViewById(R.id.dialog_confirm);
        TextView title = (TextView) v.findViewById(R.id.dialog_title);
        TextView content = (TextView) v.findViewById(R.id.dialog_content);
        title.setText(titleStr);
        content.setText(contentStr);
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm.doConfirm("");
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 预约通话选择开始时间弹窗
     *
     * @param context
     * @param rootView
     * @param date
     * @param endDate
     * @param doConfirm
     */
    public static void showAppointmentCallConfirmDialog(Context context, View rootView, String date,
                                                        String endDate, final DoConfirm doConfirm,
                                                        final OnSelectTimeClickListener timeClickListener) {
        // Both time labels are stored in the static fields before listeners are attached, so that
        // values picked in the caller's time picker can be written back through setAppointDate.
        View v = LayoutInflater.from(context).inflate(R.layout.appointment_call_comfirm, null, true);
        appointmentStartTime = (TextView) v.findViewById(R.id.appoint_call_startTime);
        appointmentEndTime = (TextView) v.findViewById(R.id.appoint_call_endtime);
        TextView confirm = (TextView) v.findViewById(R.id.appoint_call_confirm);
        TextView cancle = (TextView) v.findViewById(R.id.appoint_call_cancle);
        appointmentStartTime.setText(date);
        appointmentEndTime.setText(endDate);
        appointmentStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 selects the start time. The caller is expected to answer with
                // setAppointDate(date, 1), which writes into appointmentStartTime; type 2 below
                // pairs with case 2 in the same way.
                timeClickListener.OnSelectTime(1);
            }
        });
        appointmentEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeClickListener.OnSelectTime(2);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // The fourth argument makes the popup focusable, so it takes key events such as back while
        // shown.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Confirm is wired after the popup exists, but it reads the field at click time either
        // way. It reports only the start label and dismisses without clearing the field.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, after setAppointDate(" 10:30 ", 1), confirm passes "10:30" because
                // of trim.
                doConfirm.doConfirm(appointmentStartTime.getText().toString().trim());
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public static void showSelectFlowPlanDialog(Context context, View rootView, final DoConfirm doConfirm, final
    OnSelectPlanClickListener planClickListener, final OnSelectTimeClickListener timeClickListener) {
        // Plan-selection dialog. The plan row calls OnSelectPlan and the time label calls
        // OnSelectTime(0); the caller fills the labels back in with setSelectPlanName and
        // setSelectedDate.
        View v = LayoutInflater.from(context).inflate(R.layout.zcys_pop_select_plan, null, true);
        RelativeLayout selectBtn = (RelativeLayout) v.findViewById(R.id.pop_plan_select);
        appointmentTime = (TextView) v.findViewById(R.id.pop_plan_time);
        planNameTv = (TextView) v.findViewById(R.id.pop_plan_title);
        TextView confirm = (TextView) v.findViewById(R.id.pop_plan_confirm);
        TextView cancle = (TextView) v.findViewById(R.id.pop_plan_cancle);
        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planClickListener.OnSelectPlan();
            }
        });
        appointmentTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 tells this time picker apart from the 1 and 2 of the appointment dialog.
                // setAppointDate has no case for 0.
                timeClickListener.OnSelectTime(0);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doConfirm always receives the trimmed time text, but the popup closes only when
                // the plan title is non-empty. After setSelectPlanName("A") it closes; with an
                // empty title it stays open after the callback.
                doConfirm.doConfirm(appointmentTime.getText().toString().trim());
                if (!TextUtils.isEmpty(planNameTv.getText().toString())) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public static void setAppointDate(String date, int type) {
        // Both labels must be non-null, meaning showAppointmentCallConfirmDialog has run at least
        // once. A type other than 1 or 2 changes nothing.
        if (appointmentStartTime != null && appointmentEndTime != null) {
            switch (type) {
                case 1:
                    appointmentStartTime.setText(date);
                    break;
                case 2:
                    appointmentEndTime.setText(date);
                    break;
            }
        }
    }

    public static void setSelectedDate(String date) {
        // A no-op until showSelectFlowPlanDialog has stored its time label. The field is never
        // reset, so later calls keep writing to the last dialog's label.
        if (appointmentTime != null) {
            appointmentTime.setText(date);
        }
    }

    public static void setSelectPlanName(String name) {
        // Same guard as setSelectedDate, but for the plan title that the confirm handler in
        // showSelectFlowPlanDialog checks before dismissing.
        if (planNameTv != null) {
            planNameTv.setText(name);
        }
    }

    public static void showGetcashDialog(Context context, final View rootView, final DoConfirm doConfirm) {
        // Cash-out chooser with a close icon and two payment rows. Every one of the three handlers
        // dismisses the popup and clears the shared field; the rows first report "zfb" or "wx".
        View v = LayoutInflater.from(context).inflate(R.layout.user_dialog_get_cash, null, true);
        ImageView closeButton = (ImageView) v.findViewById(R.id.dialog_getcash_close);
        RelativeLayout zfbLayout = (RelativeLayout) v.findViewById(R.id.dialog_getcash_zfb_layout);
        RelativeLayout wxLayout = (RelativeLayout) v.findViewById(R.id.dialog_getcash_wx_layout);
        // The popup is created before the listeners here. This order is harmless, because the
        // handlers look the field up only when clicked.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        zfbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm.doConfirm("zfb");
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm.doConfirm("wx");
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Unlike the other dialogs, this one is placed with Gravity.BOTTOM.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 弹窗更新
     */
    public static void showDialogUpdate(LayoutInflater inflater, View rootView, final DoConfirm ok_Confirm, final DoConfirm cance_Confirm
            , String msg, String headline, String btnLeft, String btnRight) {
        // Update prompt with separate callbacks for the two buttons, each called with an empty
        // string before dismiss. headline, btnLeft and btnRight are dereferenced with equals, so
        // they must not be null; msg is rendered as HTML.
        View v = inflater.inflate(R.layout.update_dialog, null, true);
        TextView ok = (TextView) v.findViewById(R.id.btn_ok);
        TextView title = (TextView) v.findViewById(R.id.title);
        // An empty headline falls back to the fixed default title. For example, "" shows the
        // default, while any other text is shown as given.
        if (headline.equals("")) {
            title.setText("提示");
        } else {
            title.setText(headline);
        }
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        tv_content.setVisibility(View.VISIBLE);
        // Html.fromHtml interprets markup in msg, so "a<br>b" is shown on two lines.
        tv_content.setText(Html.fromHtml(msg));

        // A non-empty label replaces the layout's default text and sets the size to 20
        // (setTextSize(float) uses scaled pixels). An empty label keeps both the layout's text and
        // its size.
        if (!btnRight.equals("")) {
            ok.setTextSize(20);
            ok.setText(btnRight);
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ok_Confirm.doConfirm("");
                popupWindow.dismiss();
            }
        });


        TextView cancel = (TextView) v.findViewById(R.id.btn_cancel);
        if (!btnLeft.equals("")) {
            cancel.setTextSize(20);
            cancel.setText(btnLeft);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cance_Confirm.doConfirm("");
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // The popup is stored in the field in every case, but it is shown only when the inflater
        // has a context.
        if (inflater.getContext() != null) {
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    //退出答案
    public static void showBaseDialog(Context context, View rootView, final DoConfirm doConfirm, String content) {
        // Same layout and handlers as showCustomDialog: content goes into the message label, and a
        // tap on the root dismisses without clearing the field.
        View v = LayoutInflater.from(context).inflate(R.layout.user_dialog_exit_test, null, true);
        TextView contentTv = (TextView) v.findViewById(R.id.dialog_content);
        TextView dialog_cancle = (TextView) v.findViewById(R.id.dialog_cancle);
        TextView dialog_confirm = (TextView) v.findViewById(R.id.dialog_confirm);
        contentTv.setText(content);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm.doConfirm("");
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public static void showBaseDialogWithTitle(Context context, View rootView, final DoConfirm doConfirm, String title, String content, String
            confirmText) {
        // Like showBaseDialog, but with a title label and custom confirm text, using the
        // base_dialog_title layout.
        View v = LayoutInflater.from(context).inflate(R.layout.base_dialog_title, null, true);
        TextView titleTv = (TextView) v.findViewById(R.id.dialog_title);
        TextView contentTv = (TextView) v.findViewById(R.id.dialog_content);
        TextView dialog_cancle = (TextView) v.findViewById(R.id.dialog_cancle);
        TextView dialog_confirm = (TextView) v.findViewById(R.id.dialog_confirm);
        // TextUtils.isEmpty treats null and "" alike. For example, title null keeps the layout's
        // title, while "Notice" replaces it. confirmText is applied unconditionally.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        contentTv.setText(content);
        dialog_confirm.setText(confirmText);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        dialog_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirm.doConfirm("");
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

}
