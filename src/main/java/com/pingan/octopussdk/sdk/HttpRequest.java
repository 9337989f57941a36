/*
 * Sends form-encoded HTTPS POST requests to a logical host by connecting to a cached IP address
 * and passing the host name in the Host header. post first registers the host in ipCache with its
 * static IP, the IP saved in SharedPreferences and a DNS result. It then tries the last successful
 * IP on its own, or else the resolved, saved and static IPs in turn until one returns 200, and
 * records the winner. Each attempt stores the host in currentHosts under the calling thread's id,
 * so the hostname verifier and MyTrustManager, which run on that thread during the handshake,
 * check the certificate against the host rather than the IP. All cache access goes through
 * synchronized static methods.
 */
package com.pingan.octopussdk.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.pingan.octopussdk.net.HttpCallback;
import com.pingan.octopussdk.net.RequestParam;
import com.pingan.octopussdk.net.Response;
import com.pingan.octopussdk.util.IDNetworkProfile;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpRequest {

    private static final String TAG = HttpRequest.class.getName();

    SparseArray<String> ipCacheType = new SparseArray<>();

    /**
     * Per-host slot arrays indexed by IPCacheType constants; addCacheIp creates each one once, and
     * it is read or written only inside the synchronized static methods below.
     */
    private static volatile HashMap<String, SparseArray<String>> ipCache = new HashMap<>();
    /**
     * Maps a thread id to a logical host name; tryPostDataUseIp sets it before connecting and the
     * certificate checks read it on the same thread, so the connection has to be opened on the
     * thread that called post.
     */
    public static volatile Map<Long, String> currentHosts = new ConcurrentHashMap<>();

    /**
     * 错误代码
     */
    private static final int ERROR_CODE = 600;
    /**
     * Milliseconds; public and mutable, read each time getURLConn creates a connection, so a
     * change only affects later requests.
     */
    public static int CONNECT_TIMEOUT = 30 * 1000;
    public static int READ_TIMEOUT = 30 * 1000;


    /**
     * POST 请求
     * @param param api request param
     */
    public static Response post(RequestParam param, HttpCallback httpCallback){
        // Registers the host on first use and may block on a DNS lookup before any request, so a
        // call can take a lookup plus up to four attempts, each bounded by the connect and read
        // timeouts.
        addCacheIp(SDKSetting.appContext, param.host, param.staticIp);
        // If no cached IP exists at all, this stays at code 0 with a null body, which then reaches
        // requestError as code 0.
        Response response = new Response();

        try {

            //上次成功IP访问
            String ip = getCacheIPByHostAndType(param.host, IPCacheType.successIp);

            // A remembered winner is tried alone: on failure its slot is cleared and this call
            // reports the error, so only the next call walks the resolved, saved and static IPs
            // again.
            if(ip != null) {
                String url = "https://" + ip + param.path;
                response = tryPostDataUseIp(ip, url, param.cert, param.params, param.host, param.headers);
                if (response.code != 200){
                    updateCacheIp(param.host, null, IPCacheType.successIp);
                }
            }else{
                //使用解析IP访问
                ip = getCacheIPByHostAndType(param.host, IPCacheType.resolvedIp);
                if(ip != null) {
                    String url = "https://" + ip + param.path;
                    response = tryPostDataUseIp(ip, url, param.cert, param.params, param.host, param.headers);
                    if (response.code == 200) {
                        updateCacheIp(param.host, ip, IPCacheType.successIp);
                        // Only a resolved IP that actually served a request is written to
                        // preferences, so the saved IP tracks the last working DNS answer.
                        updatePreferenceIp(param.host);
                    }
                }

                // 保存IP尝试访问
                ip = getCacheIPByHostAndType(param.host, IPCacheType.savedIp);
                // Each fallback runs only while no attempt has returned 200; the saved and static
                // IPs may equal the resolved one and are then tried again.
                if(response.code != 200 && ip != null) {
                    String url = "https://" + ip + param.path;
                    response = tryPostDataUseIp(ip, url, param.cert, param.params, param.host, param.headers);
                    if (response.code == 200) {
                        updateCacheIp(param.host, ip, IPCacheType.successIp);
                    }
                }

                // 静态IP尝试访问
                ip = getCacheIPByHostAndType(param.host, IPCacheType.staticIp);
                if(response.code != 200 && ip != null) {
                    String url = "https://" + ip + param.path;
                    response = tryPostDataUseIp(ip, url, param.cert, param.params, param.host, param.headers);
                    if (response.code == 200) {
                        updateCacheIp(param.host, ip, IPCacheType.successIp);
                    }
                }
            }


            // Any status other than 200, including other 2xx codes, counts as failure.
            if(response.code != 200){
                Log.e(TAG, "code: " + response.code + " msg: " + response.response);
                if(httpCallback != null){
                    httpCallback.requestError(response.code , new Exception(response.response));
                }
            }else{
                if(httpCallback != null){
                    httpCallback.requestSuccess(response.response);
                }
            }

        } catch (Exception e) {
            // A throwing requestSuccess also lands here, so a caller can receive both callbacks;
            // the returned Response keeps the last attempt's code, with the exception message as
            // its body.
            Log.d(TAG, "http connection error：" + " " + e);
            response.response = e.getMessage();
            if(httpCallback != null){
                httpCallback.requestError(-1 , e);
            }
        }

        return response;
    }



    /**
     * Runs one POST against a single IP; failures before urlConnectionPost become code 600 with an
     * empty body, so post always gets either a status or 600.
     */
    private static Response tryPostDataUseIp(String ip, String url, String cert, Map<String, String> params, String host, Map<String, String> headers) {

        try {
            // The host must be recorded before the handshake, because both MyTrustManager and the
            // hostname verifier look it up by thread id.
            if(url.startsWith("https://")) {
                currentHosts.put(Thread.currentThread().getId(), host);
            }

            // The URL names an IP, so the Host header carries the real host name for the server.
            URLConnection conn = getURLConn(replaceHostWithIP(url, ip), host, true, headers);
            if (conn==null) {
                return new Response(ERROR_CODE, "");
            }
            if(url.toLowerCase().startsWith("https")){
                conn = prepareHttpsUrlConn(conn, cert);
            }

            return urlConnectionPost(params, conn);
        } catch (Throwable e) {
            if (SDKSetting.isDebug)
                e.printStackTrace();
            return new Response(ERROR_CODE, "");
        }
    }


    /**
     * Host is set before the caller's headers, so a Host entry in headers replaces it; returns
     * null on any failure, which the caller turns into code 600.
     */
    private static URLConnection getURLConn(URL url, String host, boolean needDoOutput, Map<String, String> headers) {
        try {
            URLConnection conn = url.openConnection();
            if(host != null) {
                conn.setRequestProperty("Host", host);
            }
            if(null != headers && ! headers.isEmpty()){
                for(Map.Entry<String, String> entry : headers.entrySet()){
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            conn.setDoInput(true);
            if (needDoOutput)
                conn.setDoOutput(true);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            return conn;
        } catch (Throwable e) {
            if (SDKSetting.isDebug)
                e.printStackTrace();
            return null;
        }
    }

    /**
     * Rebuilds the URL with the IP as host, keeping protocol, port (-1 when absent, meaning the
     * default) and path with query; when a network proxy is reported, the parsed URL is returned
     * as is.
     */
    private static URL replaceHostWithIP(String urlStr, String ip) throws MalformedURLException, URISyntaxException {
        URL url = new URL(urlStr);
        if (IDNetworkProfile.hasNetworkProxy()) {
            return url;
        }
        return new URL(url.getProtocol(), ip, url.getPort(), url.getFile());
    }

    /**
     * Returns null on any failure, which urlConnectionPost turns into code 600; without a cert
     * string, the platform's default socket factory and trust store stay in place.
     */
    private static HttpsURLConnection prepareHttpsUrlConn(URLConnection urlConn, String cert) {
        try {
            HttpsURLConnection conn = (HttpsURLConnection) urlConn;
            if (null != cert && cert.length()>0) {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");

                // Trust is limited to chains whose leaf was issued by this one parsed certificate.
                TrustManager tm = new MyTrustManager(readCertificate(cert));
                sc.init(null, new TrustManager[]{tm}, null);

                conn.setSSLSocketFactory(sc.getSocketFactory());
            }

            // Read now, on the thread that ran tryPostDataUseIp, and captured for the verifier
            // callback.
            final String expectedHost = currentHosts.get(Thread.currentThread().getId());
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            // Checks the session against the logical host rather than the IP in the URL, which a
            // certificate issued for the host name would not match; falls back to the connection's
            // host name when none was recorded.
            HostnameVerifier hostVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostName, SSLSession session) {
                    if (SDKSetting.isDebug) {
                        IDLogHelper.i(TAG, "hostName: " + hostName);
                        IDLogHelper.i(TAG, "session.getPeerHost(): " + session.getPeerHost());
                    }
                    // The host name is checked here with a pinned certificate too; MyTrustManager checks its signer
                    return defaultVerifier.verify(expectedHost != null ? expectedHost : hostName, session);
                }
            };
            conn.setHostnameVerifier(hostVerifier);

            return conn;
        } catch (Throwable e) {
            if (SDKSetting.isDebug)
                e.printStackTrace();
        }
        return null;
    }

    /**
     * Pins the server chain to one signing certificate: the leaf's issuer must equal that
     * certificate's subject, and the leaf's signature must verify with its public key.
     */
    private static class MyTrustManager implements X509TrustManager {

        X509Certificate cert;

        MyTrustManager(X509Certificate cert) {
            this.cert = cert;
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // An empty chain is rejected before chain[0] is indexed.
            if (chain.length == 0) {
                throw new CertificateException("No server certificate found!");
            }

            if (!chain[0].getIssuerDN().equals(cert.getSubjectDN())) {
                throw new CertificateException("Parent certificate of server was different than expected signing certificate");
            }
            try {
                // Takes the CN value from the subject and keeps its last two labels; for example
                // CN=api.example.com, O=Org gives api.example.com and then example.com, which the
                // recorded host must end with.
                String certHost = chain[0].getSubjectDN().getName();
                int index = certHost.indexOf("CN=");
                if(index >= 0){
                    certHost = certHost.substring(index + 3);
                    index = certHost.indexOf(",");
                    if(index >= 0){
                        certHost = certHost.substring(0, index);
                    }
                }
                String[] str = certHost.split("\\.");
                if(str.length >= 2){
                    certHost = str[str.length - 2] + "." + str[str.length - 1];
                }

                if (SDKSetting.isDebug) {
                    Log.i(TAG, "checkServerTrusted cert host: " + certHost);
                    Log.i(TAG, "checkServerTrusted url host: " + currentHosts.get(Thread.currentThread().getId()));
                }

                // Only a thread that went through tryPostDataUseIp has a host recorded; a
                // handshake on any other thread is refused.
                if(!currentHosts.containsKey(Thread.currentThread().getId())){
                    throw new CertificateException("No valid host provided!");
                }

                if (!currentHosts.get(Thread.currentThread().getId()).endsWith(certHost)) {
                    if (SDKSetting.isDebug) {
                        Log.i(TAG, "checkServerTrusted cert host: " + certHost);
                        Log.i(TAG, "checkServerTrusted url host: " + currentHosts.get(Thread.currentThread().getId()));
                    }
                    throw new CertificateException("Server certificate has incorrect host name!");
                }

                // The signature and validity dates are checked after the name checks; either
                // failing throws and is wrapped below.
                chain[0].verify(cert.getPublicKey());
                chain[0].checkValidity();

            } catch (Throwable e) {
                if (SDKSetting.isDebug) {
                    e.printStackTrace();
                }

                // a failed signature check must reject the chain as well
                throw new CertificateException(e);
            }
        }

        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }


    /**
     * Returns code 600 without connecting when there are no params; otherwise the code is the
     * server's status, or 600 when the failure came before a status was read.
     */
    private static Response urlConnectionPost(Map<String, String> params, URLConnection urlConn){
        if (params == null || params.size() == 0 || urlConn == null) {
            return new Response(ERROR_CODE, "");
        }
        OutputStream os = null;
        BufferedReader rd = null;
        HttpURLConnection conn = (HttpURLConnection) urlConn;
        StringBuilder response = new StringBuilder();
        int statusCode = ERROR_CODE;
        try {
            conn.setRequestMethod("POST");
            // getOutputStream starts the request, so the method and every connection setting must
            // already be set.
            os = conn.getOutputStream();
            os.write(map2UrlString(params).getBytes("UTF-8"));
            os.close();

            statusCode = conn.getResponseCode();

            // Status 401 and above reads the error stream, and lower codes read the normal body;
            // both are decoded as UTF-8.
            InputStream is = statusCode > 400 ? conn.getErrorStream() : conn.getInputStream();

            BufferedReader buffer = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            // Each line is followed by '\n', so a non-empty body always ends with a newline.
            while ((line = buffer.readLine()) != null) {
                response.append(line);
                response.append('\n');
            }
        } catch (Throwable e) {
            // The exception message is appended to whatever body was already read, and the status
            // keeps whatever value was reached before the failure.
            response.append(e.getMessage());
            if (SDKSetting.isDebug)
                e.printStackTrace();
        } finally {

            try {
                if (os != null)
                    os.close();
            } catch (Throwable e) {
            }
            try {
                if (rd != null)
                    rd.close();
            } catch (Throwable e) {
            }
            try {
                if (conn != null)
                    conn.disconnect();
            } catch (Throwable e) {
            }
        }

        return new Response(statusCode, response.toString());
    }

    /**
     * Form-encodes entries in the map's iteration order: values are URL-encoded as UTF-8, keys are
     * written as given, and null or empty values leave just key=. For example a="x y", b="" gives
     * a=x+y&b=, and an empty map gives null.
     */
    public static String map2UrlString(Map<String, String> paramToMap) {
        if(null == paramToMap || paramToMap.isEmpty()){
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        boolean isfist = true;
        for(Map.Entry<String, String> entry : paramToMap.entrySet()){
            if(isfist) {
                isfist = false;
            }else{
                buffer.append("&");
            }
            buffer.append(entry.getKey()).append("=");
            String value = entry.getValue();
            if(!TextUtils.isEmpty(value)){
                try {
                    buffer.append(URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer.toString();
    }


    /**
     * Parses one X.509 certificate, PEM or DER, from the string's bytes in the platform default
     * charset; blank input or a parse error gives null.
     */
    private static X509Certificate readCertificate(String cert) {
        if (cert == null || cert.trim().length() == 0) {
            return null;
        }
        InputStream caInput = new ByteArrayInputStream(cert.getBytes());
        X509Certificate x509Cert = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            x509Cert = (X509Certificate) cf.generateCertificate(caInput);
        } catch (Exception e) {
            if (SDKSetting.isDebug)
                e.printStackTrace();
        } finally {
            try {caInput.close();} catch (Throwable e) {}
        }
        return x509Cert;
    }


    /**
     * IP缓存类型
     */
    static class IPCacheType{
        /**
         * Slot indices in each host's SparseArray; post tries successIp first, then resolvedIp,
         * savedIp and staticIp.
         */
        static final int resolvedIp = 0;
        static final int successIp = 1;
        static final int savedIp = 2;
        static final int staticIp = 3;
        static final int host = 4;

        /**
         * Accepts only the four IP slots, so the host slot can never be read or written through
         * the get and update methods.
         */
        public static boolean isValid(int ipCacheType){
            switch (ipCacheType){
                case resolvedIp:
                case successIp:
                case savedIp:
                case staticIp:
                    break;
                default:
                    return false;
            }

            return true;
        }
    }


    /**
     * Creates a host's entry only on its first call, so a later static IP or a changed preference
     * is not picked up; savedIp comes from the default SharedPreferences keyed by the host name
     * and stays unset when context is null.
     */
    public static synchronized void addCacheIp(Context context, String host, String ipStr){
        if(!TextUtils.isEmpty(host) && !ipCache.containsKey(host)){
            SparseArray<String> ipCacheType = new SparseArray<>();
            ipCacheType.put(IPCacheType.successIp, null);
            ipCacheType.put(IPCacheType.host, host);
            ipCacheType.put(IPCacheType.staticIp, ipStr);

            if(context != null){
                SharedPreferences shp = PreferenceManager.getDefaultSharedPreferences(context);
                ipCacheType.put(IPCacheType.savedIp, shp.getString(host, null));
            }
            ipCache.put(host, ipCacheType);
        }
        // a host is looked up while it has no resolved IP, so one whose lookup failed is tried again
        try {
            // Literal IPs, with or without a port, are not looked up; the lookup blocks while the
            // class lock is held, so other cache calls from any thread wait for it.
            if(!TextUtils.isEmpty(host) && !isIp(host) && getCacheIPByHostAndType(host, IPCacheType.resolvedIp) == null){
                updateCacheIp(host, InetAddress.getByName(host).getHostAddress(), IPCacheType.resolvedIp);
            }
        } catch (Throwable e) {
            if(SDKSetting.isDebug)
                e.printStackTrace();
        }

    }

    public static boolean isIp(String hostStr){
        String[] s = hostStr.split(":");
        Pattern pattern = Pattern.compile("\\b((2[0-4]\\d|25[0-5]|[01]?\\d?\\d)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d?\\d)\\b");
        Matcher matcher = pattern.matcher(s[0]);
        return matcher.matches();
    }


    /**
     * Does nothing for a host without an entry or for the host slot; a null ipStr clears the slot,
     * as post does after a remembered IP fails.
     */
    public static synchronized void updateCacheIp(String host, String ipStr, int ipCacheType){
        if(!TextUtils.isEmpty(host) && ipCache.containsKey(host)) {
            if(IPCacheType.isValid(ipCacheType)) {
                ipCache.get(host).put(ipCacheType, ipStr);
            }
        }
    }

    public static synchronized void updatePreferenceIp(String host){
        String resolvedIpStr = getCacheIPByHostAndType(host, IPCacheType.resolvedIp);
        if(resolvedIpStr != null && !resolvedIpStr.equalsIgnoreCase(
                getCacheIPByHostAndType(host, IPCacheType.savedIp)) && SDKSetting.appContext != null) {
            SharedPreferences shp = PreferenceManager.getDefaultSharedPreferences(SDKSetting.appContext);
            shp.edit().putString(host, getCacheIPByHostAndType(host, IPCacheType.resolvedIp)).apply();
            updateCacheIp(host, getCacheIPByHostAndType(host, IPCacheType.resolvedIp), IPCacheType.savedIp);
        }
    }


    /**
     * Null means the host has no entry, the slot is invalid or the slot is empty; callers cannot
     * tell these cases apart.
     */
    public static synchronized String getCacheIPByHostAndType(String host, int ipCacheType){
        if(!TextUtils.isEmpty(host) && ipCache.containsKey(host)) {
            if(IPCacheType.isValid(ipCacheType)) {
                SparseArray<String> array = ipCache.get(host);
                return array.get(ipCacheType);
            }
            return null;
        }
        return null;
    }

}
