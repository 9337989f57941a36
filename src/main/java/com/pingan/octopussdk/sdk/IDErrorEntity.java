/*
 * Builds an IDErrorInfoEntity that describes a reported error together with the current device,
 * session and runtime state. The device ID comes from IDConstants.DEVEIC_ID when it is set,
 * otherwise from IDInfoDataSDK. The caller's key-value data is merged with the global
 * SDKSetting.GlobalKV JSON and serialized into one JSON string.
 */
package com.pingan.octopussdk.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.pingan.greendao.bean.IDErrorInfoEntity;
import com.pingan.octopussdk.util.IDConstants;
import com.pingan.octopussdk.util.IDEquipmentHardware;
import com.pingan.octopussdk.util.IDEquipmentSoftwareInfo;
import com.pingan.octopussdk.util.IDNetworkProfile;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

public class IDErrorEntity {

    //用户错误信息
    public static IDErrorInfoEntity getIDErrorInfo(Context pContext, String pVal, String pType, Map<String, Object> pOtherVal) {
        IDErrorInfoEntity errorInfo;
        boolean isUpload = false;
        String deviceId = "";
        if (!IDConstants.DEVEIC_ID.isEmpty()) {
            deviceId = IDConstants.DEVEIC_ID;
        } else {
            deviceId = IDInfoDataSDK.getInfoDataDeviceId(pContext);
        }
        String currrentTime = String.valueOf(new Date().getTime());
        String bahaviorPar = "";

        String sessionID = String.valueOf(IDSession.getSessionId());
        String currentCPU = String.valueOf(IDEquipmentHardware.getMaxFreqency(pContext.getApplicationContext()));
        String currentMemory = String.valueOf(IDEquipmentHardware.getUserMemory(pContext));
        String currentNetwork = IDNetworkProfile.getNetworkTypeToLong(pContext);
        String currentInfo = "";
        boolean isBackground = IDEquipmentSoftwareInfo.isBackground(pContext);
        // LONG_OR_DOUBLE parses integral JSON numbers such as 3 from GlobalKV as Long 3 rather
        // than Double 3.0, so they serialize back unchanged.
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        String threadName = Thread.currentThread().getName();

        if (!TextUtils.isEmpty(SDKSetting.GlobalKV)) {
            Type objectType = new TypeToken<Map<String, Object>>() {
            }.getType();
            Map<String, Object> map = gson.fromJson(SDKSetting.GlobalKV, objectType);
            if (pOtherVal == null) {
                pOtherVal = map;
            } else {
                // putAll writes into the caller's own map, and global keys replace caller keys of
                // the same name; with no caller map, the parsed global map is used directly.
                pOtherVal.putAll(map);
            }
        }
        // When there is neither a caller map nor GlobalKV, the value serialized is null and the
        // result is the JSON text null.
        bahaviorPar = gson.toJson(pOtherVal);
        // The record starts as not uploaded, with currentInfo empty.
        errorInfo = new IDErrorInfoEntity(null, SDKSetting.appKey, deviceId, sessionID, currrentTime, isUpload, currentCPU, currentMemory, currentNetwork, currentInfo
                , String.valueOf(isBackground), threadName, pType, pVal, bahaviorPar);
        return errorInfo;
    }
}
