/*
 * Carries one POST's target and content in public fields that callers overwrite before handing it
 * to HttpRequest.post.
 */
package com.pingan.octopussdk.net;

import android.net.Uri;

import com.pingan.octopussdk.sdk.IDInfoDataSDK;
import com.pingan.octopussdk.sdk.SDKSetting;

import java.util.HashMap;
import java.util.Map;

/**
 * One POST for HttpRequest.post: the host it is meant for, the path, an optional pinned
 * certificate (PEM) and static IP, the form fields and extra headers. A new one is meant for the
 * SDK's own collector: the host of SDKSetting.BASE_URL, CONFIG_PATH, and the app's key.
 */
public class RequestParam {
    /**
     * Parsed from BASE_URL each time an instance is made, not once per class.
     */
    public String host = Uri.parse(SDKSetting.BASE_URL).getHost();
    public String path = SDKSetting.CONFIG_PATH;
    public String cert;
    public String staticIp;
    public Map<String, String> params = new HashMap<>();
    public Map<String, String> headers = new HashMap<>();

    public RequestParam() {
        // Only the map made here holds appKey; assigning a new params map drops it.
        params.put("appKey", IDInfoDataSDK.getAppKey());
    }
}
