package com.pingan.octopussdk.net;

import java.util.HashMap;
import java.util.Map;

/**
 * One POST for HttpRequest.post: the host it is meant for, the path, an optional pinned
 * certificate (PEM) and static IP, the form fields and extra headers.
 */
public class RequestParam {
    public String host;
    public String path;
    public String cert;
    public String staticIp;
    public Map<String, String> params = new HashMap<>();
    public Map<String, String> headers = new HashMap<>();
}
