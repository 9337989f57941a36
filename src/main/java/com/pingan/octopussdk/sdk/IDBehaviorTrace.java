/*
 * Buffers behavior-trace records in memory, grouped by event ID, and moves them into a greenDAO
 * table. insertBehaviorInfo builds each record from device, session, hardware and network readings
 * plus parameters merged with global key-values. It can RSA-encrypt the key fields, and it appends
 * every record except single events to its event's list. insertDataToDb stores buffered records
 * that are not yet stored. isEndBeTrue and removeEntityByEventId mark a snapshot of one event's
 * records as ended and write them in an async transaction; the latter also drops the event from
 * the map. Each record's insertDB flag decides between update and insert.
 */
package com.pingan.octopussdk.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.pingan.greendao.bean.IDBehaviorTraceInfo;
import com.pingan.greendao.gen.IDBehaviorTraceInfoDao;
import com.pingan.octopussdk.util.Base64Utils;
import com.pingan.octopussdk.util.IDConstants;
import com.pingan.octopussdk.util.IDEquipmentHardware;
import com.pingan.octopussdk.util.IDEquipmentSoftwareInfo;
import com.pingan.octopussdk.util.IDNetworkProfile;
import com.pingan.octopussdk.util.RSAUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.greendao.async.AsyncSession;

public class IDBehaviorTrace {
    /**
     * Keyed by event ID, with each list holding records in the order they were appended; only
     * removeEntityByEventId removes a key.
     */
    private static final ConcurrentHashMap<String, ArrayList<IDBehaviorTraceInfo>> data = new ConcurrentHashMap<>();

    /**
     * 增加 数据
     */
    public static void appendData(String eventID, IDBehaviorTraceInfo entity) {
        // The first append for an event ID creates and registers its list.
        ArrayList<IDBehaviorTraceInfo> list = data.get(eventID);
        if (list == null) {
            list = new ArrayList<>();
            data.put(eventID, list);
        }
        list.add(entity);
    }

    /**
     * 获取eventId对应对list的值
     */
    public static ArrayList<IDBehaviorTraceInfo> getData(String eventID) {
        // Returns the live list, not a copy, or null when nothing was appended for this ID.
        return data.get(eventID);
    }

    /**
     * 置缓存为空
     */
    public static void replaceData(String eventID) {
        // Clears the list but keeps the key, so later appends reuse the same list; cleared records
        // are not written to the database here.
        ArrayList<IDBehaviorTraceInfo> list = data.get(eventID);
        if (list != null && list.size() > 0) {
            list.clear();
        }
    }


    /**
     * 单次上报的结束标志设为true
     */
    public static void isEndBeTrue(String eventID, Context ctx) {
        final ArrayList<IDBehaviorTraceInfo> infoRef = getData(eventID);
        if (infoRef == null || infoRef.size() == 0) {
            return;
        }
        // Copying gives the queued transaction a fixed set of records even if appendData adds to
        // the live list before it runs.
        final ArrayList<IDBehaviorTraceInfo> infos = new ArrayList<>();
        infos.addAll(infoRef);
        final IDDBHelper iddbHelper = IDDBHelper.getInstance(ctx.getApplicationContext());
        // runInTx queues the Runnable to run later inside one transaction, so this method returns
        // before any row is written and the records stay buffered in the map.
        AsyncSession asyncSession = new AsyncSession(iddbHelper.getDaoSession());
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                IDBehaviorTraceInfoDao dao = iddbHelper.getIDBehaviorTraceInfoDao();
                for (IDBehaviorTraceInfo entity : infos) {
                    entity.setIsEnd(true);
                    // Entries already stored by insertDataToDb are updated in place.
                    if (entity.isInsertDB()) {
                        dao.update(entity);
                        continue;
                    }
                    // A null key makes SQLite assign a fresh row ID, so every other entry is stored
                    // as a new row rather than replacing an existing one.
                    if (entity.getIid() != null) {
                        entity.setIid(null);
                    }
                    dao.insertOrReplace(entity);
                }
            }
        });
    }

    /**
     * 删除 ConcurrentHashMap 中的指定数据
     */
    public static void removeEntityByEventId(String eventID, Context ctx) {
        final ArrayList<IDBehaviorTraceInfo> infoRef = getData(eventID);
        if (infoRef == null || infoRef.size() == 0) {
            return;
        }
        final ArrayList<IDBehaviorTraceInfo> infos = new ArrayList<>();
        infos.addAll(infoRef);
        final IDDBHelper iddbHelper = IDDBHelper.getInstance(ctx.getApplicationContext());
        final IDBehaviorTraceInfoDao dao = iddbHelper.getIDBehaviorTraceInfoDao();
        AsyncSession asyncSession = new AsyncSession(iddbHelper.getDaoSession());
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                // Same flow as isEndBeTrue, except newly inserted records get insertDB set, so a
                // later call updates their row instead of inserting again.
                for (int i = 0; i < infos.size(); i++) {
                    IDBehaviorTraceInfo entity = infos.get(i);
                    entity.setIsEnd(true);
                    if (!entity.isInsertDB()) {
                        IDLogHelper.e(entity.getIid() + "");
                        if (entity.getIid() != null) {
                            entity.setIid(null);
                        }
                        entity.setInsertDB(true);
                        dao.insertOrReplace(entity);
                    } else {
                        dao.update(entity);
                    }
                }
            }
        });

        // The key is removed at once, before the queued transaction runs; the transaction works on
        // the copy, so removal does not affect what gets written.
        Object object = data.remove(eventID);
        if (object == null) {
            IDLogHelper.i("delete: failure");
        } else {
            IDLogHelper.i("delete: success");
        }
    }

    /**
     * ConcurrentHashMap  添加数据
     */
    public static IDBehaviorTraceInfo insertBehaviorInfo(Context ctx, String eventTitle, String eventId,
                                                         String behaviorId, Long code, Map<String, Object> others, boolean isEncrypted) {
        boolean isUpload = false;//是否已上传关键数据

        String deviceId;
        // Uses the cached device ID when it is non-empty and otherwise asks IDInfoDataSDK.
        if (!IDConstants.DEVEIC_ID.isEmpty()) {
            deviceId = IDConstants.DEVEIC_ID;
        } else {
            deviceId = IDInfoDataSDK.getInfoDataDeviceId(ctx);
        }
        long currrentTime = new Date().getTime();
        String behaviorTitle = eventTitle;
        String bahaviorPar = "";
        long sessionID = IDSession.getSessionId();//会话ID
        long currentCPU = IDEquipmentHardware.getMaxFreqency(ctx.getApplicationContext());//最高主频
        long currentMemory = IDEquipmentHardware.getUserMemory(ctx);
        String currentNetwork = IDNetworkProfile.getNetworkTypeToLong(ctx);
        String currentInfo = "";
        boolean isBackground = IDEquipmentSoftwareInfo.isBackground(ctx);
        // LONG_OR_DOUBLE makes integral JSON numbers parse as Long rather than Double, so a global
        // value 5 is written back as 5, not 5.0.
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        String threadName = Thread.currentThread().getName();
        String globalKV = SDKSetting.GlobalKV;
        if (!TextUtils.isEmpty(globalKV)) {
            Type objectType = new TypeToken<Map<String, Object>>() {
            }.getType();
            // putAll puts the global entries into the caller's map and overwrites any key it
            // already holds, so on duplicates the global value wins.
            Map<String, Object> map = gson.fromJson(globalKV, objectType);
            if (others == null) {
                others = map;
            } else {
                others.putAll(map);
            }
        }
        // If others is still null here, Gson writes the text "null", which is non-empty and so
        // gets encrypted below like any other value.
        bahaviorPar = gson.toJson(others);
        boolean isEnd = false;//是否为单次事件的最后一条数据
        // Single events are one-record events, so the record is marked ended at once and is not
        // buffered (see the check before appendData).
        if (code.longValue() == IDDataType.InfoDataModelNoType_BehaviorInfo_Single.longValue()) {
            isEnd = true;
        }

        if (isEncrypted) {
            //对行为事件的关键字段进行加密
            if (!TextUtils.isEmpty(behaviorTitle)) {
                // Encrypts the title's bytes in the platform default charset with the configured
                // public key and stores the ciphertext as Base64 text.
                behaviorTitle = Base64Utils.encode(RSAUtils.encryptByPublicKey(eventTitle.getBytes(), SDKSetting.publicKeyStr));
            }

            // Process and end records carry the first record's id, which is already encrypted.
            if (!TextUtils.isEmpty(behaviorId)
                    && code.longValue() != IDDataType.InfoDataModelNoType_BehaviorTrackInfo_Process.longValue()
                    && code.longValue() != IDDataType.InfoDataModelNoType_BehaviorTrackInfo_End.longValue()) {
                behaviorId = Base64Utils.encode(RSAUtils.encryptByPublicKey(behaviorId.getBytes(), SDKSetting.publicKeyStr));
            }

            if (!TextUtils.isEmpty(bahaviorPar)) {
                bahaviorPar = Base64Utils.encode(RSAUtils.encryptByPublicKey(bahaviorPar.getBytes(), SDKSetting.publicKeyStr));
            }

        }

        // A null ID lets the database assign the key on insert; every new record starts with
        // isUpload false.
        IDBehaviorTraceInfo entity = new IDBehaviorTraceInfo(null/*id*/, deviceId, sessionID, currrentTime,
                isUpload, behaviorId, behaviorTitle, bahaviorPar, code, currentCPU, currentMemory,
                currentNetwork, currentInfo, isBackground, threadName, isEnd, SDKSetting.appKey);
        // behaviorId is logged after any encryption, so it may be ciphertext, while eventTitle is
        // the plaintext argument.
        IDLogHelper.d("behaviorId:" + behaviorId + " eventTitle:" + eventTitle);


        // Only non-single records are buffered; a single-event record reaches storage only through
        // the returned entity.
        if (code.longValue() != IDDataType.InfoDataModelNoType_BehaviorInfo_Single) {
            appendData(eventId, entity);
        }
        return entity;
    }

    /**
     * 将没有入库的行为日志插入到数据库
     */
    public static void insertDataToDb(Context ctx) {
        // Visits every event's list so each event's records go to the database in their append
        // order.
        Set<Map.Entry<String, ArrayList<IDBehaviorTraceInfo>>> entries = data.entrySet();
        //保证同一个行为日志的数据时间连续存入数据库，所以这里进行遍历插入数据库
        for (Map.Entry<String, ArrayList<IDBehaviorTraceInfo>> map : entries) {
            ArrayList<IDBehaviorTraceInfo> value = map.getValue();
            for (IDBehaviorTraceInfo entity : value) {
                // Records already stored are skipped, so repeated calls do not insert duplicates
                // of the same buffered entity.
                if (!entity.isInsertDB()) {
                    IDLogHelper.e(entity.getIid() + "start");
                    if (entity.getIid() != null) {
                        entity.setIid(null);
                    }
                    // Setting the flag before the insert makes isEndBeTrue and
                    // removeEntityByEventId update this row later rather than add a second one.
                    entity.setInsertDB(true);
                    IDDBHelper.getInstance(ctx.getApplicationContext()).insertInTrackerInfo(entity);
                }
            }
        }
    }

    /**
     * 把数据库中未结束的行为数据统一置为结束
     */
    public static void initDatabaseByIsEndToTrue(Context ctx) {
        final IDDBHelper helper = IDDBHelper.getInstance(ctx.getApplicationContext());
        AsyncSession asyncSession = new AsyncSession(helper.getDaoSession());
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                try {
                    IDBehaviorTraceInfoDao behaviorTraceInfoDao = helper.getIDBehaviorTraceInfoDao();
                    // Loads every row still marked not ended, sets each to ended, and writes them
                    // back in one batch with updateInTx.
                    List<IDBehaviorTraceInfo> traceInfos = behaviorTraceInfoDao.queryBuilder()
                            .where(IDBehaviorTraceInfoDao.Properties.IsEnd.eq(false))
                            .build()
                            .list();
                    for (IDBehaviorTraceInfo info : traceInfos) {
                        info.setIsEnd(true);
                    }
                    behaviorTraceInfoDao.updateInTx(traceInfos);
                } catch (Exception e) {
                    IDExceptionHandle.handleException(e);
                    IDLogHelper.e(e.getMessage());
                }
            }
        });

    }


}
