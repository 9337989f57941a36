package com.pingan.octopussdk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.pingan.octopussdk.util.IDUtils;

import java.util.Map;

/**
 * @Description: (The SDK.)插件SDK
 */
public class IDInfoDataSDK {

    /**
     * Set by initSDK or checkImpl from IDOctopus.getInstance(), and null until one of them has
     * run.
     */
    public static IDOctopus octopus;

    /**
     * All entry points are static, so no instance is ever created.
     */
    private IDInfoDataSDK() {
    }

    /**
     * This method is recommended in application to initialize some global objects
     *
     * @param context    Context
     * @param isRelease  Whether the version associated with the publication
     */
    public static void initSDK(Context context, boolean isRelease) {
        ApplicationInfo appInfo = null;
        try {
            // The two keys are read from the manifest's application meta-data. Without
            // GET_META_DATA the metaData bundle is not filled in.
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            Bundle bundle = appInfo.metaData;
            String appKey = IDUtils.getStringFromMeta(bundle, SDKSetting.APP_KEY_NAME);
            String appChannel = IDUtils.getStringFromMeta(bundle, SDKSetting.APP_CHANNEL_NAME);
            // Both keys must be present and non-empty. If either is missing, the error is logged
            // and init is skipped, so this call never sets SDKSetting.isInitSuccess.
            if (null == appKey || appKey.isEmpty()) {
                Log.e("InfoData", "appKey not found !!!!");
                return;
            }
            if (null == appChannel || appChannel.isEmpty()) {
                Log.e("InfoData", "app channel id not found !!!!");
                return;
            }
            initSDK(context, appKey, appChannel, isRelease);
        } catch (PackageManager.NameNotFoundException e) {
            // The stack trace is printed only when debug is on, but the error is always logged.
            if (SDKSetting.isDebug)
                e.printStackTrace();
            Log.e("InfoData", "读取appKey, appChannel失败，请确认是否已经配置");
        }
    }

    /**
     * This method is recommended in application to initialize some global objects.
     * Only runs in the main process.
     *
     * @param mContext  上下文关系
     * @param appKey    应用的唯一标识
     * @param channelId 应用发布渠道
     * @param isRelease Whether the version associated with the publication
     */
    public static void initSDK(Context mContext, String appKey, String channelId, boolean isRelease) {
        // Only the process whose name equals the package name is initialized. Secondary processes,
        // named like "pkg:remote", return here, so global state and the crash handler are set up
        // once.
        if (!mContext.getPackageName().equals(IDUtils.getCurProcessName(mContext))) {
            Log.e("InfoData", "当前进程是非主进程，不进行初始化。");
            return;
        }
        // This must run first. It sets SDKSetting.appContext, which the crash handler below
        // receives, and derives the log and debug flags from isRelease.
        IDInfoDataUtils.init(mContext, appKey, channelId, isRelease);
        octopus = IDOctopus.getInstance();
        // Re-applies the stored flag, so the crash handler now gets a real application context.
        setExceptionReportEnable(SDKSetting.isCatchException);
        // Block detection starts only if setHalt(true) was called before init.
        if (SDKSetting.isHalt) {
            BlockDetectByPrinter.start();
        }
    }

    /**
     * Set whether to collect exceptions
     *
     * @param enable Whether to collect exceptions information
     */
    public static synchronized void setExceptionReportEnable(boolean enable) {
        SDKSetting.isCatchException = enable;
        // Passing false only clears the flag; nothing here removes a handler that is already
        // installed. SDKSetting.appContext is null until init or checkImpl has run.
        if (enable) {
            IDCrashHandler catchHandler = IDCrashHandler.getInstance();
            catchHandler.init(SDKSetting.appContext);
        }
    }

    /**
     * Same effect as {@link #setExceptionReportEnable(boolean)}.
     *
     * @param enable Whether to collect exceptions information
     */
    public static synchronized void setSignalReportEnabled(boolean enable) {
        // Same code as setExceptionReportEnable; both write the same flag.
        SDKSetting.isCatchException = enable;
        if (enable) {
            IDCrashHandler catchHandler = IDCrashHandler.getInstance();
            catchHandler.init(SDKSetting.appContext);
        }
    }

    /**
     * Whether to open the log
     *
     * @param enable  Whether to open the log
     */
    public static synchronized void setLogEnabled(boolean enable) {
        SDKSetting.isLogEnable = enable;
    }

    /**
     * Get DeviceId
     *
     * @param context Context
     * @return DeviceId
     */
    public static synchronized String getInfoDataDeviceId(Context context) {
        // Passes the application context, while getDeviceId below passes the given context as is.
        return IDDeviceId.getDeviceId(context.getApplicationContext());
    }

    /**
     * Records a single event.
     * @param ctx Context
     * @param eventId Custom event identifier
     * @param eventTitle Custom event title
     * @param others Extra data
     * @param isEncrypted Is encryped.
     */
    public static synchronized void trackEventId(Context ctx, final String eventId, final String eventTitle, final Map<String, Object> others, final boolean isEncrypted) {
        // A null event id is dropped silently. Events sent before a successful init are dropped
        // too, not queued.
        if (eventId == null) {
            return;
        }
        if (SDKSetting.isInitSuccess) {
            IDInfoDataUtils.trackEventID(ctx, eventId, eventTitle, others, isEncrypted);
        }
    }

    /**
     * Records an error.
     *
     * @param ctx Context
     * @param errorId Error identifier
     * @param errorTitle Error title
     * @param others Extra data
     */
    public static synchronized void traceErrorId(final Context ctx, final String errorId, final String errorTitle, final Map<String, Object> others) {
        if (errorId == null) {
            return;
        }
        if (SDKSetting.isInitSuccess) {
            IDInfoDataUtils.traceErrorId(ctx, errorId, errorTitle, others);
        }
    }

    /**
     * Stores a key-value pair in the global JSON.
     *
     * @param key   Key
     * @param value Value
     */
    public static synchronized void setUserInfoByKV(String key, Object value) {
        IDInfoDataUtils.setUserInfoByKV(key, value);
    }

    /**
     * Delete the specified key value
     *
     * @param key Key
     */
    public static synchronized void cleanUserInfoByKey(String key) {
        IDInfoDataUtils.cleanUserInfoByKey(key);
    }

    /**
     * Delete all global keys
     */
    public static synchronized void cleanAllGlobalKV() {
        // An empty string is what setUserInfoByKV and cleanUserInfoByKey treat as "no global
        // keys".
        SDKSetting.GlobalKV = "";
    }

    /**
     * Deprecated; only makes sure the SDK instance is loaded.
     *
     * @param act activity
     * @param appId appId
     * @param appChannel appChannel
     */
    @Deprecated
    public static void onResume(Activity act, String appId, String appChannel) {
        checkImpl(act);
    }

    /**
     * Deprecated; only makes sure the SDK instance is loaded.
     *
     * @param act activity
     */
    @Deprecated
    public static void onResume(Activity act) {
        checkImpl(act);
    }

    /**
     * Deprecated; only makes sure the SDK instance is loaded.
     *
     * @param act activity
     */
    @Deprecated
    public static void onPause(Activity act) {
        checkImpl(act);
    }

    /**
     * Only makes sure the SDK instance is loaded; the throwable is not recorded.
     *
     * @param ctx context
     * @param throwable throwable
     */
    public static void onError(Context ctx, Throwable throwable) {
        checkImpl(ctx);
    }

    private static void checkImpl(Context context) {
        // The context is refreshed on every call, even when octopus already exists.
        SDKSetting.appContext = context.getApplicationContext();
        if (null == octopus) {
            // The second null test inside the lock stops two racing threads from both calling
            // getInstance.
            synchronized (IDInfoDataSDK.class) {
                if (null == octopus) {
                    // The timing is used only for the debug log.
                    long begin = System.currentTimeMillis();
                    octopus = IDOctopus.getInstance();
                    if (IDOctopus.IS_DEBUG) {
                        IDLogHelper.d("dynamic load cost " + (System.currentTimeMillis() - begin));
                    }
                }
            }
        }
    }

    /**
     * Start tracking events.
     *
     * @param ctx Context
     * @param eventId 事件id
     * @param eventTitle 事件标题
     * @param others 备注
     * @param isEncrypted Is encryped.
     */
    public static synchronized void behaviorStart(Context ctx, final String eventId, final String eventTitle, final Map<String, Object> others, final boolean isEncrypted) {
        if (eventId == null) {
            return;
        }
        if (SDKSetting.isInitSuccess) {
            IDInfoDataUtils.behaviorStart(ctx, eventId, eventTitle, others, isEncrypted);
        }
    }

    /**
     * The process of tracking events.
     *
     * @param ctx Context
     * @param eventId 事件id
     * @param eventTitle 事件标题
     * @param others 备注
     * @param isEncrypted Is encryped.
     */
    public static synchronized void behaviorProcess(Context ctx, final String eventId, final String eventTitle, final Map<String, Object> others, final boolean isEncrypted) {
        // This logs before the null check, so calls with a null id still show up in the log.
        IDLogHelper.i("behaviorProcess : eventTitle= : " + eventTitle + " ,eventId= : " + eventId);
        if (eventId == null) {
            return;
        }
        if (SDKSetting.isInitSuccess) {
            IDInfoDataUtils.behaviorProcess(ctx, eventId, eventTitle, others, isEncrypted);
        }
    }

    /**
     * Close tracking events.
     *
     * @param ctx Context
     * @param eventId 事件id
     * @param eventTitle 事件标题
     * @param others 备注
     * @param isEncrypted Is encryped.
     */
    public static synchronized void behaviorEnd(Context ctx, final String eventId, final String eventTitle, final Map<String, Object> others, final boolean isEncrypted) {
        if (eventId == null) {
            return;
        }
        IDLogHelper.i("behaviorEnd : eventTitle= : " + eventTitle + " ,eventId= : " + eventId);
        if (SDKSetting.isInitSuccess) {
            IDInfoDataUtils.behaviorEnd(ctx, eventId, eventTitle, others, isEncrypted);
        }
    }

    /**
     * To be called from Application onTrimMemory.
     * @param ctx Context
     */
    public static synchronized void onTrimMemory(Context ctx) {
        IDInfoDataUtils.onTrimMemory(ctx);
    }

    /**
     * Set the data preservation time.
     *
     * @param keepTime 设置数据保存的时间 (以毫秒为单位)
     */
    public static void setDatasKeepTime(long keepTime) {
        // Stored as given, in milliseconds, with no range check.
        SDKSetting.DATA_KEEP_TIME = keepTime;
    }

    /**
     * Set the data update time.
     *
     * @param updataTime 数据更新时间，单位为毫秒。(The data update time, in milliseconds.)
     */
    public static void setDatasUpdataTime(long updataTime) {
        SDKSetting.POST_INTERVAL = updataTime;
    }

    /**
     * Set whether data is uploaded automatically.
     *
     * @param flag 用户传值，是否打开上传功能，Send the value by the user, whether to activate the uploading feature.
     */
    public static void setTalkingUpload(boolean flag) {
        SDKSetting.isUpload = flag;
    }

    /**
     * Gets the DeviceId
     *
     * @param ctx Context
     * @return DeviceId
     */
    public static String getDeviceId(Context ctx) {
        return IDDeviceId.getDeviceId(ctx);
    }

    /**
     * Get appKey.
     *
     * @return appKey
     */
    public static String getAppKey() {
        return SDKSetting.appKey;
    }

    /**
     * Toggles the release flag; only takes effect while logging is enabled.
     */
    public static void setRelease() {
        // Has no effect while logging is off. Each call flips the flag, so two calls restore it.
        if (SDKSetting.isLogEnable) {
            SDKSetting.isRelease = !SDKSetting.isRelease;
        }
    }

    /**
     * Set whether block detection starts on init.
     *
     * @param flag flag
     */
    public static void setHalt(boolean flag) {
        SDKSetting.isHalt = flag;
    }

    /**
     * Set whether location may be collected.
     *
     * @param flag flag
     */
    public static void setLocation(boolean flag) {
        IDUtils.LocationEnable = flag;
    }

}
