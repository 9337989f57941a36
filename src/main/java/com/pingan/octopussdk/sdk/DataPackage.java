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
		idsArray = new SparseArray<>();
		idsArray.put(1, new StringBuilder());
		idsArray.put(2, new StringBuilder());
		idsArray.put(3, new StringBuilder());
		idsArray.put(4, new StringBuilder());
		idsArray.put(5, new StringBuilder());
		idsArray.put(6, new StringBuilder());
		idsArray.put(7, new StringBuilder());
		idsArray.put(8, new StringBuilder());
	}

	SparseArray<StringBuilder> getIdArray() {
		return idsArray;
	}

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
