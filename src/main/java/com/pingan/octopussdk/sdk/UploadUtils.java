/*
 * Reads rows not yet uploaded from the SDK database and packs them into DataPackage batches of
 * JSON records. getTInfos maps a numeric prefix to one IDDBHelper query, and getBehDataPackage and
 * getPerDataPackage each call it for several record kinds. Each row is wrapped as an
 * infoType/infoCode/infoTime/infoContent object and added to the current package, and its row id
 * goes into that package's id buffer for its kind. Only the behavior-trace loop and the exception
 * loop close a package at SDKSetting.UPLOAD_PACKAGE_SIZE records. Kinds handled before those loops
 * all land in the first package.
 */
package com.pingan.octopussdk.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.pingan.greendao.bean.IDAppInfo;
import com.pingan.greendao.bean.IDBehaviorTraceInfo;
import com.pingan.greendao.bean.IDDeviceInfo;
import com.pingan.greendao.bean.IDErrorInfoEntity;
import com.pingan.greendao.bean.IDExceptionInfo;
import com.pingan.greendao.bean.IDLocationInfoEntity;
import com.pingan.greendao.bean.IDSoftwareInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class UploadUtils {

    /**
     * Maps a prefix to one query for unuploaded rows: 1, 2, 3 and 6 call the Per queries and 11,
     * 22, 33 and 66 the Beh queries for app, device, software and location rows. 4 selects
     * exceptions, 5 behavior traces and 8 error entities.
     */
    private static List<?> getTInfos(int prefix) {
        List<?> infos = null;
        if (prefix == 1) {
            infos = IDDBHelper.getInstance(SDKSetting.appContext).getPerAllAppInfoUnUpload();
        } else if (prefix == 11) {
            infos=IDDBHelper.getInstance(SDKSetting.appContext).getBehAllAppInfoUnUpload();
        } else if (prefix == 2) {
            infos = IDDBHelper.getInstance(SDKSetting.appContext).getPerAllDeviceInfoUnUpload();
        } else if (prefix == 22) {
            infos=IDDBHelper.getInstance(SDKSetting.appContext).getBehAllDeviceInfoUnUpload();
        } else if (prefix == 3) {
            infos = IDDBHelper.getInstance(SDKSetting.appContext).getPerAllSoftwareInfoUnUpload();
        } else if (prefix == 33) {
            infos=IDDBHelper.getInstance(SDKSetting.appContext).getBehAllSoftwareInfoUnUpload();
        } else if (prefix == 4) {
            infos = IDDBHelper.getInstance(SDKSetting.appContext).getAllExceptionInfoUnUpload();
        } else if (prefix == 5) {
            infos = IDDBHelper.getInstance(SDKSetting.appContext).getBehaviorTraceInfoUnUpload();
        } else if (prefix == 6) {
            infos = IDDBHelper.getInstance(SDKSetting.appContext).getPerAllLocationEntityUnUpload();
        } else if (prefix == 66) {//beh::lcationent
            infos=IDDBHelper.getInstance(SDKSetting.appContext).getBehAllLocationEntityUnUpload();
        } else if (prefix == 8) {
            infos = IDDBHelper.getInstance(SDKSetting.appContext).getIDErrorInfoEntityUnUpload();
        }
        // An unknown prefix, or a query that returns null, yields an empty list, so callers can
        // call size() and iterate without a null check.
        if (infos == null) {
            infos = new ArrayList<>();
        }
        return infos;
    }

    /**
     * Builds the behavior-set packages from prefixes 11, 22, 33, 66 and 5. App, device, software
     * and location rows are appended with no size check, and splitting starts only with trace
     * rows. Example: 150 earlier rows and 120 traces flush on the 50th trace (count 200), then
     * leave a trailing package of 70, giving two packages.
     */
    static ArrayList<DataPackage> getBehDataPackage() {
        DataPackage dataPackage = new DataPackage();
        // Unchecked cast: the element type is fixed only by the prefix chosen, so a prefix that
        // returns another entity type fails with ClassCastException in the loop below, not here.
        List<IDAppInfo> appInfos = (List<IDAppInfo>) getTInfos(11);
        List<IDDeviceInfo> deviceInfos = (List<IDDeviceInfo>) getTInfos(22);
        List<IDSoftwareInfo> softwareInfos = (List<IDSoftwareInfo>) getTInfos(33);
        List<IDLocationInfoEntity> locationInfoEntities = (List<IDLocationInfoEntity>) getTInfos(66);
        List<IDBehaviorTraceInfo> idBehaviorTraceInfos = (List<IDBehaviorTraceInfo>) getTInfos(5);

        IDLogHelper.i("appInfos: " + appInfos.size() +
                ",deviceInfos: " + deviceInfos.size() +
                ",softwareInfos: " + softwareInfos.size() +
                ",idBehaviorTraceInfos: " + idBehaviorTraceInfos.size());

        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Long and long fields are written as JSON strings, e.g. 1234 becomes "1234", in every
        // infoContent built below.
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        final Gson gson = gsonBuilder.create();

        if (appInfos.size() > 0) {
            for (IDAppInfo appInfo : appInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // infoType and infoCode come from IDDataType constants and are sent as
                    // strings; infoTime is the row's time tag turned into a string.
                    jsonObject.put("infoType", String.valueOf(IDDataType.AppInfo));
                    jsonObject.put("infoCode", String.valueOf(IDDataType.InfoDataModelNoType_AppInfo));
                    jsonObject.put("infoTime", String.valueOf(appInfo.getTimeTag()));
                    // The Gson output is reparsed so infoContent nests as a JSON object, not an
                    // escaped string; if parsing throws JSONException, the catch skips the row.
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(appInfo)));
                    dataPackage.getContentArray().put(jsonObject);
                    // The id is appended only after the content put succeeded, so a skipped row
                    // leaves no id behind. Ids build up comma-terminated, e.g. rows 7 and 9 give
                    // "7,9,".
                    dataPackage.getIdArray().get(IDDataType.AppInfo).append(appInfo.getIid()).append(',');
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (deviceInfos.size() > 0) {
            for (IDDeviceInfo deviceInfo : deviceInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("infoType", String.valueOf(IDDataType.DeviceInfo));
                    jsonObject.put("infoCode", String.valueOf(IDDataType.InfoDataModelNoType_DeviceInfo));
                    jsonObject.put("infoTime", String.valueOf(deviceInfo.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(deviceInfo)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.DeviceInfo).append(deviceInfo.getIid()).append(',');
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (softwareInfos.size() > 0) {
            for (IDSoftwareInfo softwareInfo : softwareInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("infoType", String.valueOf(IDDataType.SoftwareInfo));
                    jsonObject.put("infoCode", String.valueOf(IDDataType.InfoDataModelNoType_SoftwareInfo));
                    jsonObject.put("infoTime", String.valueOf(softwareInfo.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(softwareInfo)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.SoftwareInfo).append(softwareInfo.getIid()).append(',');
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (locationInfoEntities.size() > 0) {
            for (IDLocationInfoEntity idLocationInfoEntity : locationInfoEntities) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Location rows use the InfoDataNo_/InfoDataNoType_ constants for type and
                    // code, and InfoDataNo_LocationInfo keys their id buffer.
                    jsonObject.put("infoType", String.valueOf(IDDataType.InfoDataNo_LocationInfo));
                    jsonObject.put("infoCode", String.valueOf(IDDataType.InfoDataNoType_LocationInfo));
                    jsonObject.put("infoTime", String.valueOf(idLocationInfoEntity.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(idLocationInfoEntity)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.InfoDataNo_LocationInfo).append(idLocationInfoEntity.getIid()).append(',');
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Until the trace loop, every row so far sits in the single dataPackage, whatever its
        // count.
        ArrayList<DataPackage> packages = new ArrayList<>();
        if (idBehaviorTraceInfos.size() > 0) {
            for (IDBehaviorTraceInfo idBehaviorTraceInfo : idBehaviorTraceInfos) {
                JSONObject jsonObject = new JSONObject();
                // A missing code is sent as "-1"; String.valueOf on a null Long would otherwise
                // give "null".
                Long code = idBehaviorTraceInfo.getCode() == null ? Long.valueOf(-1) : idBehaviorTraceInfo.getCode();
                try {
                    // infoType is fixed here, but infoCode comes from each row, unlike the earlier
                    // kinds whose code is a constant.
                    jsonObject.put("infoType", String.valueOf(IDDataType.BehaviorTraceInfo));
                    jsonObject.put("infoCode", String.valueOf(code));
                    jsonObject.put("infoTime", String.valueOf(idBehaviorTraceInfo.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(idBehaviorTraceInfo)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.BehaviorTraceInfo).append(idBehaviorTraceInfo.getIid()).append(',');
                    // Checked after each add, so a package built from traces alone closes at
                    // exactly 200. If earlier kinds already filled it past 200, the first trace
                    // closes it at that larger size: 250 earlier rows flush as one package of 251.
                    if (dataPackage.getContentArray().length() >= SDKSetting.UPLOAD_PACKAGE_SIZE) {
                        packages.add(dataPackage);
                        // The fresh package takes the following traces; if this was the last trace
                        // it stays empty and the check below drops it.
                        dataPackage = new DataPackage();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The trailing package is added whenever it holds records, whatever its size.
        // An empty package is never returned, so no rows gives an empty list.
        if (dataPackage.getContentArray().length() > 0) {
            packages.add(dataPackage);
        }
        // Logs the package count, then the per-package cap.
        IDLogHelper.i(String.format(Locale.CHINA, "共有 %d 个包:", packages.size()));
        IDLogHelper.i(String.format(Locale.CHINA, "每个包最多有 %d 条数据:", SDKSetting.UPLOAD_PACKAGE_SIZE));
        return packages;
    }

    /**
     * Builds the per-set packages from prefixes 1, 2, 3, 4, 6 and 8. App, device, software and
     * location rows fill the first package with no size check, and exceptions are split at
     * UPLOAD_PACKAGE_SIZE. Error entities then go, again with no check, into whatever package is
     * current. Example: 200 exceptions and 30 errors with nothing else give one package of 200 and
     * a trailing one of 30.
     */
    static ArrayList<DataPackage> getPerDataPackage() {
        DataPackage dataPackage = new DataPackage();
        List<IDAppInfo> appInfos = (List<IDAppInfo>) getTInfos(1);
        List<IDDeviceInfo> deviceInfos = (List<IDDeviceInfo>) getTInfos(2);
        List<IDSoftwareInfo> softwareInfos = (List<IDSoftwareInfo>) getTInfos(3);
        List<IDExceptionInfo> exceptionInfos = (List<IDExceptionInfo>) getTInfos(4);
        List<IDLocationInfoEntity> locationInfoEntities = (List<IDLocationInfoEntity>) getTInfos(6);
        List<IDErrorInfoEntity> errorInfoEntities = (List<IDErrorInfoEntity>) getTInfos(8);

        IDLogHelper.i("appInfos: " + appInfos.size() +
                ",deviceInfos: " + deviceInfos.size() +
                ",softwareInfos: " + softwareInfos.size() +
                ",exceptionInfos: " + exceptionInfos.size());

        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        final Gson gson = gsonBuilder.create();

        if (appInfos.size() > 0) {
            for (IDAppInfo appInfo : appInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("infoType", String.valueOf(IDDataType.AppInfo));
                    jsonObject.put("infoCode", String.valueOf(IDDataType.InfoDataModelNoType_AppInfo));
                    jsonObject.put("infoTime", String.valueOf(appInfo.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(appInfo)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.AppInfo).append(appInfo.getIid()).append(',');
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (deviceInfos.size() > 0) {
            for (IDDeviceInfo deviceInfo : deviceInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("infoType", String.valueOf(IDDataType.DeviceInfo));
                    jsonObject.put("infoCode", String.valueOf(IDDataType.InfoDataModelNoType_DeviceInfo));
                    jsonObject.put("infoTime", String.valueOf(deviceInfo.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(deviceInfo)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.DeviceInfo).append(deviceInfo.getIid()).append(',');
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (softwareInfos.size() > 0) {
            for (IDSoftwareInfo softwareInfo : softwareInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("infoType", String.valueOf(IDDataType.SoftwareInfo));
                    jsonObject.put("infoCode", String.valueOf(IDDataType.InfoDataModelNoType_SoftwareInfo));
                    jsonObject.put("infoTime", String.valueOf(softwareInfo.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(softwareInfo)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.SoftwareInfo).append(softwareInfo.getIid()).append(',');
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (locationInfoEntities.size() > 0) {
            for (IDLocationInfoEntity idLocationInfoEntity : locationInfoEntities) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("infoType", String.valueOf(IDDataType.InfoDataNo_LocationInfo));
                    jsonObject.put("infoCode", String.valueOf(IDDataType.InfoDataNoType_LocationInfo));
                    jsonObject.put("infoTime", String.valueOf(idLocationInfoEntity.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(idLocationInfoEntity)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.InfoDataNo_LocationInfo).append(idLocationInfoEntity.getIid()).append(',');
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        ArrayList<DataPackage> packages = new ArrayList<>();
        if (exceptionInfos.size() > 0) {
            for (IDExceptionInfo exceptionInfo : exceptionInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("infoType", String.valueOf(IDDataType.ExceptionInfo));
                    // Same null rule as trace codes: a missing code becomes "-1".
                    Long code = exceptionInfo.getCode() == null ? Long.valueOf(-1) : exceptionInfo.getCode();
                    jsonObject.put("infoCode", String.valueOf(code));
                    jsonObject.put("infoTime", String.valueOf(exceptionInfo.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(exceptionInfo)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.ExceptionInfo).append(exceptionInfo.getIid()).append(',');
                    // The only split point in this method, with the same after-add check as in
                    // getBehDataPackage.
                    if (dataPackage.getContentArray().length() >= SDKSetting.UPLOAD_PACKAGE_SIZE) {
                        packages.add(dataPackage);
                        dataPackage = new DataPackage();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // No size check here, so all error rows join the current package: 250 errors with no
        // exceptions make a single package of 250.
        if (errorInfoEntities.size() > 0) {
            for (IDErrorInfoEntity errorInfoEntity : errorInfoEntities) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("infoType", String.valueOf(IDDataType.InfoDataNo_ErrorInfo));
                    jsonObject.put("infoCode", String.valueOf(IDDataType.InfoDataNoType_ErrorInfo));
                    jsonObject.put("infoTime", String.valueOf(errorInfoEntity.getTimeTag()));
                    jsonObject.put("infoContent", new JSONObject(gson.toJson(errorInfoEntity)));
                    dataPackage.getContentArray().put(jsonObject);
                    dataPackage.getIdArray().get(IDDataType.InfoDataNo_ErrorInfo).append(errorInfoEntity.getIid()).append(',');
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Same trailing-package rule as getBehDataPackage: added whenever it holds records.
        if (dataPackage.getContentArray().length() > 0) {
            packages.add(dataPackage);
        }
        // Within each kind, rows keep the order the query returned, and kinds follow the order of
        // the loops above.
        return packages;
    }
}
