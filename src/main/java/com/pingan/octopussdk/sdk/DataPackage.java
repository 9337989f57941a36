/*
 * Builds one upload batch: a JSON envelope carrying app key, channel, device id and OS type plus
 * an empty infoDatas array that callers fill. It also holds one StringBuilder per data type, keyed
 * by IDDataType codes, and a state that starts at NOT_START.
 */
package com.pingan.octopussdk.sdk;

import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DataPackage {
	private JSONObject uploadInfo = new JSONObject();
	private SparseArray<StringBuilder> idsArray;
	State state = State.NOT_START;

	enum State {
		NOT_START, FAIL, SUCCESS
	}

	DataPackage() {
		try {
			uploadInfo.put("appKey", SDKSetting.appKey);
			uploadInfo.put("channelId", SDKSetting.appChannelID);
			uploadInfo.put("deviceId", IDDeviceId.getDeviceId(SDKSetting.appContext));
			uploadInfo.put("osType", "Android");
			uploadInfo.put("infoDatas", new JSONArray());
		} catch (JSONException e) {
			if (SDKSetting.isDebug)
				e.printStackTrace();
		}
		// Each listed type gets an empty builder, so getIdArray().get(type) is non-null for every
		// one of these types.
		idsArray = new SparseArray<>();
		idsArray.put(IDDataType.AppInfo, new StringBuilder());
		idsArray.put(IDDataType.DeviceInfo, new StringBuilder());
		idsArray.put(IDDataType.SoftwareInfo, new StringBuilder());
		idsArray.put(IDDataType.ExceptionInfo, new StringBuilder());
		idsArray.put(IDDataType.BehaviorTraceInfo, new StringBuilder());
		idsArray.put(IDDataType.InfoDataNo_LocationInfo, new StringBuilder());
		idsArray.put(IDDataType.InfoDataNo_NetworkInfo, new StringBuilder());
		idsArray.put(IDDataType.InfoDataNo_ErrorInfo, new StringBuilder());
	}

	SparseArray<StringBuilder> getIdArray() {
		return idsArray;
	}

	/**
	 * Returns the array stored inside uploadInfo, so anything appended to it is part of what
	 * getUploadInfo holds.
	 */
	JSONArray getContentArray() {
		return uploadInfo.optJSONArray("infoDatas");
	}

	State getState() {
		return state;
	}

	JSONObject getUploadInfo() {
		return uploadInfo;
	}

}
