/*
 * A "+" panel item that holds its icon and title resource ids, fixed at construction, together
 * with the session context passed in by setContainer. Subclasses implement onClick and reach that
 * context through getActivity, getAccount, getSessionType and sendMessage. setContainer has to run
 * before onClick or sendMessage, because the activity, account, session type and proxy start out
 * null.
 */
package com.dallaria.zcys.session.actions;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dallaria.zcys.session.module.ModuleProxy;

/**
 * An item of the chat's "+" panel. The chat sets the session it acts on with setContainer.
 */
public abstract class BaseAction {

    private final int iconResId;

    private final int titleId;

    private Activity activity;

    private String account;

    private SessionTypeEnum sessionType;

    private ModuleProxy proxy;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * May be called again for another session; it overwrites all four fields at once.
     */
    public void setContainer(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAccount() {
        return account;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    /**
     * Hands the message to the proxy from setContainer, so this throws a NullPointerException if
     * setContainer has not run yet.
     */
    protected void sendMessage(IMMessage message) {
        proxy.sendMessage(message);
    }

    public abstract void onClick();
}
