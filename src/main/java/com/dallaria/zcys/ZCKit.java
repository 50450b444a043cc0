/*
 * Keeps static references used by the chat UI layer: application context, image loader, user-info
 * provider, notification config and the current chat partner id. init must run before most getters
 * return non-null; the exception is the notification config, which ZCApplication sets separately.
 * init also starts the login-sync and SDK data observers and builds the data cache when an account
 * is known. It then sets up screen, storage and log utilities and registers the custom attachment
 * parser together with the view holders that render those attachments. The current patient id
 * follows the same memory-then-Preferences pattern as ZCApplication's account fields.
 */
package com.dallaria.zcys;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.dallaria.zcys.common.util.ImageLoaderKit;
import com.dallaria.zcys.common.util.Preferences;
import com.dallaria.zcys.common.util.log.LogUtil;
import com.dallaria.zcys.common.util.storage.StorageType;
import com.dallaria.zcys.common.util.storage.StorageUtil;
import com.dallaria.zcys.common.util.sys.ScreenUtil;
import com.dallaria.zcys.session.SessionEventListener;
import com.dallaria.zcys.session.cache.DataCacheManager;
import com.dallaria.zcys.session.extension.CustomAttachParser;
import com.dallaria.zcys.session.extension.ZcysAttachment;
import com.dallaria.zcys.session.viewholder.MsgViewHolderBase;
import com.dallaria.zcys.session.viewholder.MsgViewHolderCustom;
import com.dallaria.zcys.session.viewholder.MsgViewHolderFactory;
import com.dallaria.zcys.session.viewholder.MsgViewHolderZCYS;

/**
 * 云信UI组件的初始化和存取接口。
 */
public final class ZCKit {

    // context
    private static Context context;

    // ImageLoader
    private static ImageLoaderKit imageLoaderKit;

    // 用户信息提供者
    private static UserInfoProvider userInfoProvider;

    // 事件监听者
    private static SessionEventListener sessionListener;

    // 状态栏通知配置
    private static StatusBarNotificationConfig notificationConfig;

    /**
     * 初始化，APP入口调用
     *
     * @param context          上下文
     * @param userInfoProvider 用户信息提供者，可以由外部实现，为UIKit提供用户信息、昵称等
     */
    public static void init(Context context, UserInfoProvider userInfoProvider) {
        // Keeping only the application context means the static field never holds an Activity.
        ZCKit.context = context.getApplicationContext();
        ZCKit.userInfoProvider = userInfoProvider;

        // init ImageLoader
        imageLoaderKit = new ImageLoaderKit(context, null);

        // init data cache
        LoginSyncDataStatusObserver.getInstance().registerLoginSyncDataStatus(true); // 监听登录同步数据完成通知
        // The observers are registered every time, but the cache is built only when an account is
        // known, so a fresh install with no login skips buildDataCache here.
        DataCacheManager.observeSDKDataChanged(true);
        if (!TextUtils.isEmpty(ZCApplication.getAccount())) {
            DataCacheManager.buildDataCache(); // 建立数据缓存
        }

        // 初始化屏幕属性
        ScreenUtil.init(context);
        // StorageUtil has to be initialised before the next line, which asks it for the log
        // directory.
        StorageUtil.init(context, null);
        LogUtil.init(StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG), Log.DEBUG);

        // The parser and the ZcysAttachment mapping are registered together, so parsed
        // ZcysAttachment messages render with MsgViewHolderZCYS, and tip messages use
        // MsgViewHolderCustom.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerMsgItemViewHolder(ZcysAttachment.class, MsgViewHolderZCYS.class);
        registerTipMsgViewHolder(MsgViewHolderCustom.class);
    }

    // 当前聊天对象的id
    static String currentPatientId;
    
    /**
     * Example: after setCurrentPatientId("p1") and a restart, the field is null, so the "p1"
     * stored under currentPatientId is returned.
     */
    public static String getCurrentPatientId() {
        if (!TextUtils.isEmpty(currentPatientId)) {
            return currentPatientId;
        }
        return Preferences.getString("currentPatientId");
    }

    public static void setCurrentPatientId(String currentPatientId) {
        ZCKit.currentPatientId = currentPatientId;
        Preferences.saveString("currentPatientId", currentPatientId);
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        ZCKit.notificationConfig = notificationConfig;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static Context getContext() {
        return context;
    }

    // 设置Context
    public static void setContext(Context context) {
        // As in init, only the application context is kept; a null argument throws
        // NullPointerException.
        ZCKit.context = context.getApplicationContext();
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return imageLoaderKit;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /**
     * The attachment-class to view-holder-class mapping is kept in MsgViewHolderFactory.
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }
}
