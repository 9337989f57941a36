/*
 * Holds the package-private work behind the SDK's public calls. init copies the app key, channel
 * and release flag into the shared static SDKSetting and marks the SDK as initialised. Single
 * events and errors are built into entities on the calling thread, and the database insert runs
 * later in a greenDAO AsyncSession transaction. Behaviour tracking is tied together by event ID:
 * start creates a behaviour ID, and process and end look it up again, so they record nothing
 * unless a matching entry exists. Global user key-value data is kept as one JSON string in
 * SDKSetting.GlobalKV.
 */
package com.pingan.octopussdk.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.pingan.greendao.bean.IDBehaviorTraceInfo;
import com.pingan.greendao.bean.IDErrorInfoEntity;
import com.pingan.octopussdk.util.IDConstants;
import com.pingan.octopussdk.util.IDEquipmentSoftwareInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * @Description: (The SDK.)插件SDK
 */
class IDInfoDataUtils {
    /**
     * The release flag drives both logging and debug output: isRelease true turns them off, and
     * false turns them on. isInitSuccess is set here, and the tracking calls check it before doing
     * anything.
     */
    static void init(Context context, String appKey, String channelId, boolean isRelease) {
        SDKSetting.isRelease = isRelease;
        SDKSetting.appContext = context.getApplicationContext();
        SDKSetting.appKey = appKey;
        SDKSetting.appChannelID = channelId;

        SDKSetting.isLogEnable = !SDKSetting.isRelease;
        SDKSetting.isDebug = !SDKSetting.isRelease;

        SDKSetting.isInitSuccess = true;
        // On first run this stores false under the first-run key and the current time in
        // milliseconds under the first-run-time key.
        if (IDEquipmentSoftwareInfo.isFirstRun(context)) {
            IDPreferenceUtil.putPreferences(SDKSetting.PREFERENCE_FILENAME, IDConstants.IS_FIRST_RUN_NAME, false);
            IDPreferenceUtil.putPreferences(SDKSetting.PREFERENCE_FILENAME, IDConstants.FIRST_RUN_TIME_NAME, System.currentTimeMillis());
        }

        Log.i("InfoData", "InfoData SDK(" + SDKSetting.SDK_VERSION_NAME + ")(" + SDKSetting.SDK_RELEASE_TIME + ") start, " + appKey + ",SDKSetting.isInitSuccess: " + SDKSetting.isInitSuccess);

        IDBehaviorTrace.initDatabaseByIsEndToTrue(context);
    }

    static void traceErrorId(final Context ctx, final String errorId, final String errorTitle,
                      final Map<String, Object> others) {
        // The entity is built right away, but the insert only runs when the async transaction
        // executes, so the log line below may be written before the row exists.
        final IDErrorInfoEntity idErrorInfoEntity = IDErrorEntity.getIDErrorInfo(ctx, errorTitle, errorId, others);
        AsyncSession asyncSession = new AsyncSession(IDDBHelper.getInstance(ctx).getDaoSession());
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                IDDBHelper.getInstance(ctx.getApplicationContext()).insertIDErrorInfoEntity(idErrorInfoEntity);
            }
        });
        IDLogHelper.i("errorId:" + errorId + " errorTitle:" + errorTitle);
    }

    static void trackEventID(final Context ctx, final String eventId,
                                             final String eventTitle, final Map<String, Object> others, final boolean encrypted) {
        String deviceId = IDDeviceId.getDeviceId(ctx);
        long currrentTime = new Date().getTime();
        // The ID joins the three parts with no separator; for example, eventId "login", deviceId
        // "D1" and time 1000 give "loginD11000".
        String behaviorId = eventId + deviceId + currrentTime;
        // insertBehaviorInfo returns the record built for a single event, and that record is then
        // written again through insertInTrackerInfo inside the async transaction.
        final IDBehaviorTraceInfo behaviorTraceInfo = IDBehaviorTrace.insertBehaviorInfo(ctx, eventTitle, eventId, behaviorId,
                IDDataType.InfoDataModelNoType_BehaviorInfo_Single, others, encrypted);

        AsyncSession asyncSession = new AsyncSession(IDDBHelper.getInstance(ctx).getDaoSession());
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                IDDBHelper.getInstance(ctx.getApplicationContext()).insertInTrackerInfo(behaviorTraceInfo);
            }
        });
        IDLogHelper.i("behaviorId:" + behaviorId + " eventTitle:" + eventTitle);
    }

    /**
     * A null key is ignored. Each call parses GlobalKV, adds the pair and writes it back as a
     * string. For example, "" plus ("a", 1) gives {"a":1}, and then ("a", 2) overwrites the value
     * to give {"a":2}. If GlobalKV is not valid JSON, the exception is handled and GlobalKV stays
     * as it was.
     */
    static void setUserInfoByKV(String key, Object value) {
        if (key == null) {
            return;
        }
        try {
            JSONObject jsonObject;
            if (TextUtils.isEmpty(SDKSetting.GlobalKV)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(SDKSetting.GlobalKV);
            }
            jsonObject.put(key, value);
            SDKSetting.GlobalKV = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            IDExceptionHandle.handleException(e);
        }
    }

    /**
     * Null and empty keys are ignored, and so is an empty GlobalKV.
     */
    static void cleanUserInfoByKey(String key) {
        if (key == null) {
            return;
        }
        if (TextUtils.isEmpty(SDKSetting.GlobalKV) || TextUtils.isEmpty(key)) {
            return;
        }
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        try {
            JSONObject jsonObject = new JSONObject(SDKSetting.GlobalKV);
            Type type = new TypeToken<Map<String, Object>>() {
            }.getType();
            // Whole numbers are read back as Long and others as Double, so a stored 3 stays 3.
            Map<String, Object> datas = gson.fromJson(jsonObject.toString(), type);
            // Removing the last key sets GlobalKV back to "" rather than "{}", which matches the
            // emptiness check in setUserInfoByKV.
            datas.remove(key);
            if (datas.isEmpty()) {
                SDKSetting.GlobalKV = "";
                return;
            }
            String toJson = gson.toJson(datas);
            SDKSetting.GlobalKV = toJson;
        } catch (JSONException e) {
            e.printStackTrace();
            IDExceptionHandle.handleException(e);
        }
    }

    /**
     * The two IDBehaviorTrace calls for this event ID run before the new behaviour ID is made. The
     * start record then gets its own eventId+deviceId+time ID.
     */
    static void behaviorStart(Context ctx, final String eventId, final String eventTitle, final Map<String, Object> others, final boolean encrypted) {
        IDBehaviorTrace.isEndBeTrue(eventId, ctx);
        IDBehaviorTrace.replaceData(eventId);
        String deviceId = IDDeviceId.getDeviceId(ctx);
        long currentTime = new Date().getTime();
        String behaviorId = eventId + deviceId + currentTime;
        IDLogHelper.i("behaviorStart : behaviorId==: " + behaviorId +
                ",eventTitle= " + eventTitle + " ,eventId= :" + eventId
        );
        IDBehaviorTrace.insertBehaviorInfo(ctx, eventTitle, eventId, behaviorId,
                IDDataType.InfoDataModelNoType_BehaviorTrackInfo_Start, others, encrypted);
    }

    static void behaviorProcess(Context ctx, final String eventId, final String eventTitle, final Map<String, Object> others, final boolean encrypted) {
        // Only the first entry that getData returns is used. If no entry is found, or its
        // behaviour ID is null, no process record is written.
        ArrayList<IDBehaviorTraceInfo> infos = IDBehaviorTrace.getData(eventId);
        if (infos == null || infos.size() <= 0) {
            return;
        }
        String behaviorId = infos.get(0).getBehaviorID();
        if (behaviorId == null) {
            return;
        }
        IDBehaviorTrace.insertBehaviorInfo(ctx, eventTitle, eventId, behaviorId,
                IDDataType.InfoDataModelNoType_BehaviorTrackInfo_Process, others, encrypted);
    }

    static void behaviorEnd(Context ctx, final String eventId, final String eventTitle, final Map<String, Object> others, final boolean encrypted) {
        // This is the same lookup as in behaviorProcess. The behaviour ID is read and the end
        // record inserted before removeEntityByEventId runs for this event ID.
        ArrayList<IDBehaviorTraceInfo> infos = IDBehaviorTrace.getData(eventId);
        if (infos == null || infos.size() <= 0) {
            return;
        }
        String behaviorId = infos.get(0).getBehaviorID();
        if (behaviorId == null) {
            return;
        }
        IDBehaviorTrace.insertBehaviorInfo(ctx, eventTitle, eventId, behaviorId,
                IDDataType.InfoDataModelNoType_BehaviorTrackInfo_End, others, encrypted);
        IDBehaviorTrace.removeEntityByEventId(eventId, ctx);
    }

    static void onTrimMemory(final Context ctx) {
        // This does nothing before init. insertDataToDb runs inside an async transaction, so it
        // finishes after this method has returned.
        if (SDKSetting.isInitSuccess) {
            IDLogHelper.i("onTrimMemory: 防止App被强制杀死的时候数据没有保存,将数据添加到数据库,但不上传数据");

            AsyncSession asyncSession = new AsyncSession(IDDBHelper.getInstance(ctx).getDaoSession());
            asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    IDBehaviorTrace.insertDataToDb(ctx);
                }
            });
        }
    }
}
