/*
 * Reads this app's package details, the OS release and device telephony details, and an image from
 * a content Uri, returning each as a map or a Bitmap. Each map method builds a fresh HashMap,
 * stores it in the shared static field map and then fills it. They also keep the values they read
 * in static fields such as versionName and imei, so those fields hold the values from the latest
 * call. getProgramInfo returns null if the package lookup fails, and getBitmapFromUri returns null
 * on any failure.
 */
package com.dallaria.zcys.common.util.sys;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AndroidSystemHelper {
    /**
     * Reassigned by each map method to a new HashMap, so a map returned earlier is not changed by
     * a later call.
     */
    private static Map<String, String> map;
    private static TelephonyManager telephonyManager;
    private static String os;
    private static String imei;

    private static String versionName;
    private static String packageName;
    private static int versionCode;


    public static Map<String, String> getProgramInfo(Context context) {

        map = new HashMap<String, String>();

        try {
            // Looks up this app's own package with flags 0; a failure lands in the catch below and
            // the method returns null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            packageName = packageInfo.packageName;

            map.put("versionName", versionName);
            // versionCode is an int and is turned into text by concatenation, so 12 becomes "12".
            map.put("versionCode", versionCode+"");
            map.put("packageName", packageName);

            return map;

        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        return null;
    }

    public static Map<String, String> getTelephonyInfo(Context context) {
        map = new HashMap<String, String>();

        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // No space is inserted between the two parts: a release of "9" gives "Android9".
        os = "Android" + Build.VERSION.RELEASE;// 获取当前系统的版本
        telephonyManager.getCallState(); // 获取通话状态

        telephonyManager.getCellLocation();// 获取基站位置

        // getDeviceId needs the READ_PHONE_STATE permission; without it the platform throws
        // SecurityException, which is not caught here.
        imei = telephonyManager.getDeviceId();// 取出手机Identity
        String deviceSoftwareVersion = telephonyManager
                .getDeviceSoftwareVersion();// 获取手机的软件版本号
        String line1Number = telephonyManager.getLine1Number();// 取出MSISDN,很可能为空
        List<NeighboringCellInfo> cellInfoList = telephonyManager
                .getNeighboringCellInfo();// 获得邻近基站信息
        String networkCountryIso = telephonyManager.getNetworkCountryIso(); // 获取网络国际代码
        String networkOperatorCode = telephonyManager.getNetworkOperator();// 获取网络运营商号
        String networkOperatorName = telephonyManager
                .getNetworkOperatorName();// 获取网络运营商名称
        int networkType = telephonyManager.getNetworkType();// 获取网络类型
        int phoneType = telephonyManager.getPhoneType();// 返回手机制式
        String simCountryIso = telephonyManager.getSimCountryIso();// 获得SIM卡的国际代码
        String simOperatorCode = telephonyManager.getSimOperator();// 获得SIM卡运营商的代码
        String simOperatorName = telephonyManager.getSimOperatorName();// 返回SIM卡运营商的名称
        String simSerialNumber = telephonyManager.getSimSerialNumber();// 获得SIM卡的序列号
        int simState = telephonyManager.getSimState();// 获取SIM卡状态
        String subscriberId = telephonyManager.getSubscriberId();// 取出SIM卡的唯一标示,即IMSI
        String voiceMailAlphaTag = telephonyManager.getVoiceMailAlphaTag();// 返回语音邮箱的描述
        String voiceMailNumber = telephonyManager.getVoiceMailNumber();// 获取语音邮件号码
        boolean hasIccCard = telephonyManager.hasIccCard();// 获取是否有SIM卡
        boolean networkRoaming = telephonyManager.isNetworkRoaming();// 是否漫游

        // The returned map holds just two keys, "os" and "imei"; imei may be null if the device
        // reports no id.
        map.put("os", os);
        map.put("imei", imei);

        return map;
    }


    public static Bitmap getBitmapFromUri(Activity activity, Uri uri) {
        try {
            // 读取uri所在的图片
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(),uri);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
