/*
 * Holds app-wide state for a chat app. Session values such as account, tokens and share URLs live
 * in static fields; each getter falls back to Preferences when its field is empty, and each setter
 * writes to both. onCreate wires the process together in order: it creates the activity stack and
 * the OSS client, initialises ShareSDK, records the singleton, and starts NIMClient with the
 * notification config, user-info provider and notifier customization defined here. It then
 * initialises ZCKit only in the main process and finally hands a configured OkHttp client to
 * OkHttpUtil. ZCKit receives the same notification config and user-info provider objects, so both
 * classes share that state.
 */
package com.dallaria.zcys;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.dallaria.zcys.bean.CustomMessageBean;
import com.dallaria.zcys.bean.calendar.NewRouteBean;
import com.dallaria.zcys.bean.login.Reply;
import com.dallaria.zcys.common.util.ImageLoaderKit;
import com.dallaria.zcys.common.util.Preferences;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.sys.ScreenUtil;
import com.dallaria.zcys.common.util.sys.SystemUtil;
import com.dallaria.zcys.main.HomeActivity;
import com.dallaria.zcys.session.cache.NimUserInfoCache;
import com.dallaria.zcys.session.cache.TeamDataCache;

import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Registered as the process's Application, so onCreate runs before any activity; mInstance is
 * assigned only inside onCreate, so getInstance returns null before that.
 */
public class ZCApplication extends Application{

    // 账号信息
    public static String appToken;
    /**
     * The in-memory fields here act as a cache over Preferences: a null or empty value makes the
     * matching getter read the stored copy, so values survive a process restart once their setter
     * has run.
     */
    public static String token;
    public static String account;
    public static String phoneNum;
    public static String appDownloadUrl;// app下载地址
    public static String wxShareDoctorUrl;// 推荐医生地址
    public static String szydUrl;// 社区义读地址
    public static String rdxwUrl;// 热点新闻地址
    public static String xsdtUrl;// 学术动态地址
    public static String hzsqUrl;// 会诊申请地址

    public static String doctorName; // MDT医生名称
    public static String doctorImg; // MDT医生图片
    public static String patientPhone; // 申请咨询的患者手机号码
    public static List<Reply> replyList; // 待回复的咨询

    /**
     * isTest has no Preferences backing, unlike the URL and account values, so it reads null after
     * a restart until set again.
     */
    public static String getIsTest() {
        return isTest;
    }

    public static void setIsTest(String isTest) {
        ZCApplication.isTest = isTest;
    }

    public static String isTest;

    /**
     * Example: after setAppDownloadUrl(u) and a process restart, appDownloadUrl is null,
     * TextUtils.isEmpty is true, and the value saved under share_url_app is returned; the field is
     * not refilled, so every later call reads Preferences again.
     */
    public static String getAppDownloadUrl() {
        if (TextUtils.isEmpty(appDownloadUrl)) {
            return Preferences.getString("share_url_app");
        }
        return appDownloadUrl;
    }

    /**
     * Field and preference are written together even for null or empty input, in which case the
     * getter falls through to whatever is stored under share_url_app.
     */
    public static void setAppDownloadUrl(String appDownloadUrl) {
        ZCApplication.appDownloadUrl = appDownloadUrl;
        Preferences.saveString("share_url_app", appDownloadUrl);
    }

    public static String getWxShareDoctorUrl() {
        if (TextUtils.isEmpty(wxShareDoctorUrl)) {
            return Preferences.getString("share_url_doctor");
        }
        return wxShareDoctorUrl;
    }

    public static void setWxShareDoctorUrl(String wxShareDoctorUrl) {
        ZCApplication.wxShareDoctorUrl = wxShareDoctorUrl;
        Preferences.saveString("share_url_doctor", wxShareDoctorUrl);
    }

    public static String getSzydUrl() {
        if (TextUtils.isEmpty(szydUrl)) {
            return Preferences.getString("szyd_url");
        }
        return szydUrl;
    }

    public static void setSzydUrl(String szydUrl) {
        ZCApplication.szydUrl = szydUrl;
        Preferences.saveString("szyd_url", szydUrl);
    }

    public static String getRdxwUrl() {
        if (TextUtils.isEmpty(rdxwUrl)) {
            return Preferences.getString("rdxw_url");
        }
        return rdxwUrl;
    }

    public static void setRdxwUrl(String rdxwUrl) {
        ZCApplication.rdxwUrl = rdxwUrl;
        Preferences.saveString("rdxw_url", rdxwUrl);
    }

    public static String getXsdtUrl() {
        if (TextUtils.isEmpty(xsdtUrl)) {
            return Preferences.getString("xsdt_url");
        }
        return xsdtUrl;
    }

    public static void setXsdtUrl(String xsdtUrl) {
        ZCApplication.xsdtUrl = xsdtUrl;
        Preferences.saveString("xsdt_url", xsdtUrl);
    }

    public static String getHzsqUrl() {
        if (TextUtils.isEmpty(hzsqUrl)) {
            return Preferences.getString("hzsq_url");
        }
        return hzsqUrl;
    }

    public static void setHzsqUrl(String hzsqUrl) {
        ZCApplication.hzsqUrl = hzsqUrl;
        Preferences.saveString("hzsq_url", hzsqUrl);
    }

    /**
     * Same memory-then-Preferences order as the URL getters, through the dedicated account
     * accessor; ZCKit.init uses this value to decide whether to build the data cache.
     */
    public static String getAccount() {
        if (TextUtils.isEmpty(account)) {
            return Preferences.getUserAccount();
        }
        return account;
    }

    public static void setAccount(String account) {
        ZCApplication.account = account;
        Preferences.saveUserAccount(account);
    }

    public static String getAppToken() {
        if (TextUtils.isEmpty(appToken)) {
            return Preferences.getAppToken();
        }
        return appToken;
    }

    public static void setAppToken(String appToken) {
        ZCApplication.appToken = appToken;
        Preferences.saveAppToken(appToken);
    }

    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            return Preferences.getUserToken();
        }
        return token;
    }

    public static void setToken(String token) {
        ZCApplication.token = token;
        Preferences.saveUserToken(token);
    }

    public static String getPhoneNum() {
        if (TextUtils.isEmpty(phoneNum)) {
            return Preferences.getUserPhone();
        }
        return phoneNum;
    }

    public static void setPhoneNum(String phoneNum) {
        ZCApplication.phoneNum = phoneNum;
        Preferences.saveUserPhone(phoneNum);
    }

    /**
     * The doctor name and image, patient phone and reply list have no Preferences fallback, so
     * they are null after a restart until set again.
     */
    public static String getDoctorName() {
        return doctorName;
    }

    public static void setDoctorName(String doctorName) {
        ZCApplication.doctorName = doctorName;
    }

    public static String getDoctorImg() {
        return doctorImg;
    }

    public static void setDoctorImg(String doctorImg) {
        ZCApplication.doctorImg = doctorImg;
    }

    public static String getPatientPhone() {
        return patientPhone;
    }

    public static void setPatientPhone(String patientPhone) {
        ZCApplication.patientPhone = patientPhone;
    }

    /**
     * Returns the stored list reference itself, so callers share and can change the same list.
     */
    public static List<Reply> getReplyList() {
        return replyList;
    }

    public static void setReplyList(List<Reply> replyList) {
        ZCApplication.replyList = replyList;
    }

    // 图片路径
    public static String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";// 保存到SD卡路径
    /**
     * Computed once when the class is first loaded, so it reflects the storage state at that
     * moment; reassigning SAVE_PIC_PATH later does not change it.
     */
    public static String SAVE_REAL_PATH = SAVE_PIC_PATH + "/zcys/savePic"; // 保存的确切路径

    /**
     * Null until onCreate creates it; nothing in this class pushes or pops entries.
     */
    public static Stack<Activity> activityStack;

    // 获取全局上下文
    private static ZCApplication mInstance;
    public static ZCApplication getInstance() {
        return mInstance;
    }


    /**
     * Per-instance rather than static, reached through getInstance(), and replaced with an empty
     * NewRouteBean on each onCreate.
     */
    private NewRouteBean newRouteBean;
    public NewRouteBean getNewRouteBean() {
        return newRouteBean;
    }

    public void setNewRouteBean(NewRouteBean newRouteBean) {
        this.newRouteBean = newRouteBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mInstance is set only after the OSS client and ShareSDK are initialised, so code that
        // runs during those first steps cannot rely on getInstance().
        activityStack = new Stack<>();
        initAliOSS();
        //在使用SDK各组件之前初始化context信息
        ShareSDK.initSDK(this);

        mInstance = this;
        // 1、SDK初始化
        NIMClient.init(this, loginInfo(), options());

        // 2、UIKit初始化(仅限于主进程)
        if (inMainProcess()) {
            // The main process is the one whose name equals the package name; other processes get
            // NIMClient but no ZCKit context, image loader or data caches.
            initZCKit();
        }
        newRouteBean = new NewRouteBean();

        // set the connect and read timeout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                .build();
        // Passes a client with 10 000 ms connect and read timeouts to OkHttpUtil so that later
        // requests go through it.
        OkHttpUtil.getInstance(okHttpClient);
    }

    /**
     * Serves user data both to NIMClient (through options()) and to ZCKit. On a cache miss it
     * starts a remote fetch with a null callback and still returns null for that call, so the
     * first lookup of an unknown account yields no user.
     */
    private UserInfoProvider infoProvider = new UserInfoProvider() {
        @Override
        public UserInfo getUserInfo(String account) {
            UserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
            if (user == null) {
                NimUserInfoCache.getInstance().getUserInfoFromRemote(account, null);
            }

            return user;
        }

        @Override
        public int getDefaultIconResId() {
            return R.drawable.avatar_def;
        }

        @Override
        public Bitmap getTeamIcon(String teamId) {
            // Every teamId gets the same group avatar; if the resource is not a BitmapDrawable,
            // null is returned.
            Drawable drawable = getResources().getDrawable(R.drawable.nim_avatar_group);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            return null;
        }

        @Override
        public Bitmap getAvatarForMessageNotifier(String account) {
            /**
             * 注意：这里从缓存里拿头像。
             */
            UserInfo user = getUserInfo(account);
            // Reads only the image cache: a missing user or an uncached bitmap gives the notifier
            // null.
            return (user != null) ? ImageLoaderKit.getNotificationBitmapFromCache(user) : null;
        }

        @Override
        public String getDisplayNameForMessageNotifier(String account, String sessionId,
                                                       SessionTypeEnum sessionType) {
            // P2P sessions use the alias; Team sessions try the team nickname first and fall back
            // to the alias (an empty nick for account a in team t gives getAlias(a)); other
            // session types leave nick null.
            String nick = null;
            if (sessionType == SessionTypeEnum.P2P) {
                nick = NimUserInfoCache.getInstance().getAlias(account);
            } else if (sessionType == SessionTypeEnum.Team) {
                nick = TeamDataCache.getInstance().getTeamNick(sessionId, account);
                if (TextUtils.isEmpty(nick)) {
                    nick = NimUserInfoCache.getInstance().getAlias(account);
                }
            }
            // 返回null，交给sdk处理
            if (TextUtils.isEmpty(nick)) {
                return null;
            }

            return nick;
        }
    };

    private MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            String msgInfo = null;
            // Only messages from this one sender get custom text: the content is parsed as JSON
            // into CustomMessageBean and its content field is shown, while every other sender
            // yields null and leaves the text to the SDK.
            if (message.getFromAccount().equals("4048f3bb2ff347a1913bafcc6497b14c")) {
                Gson gs = new Gson();
                String s = message.getContent();
                CustomMessageBean bean = gs.fromJson(s,CustomMessageBean.class);
                msgInfo = bean.getContent();
            }
            return msgInfo;
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            // No custom ticker text is supplied for any message.
            return null;
        }
    };

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * NIMClient is therefore initialised without login info.
     */
    private LoginInfo loginInfo() {
        return null;
    }

    /**
     * Thumbnails are half the screen width, e.g. 540 px when ScreenUtil.screenWidth is 1080;
     * storage is rooted at external storage/package name/nim.
     */
    private SDKOptions options() {
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        if (config == null) {
            config = new StatusBarNotificationConfig();
        }
        config.notificationEntrance = HomeActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.drawable.ic_notify_msg;
        options.statusBarNotificationConfig = config;
        // Only a reference is stored in ZCKit, so it sees the same config object as the SDK, even
        // in processes where ZCKit.init is skipped.
        ZCKit.setNotificationConfig(config);

        // 配置保存图片，文件，log等数据的目录
        String sdkPath = Environment.getExternalStorageDirectory() + "/"
                + getPackageName() + "/nim";
        options.sdkStorageRootPath = sdkPath;

        // 配置保存图片的相关参数
        options.preloadAttach = true;
        options.thumbnailSize = ScreenUtil.screenWidth / 2;
        options.messageNotifierCustomization = messageNotifierCustomization;
        options.userInfoProvider = infoProvider;
        return options;
    }

    /**
     * An Android app's default process is named after its package, so a match means this is the
     * main process.
     */
    public boolean inMainProcess() {
        String packageName = getPackageName();
        String processName = SystemUtil.getProcessName(this);
        return packageName.equals(processName);
    }

    private void initZCKit() {
        // 初始化
        ZCKit.init(this, infoProvider);
    }

    // 登录成功标记
    public static boolean isLogin() {
        // There is no in-memory copy; each call reads the is_login preference.
        return Preferences.getBoolean("is_login");
    }

    public static void setLogin(boolean login) {
        Preferences.setIsLogin(login);
    }

    private static OSS oss;

    /**
     * Builds the single static OSS client returned by getOss(); the endpoint comes from the
     * zcys.oss.endpoint system property and defaults to ApiClient.HOST.
     */
    private void initAliOSS() {
        // A setting: by default the OSS stand-in that the backend stand-in serves on this machine.
        String endpoint = System.getProperty("zcys.oss.endpoint", ApiClient.HOST);
        // 明文设置secret的方式建议只在测试时使用
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET");

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
    }

    /**
     * Null until onCreate has run initAliOSS.
     */
    public static OSS getOss() {
        return oss;
    }
}
