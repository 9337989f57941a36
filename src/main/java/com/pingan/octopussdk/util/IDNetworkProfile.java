/*
 * Gathers network and telephony facts: whether a network is active or Wi-Fi, the proxy host, a
 * radio-type name, a local IP address, and a JSON array describing each SIM slot. isRealConnect
 * stands apart. It posts a request through HttpRequest and reports success or failure to a
 * NetWorkCallBack later, not as a return value. tryGetDoubleSimInfo first reads the default and
 * slot-named TelephonyManager services, then runs four reflective probes and merges entries whose
 * IMEI it has not yet seen. Both the direct and the reflective paths use checkimei to filter, and
 * the NETWORK_TYPES and PHONE_TYPES tables to name codes.
 */
package com.pingan.octopussdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pingan.octopussdk.net.HttpCallback;
import com.pingan.octopussdk.net.RequestParam;
import com.pingan.octopussdk.sdk.HttpRequest;
import com.pingan.octopussdk.sdk.IDExceptionHandle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络工具类
 * <p/>
 * <ul>
 * <li>判断网络是否可连接
 * <li>判断网络是否是WIFI
 * <li>判断网络类型
 * <li>获取IP地址
 * <ul>
 */
public class IDNetworkProfile {
	
	/**
	 * Indexed by the integer network-type code: getNetWorkTypeString returns the entry at that
	 * index, so code 13 gives "LTE", while any code outside 0..15 (16 entries) comes back as its
	 * digits, e.g. 20 gives "20".
	 */
	private static final String[] NETWORK_TYPES =
	{
	    "UNKNOWN",
	    "GPRS",
	    "EDGE",
	    "UMTS",
	    "CDMA",
	    "EVDO_0",
	    "EVDO_A",
	    "1xRTT",
	    "HSDPA",
	    "HSUPA",
	    "HSPA",
	    "IDEN",
	    "EVDO_B",
	    "LTE",
	    "EHRPD",
	    "HSPAP",
	};

	/**
	 * Indexed by phone-type code through getPhoneTypeString: 1 gives "GSM", and anything outside
	 * 0..3, e.g. 5, gives "5".
	 */
	private static final String[] PHONE_TYPES =
	{
	    "NONE",
	    "GSM",
	    "CDMA",
	    "SIP",
	};
	
	/**
	 * Sends a POST with no certificate, no static IP and only an Accept-Encoding header added. The
	 * method returns before the outcome is known. The callback later gets true on requestSuccess
	 * whatever the body says, and false on requestError.
	 */
	public static void isRealConnect(final NetWorkCallBack callBack){
		RequestParam requestParam = new RequestParam();
		requestParam.cert = null;
		requestParam.headers.put("Accept-Encoding","gzip,deflates");
		requestParam.staticIp = null;
		HttpRequest.post(requestParam, new HttpCallback() {
			@Override
			public void requestSuccess(String result) {
				// A null callBack still lets the request go out; only the outcome is dropped.
				if (callBack != null){
					callBack.isRealConnect(true);
				}
			}
			@Override
			public void requestError(int errorCode, Exception exception) {
				if (callBack != null){
					callBack.isRealConnect(false);
				}
			}
		});
	}

    /**
     * 获取ConnectivityManager
     * 
     * @param context
     * @return
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        // Shared by isConnected, isWifiConnected, getConnectedTypeINT and getNetworkTypeToLong, so
        // every one of them depends on this cast of the system service.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 获取TelephonyManager
     *
     * @param context
     * @return
     */
    public static TelephonyManager getTelephonyManager(Context context) {
        // Used by getNetworkTypeToLong and by the IMEI_initMtk and IMEI_initSpread probes as the
        // default-slot manager.
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
    
	/**
	 * 网络是否可用
     * 
     * <p>
     * Requires Permission: <tt>android.Manifest.permission.ACCESS_NETWORK_STATE</tt>
     * </p>
	 * 
	 * @param context
	 */
	public static boolean isConnected(Context context) {
	    // Stays false and is returned only when the try block throws.
	    boolean connec=false;
	    // Any exception, such as a SecurityException when ACCESS_NETWORK_STATE is missing, is
	    // printed and passed to IDExceptionHandle, and the method then reports no connection.
	    try
	    {
	        ConnectivityManager connectivityManager = getConnectivityManager(context);
	        NetworkInfo net = connectivityManager.getActiveNetworkInfo();
	        return net != null && net.isConnected();
	    }
	    catch(Exception ex)
	    {
	        ex.printStackTrace();
	        IDExceptionHandle.handleException(ex);
	    }
        return connec;
	}
	
	
	/**
	 * 网络是否是WiFi
	 * 
	 * <p>
     * Requires Permission: <tt>android.Manifest.permission.ACCESS_NETWORK_STATE</tt>
     * </p>
	 *
	 * @param context
	 * @return
	 */
	public static boolean isWifiConnected(Context context) {
		// Unlike isConnected, this checks the permission up front and answers false instead of
		// relying on an exception.
		if (!IDUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
			return false;
		}
		ConnectivityManager connectivityManager = getConnectivityManager(context);
		NetworkInfo activeNet = connectivityManager.getActiveNetworkInfo();
		// True only when the active network is of Wi-Fi type and already connected; a Wi-Fi
		// network still connecting gives false.
		return activeNet != null && ConnectivityManager.TYPE_WIFI == activeNet.getType()
				&& activeNet.isConnected();
	}
	
	
	/***
	 * 检测是否设置了网络代理（默认代理主机不为空）
	 * 
	 * */
	public static boolean hasNetworkProxy()
	{
	    // Reads the global default proxy host; TextUtils.isEmpty treats null and "" alike, so
	    // either means no proxy.
	    if(!TextUtils.isEmpty(Proxy.getDefaultHost()))
	        return true;
	    else
	        return false;
	}
	
	/**
	 * 尝试获取多卡信息（多卡）
	 * @param context
	 * @return
	 */
	public static JSONArray tryGetDoubleSimInfo(Context context)
	{
        // Never returned as null: every failure below is swallowed and whatever was collected so
        // far is returned, possibly empty.
        JSONArray jsonArray = new JSONArray();
        try
        {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            List<String> IMEIS = new ArrayList<String>();
            // The default IMEI is trimmed before checking and storing, so IMEIS holds trimmed
            // values for the duplicate checks that follow.
            if (imei != null && checkimei(imei.trim()))
            {
                IMEIS.add(imei.trim());
                // tryGetSimData trims the IMEI again itself, so passing the untrimmed value still
                // stores a trimmed "imei".
                JSONObject simData = tryGetSimData(tm, imei);
                if (simData != null)
                    jsonArray.put(simData);
            }
            
            // "phone1" and "phone2" are optional per-slot services; an unknown name yields null,
            // and the resulting NullPointerException is caught so the next slot is still tried.
            try
            {
                TelephonyManager telephonyManager1 = (TelephonyManager) context.getSystemService("phone1");
                String imeiphone1 = telephonyManager1.getDeviceId();
                // This value is not trimmed before checkimei and the contains check, unlike the
                // default slot's.
                if (imeiphone1 != null && checkimei(imeiphone1) && !IMEIS.contains(imeiphone1))
                {
                    IMEIS.add(imeiphone1);
                    JSONObject simData = tryGetSimData(telephonyManager1, imeiphone1);
                    if (simData != null)
                        jsonArray.put(simData);
                }
            }
            catch (Throwable e)
            {
            }
            
            try
            {
                TelephonyManager telephonyManager2 = (TelephonyManager) context.getSystemService("phone2");
                String imeiphone2 = telephonyManager2.getDeviceId();
                if (imeiphone2 != null && checkimei(imeiphone2) && !IMEIS.contains(imeiphone2))
                {
                    IMEIS.add(imeiphone2);
                    JSONObject simData = tryGetSimData(telephonyManager2, imeiphone2);
                    if (simData != null)
                        jsonArray.put(simData);
                }
            }
            catch (Throwable e)
            {
            }
            
            // Probe order matters: each later probe that returns non-null, even an empty array,
            // replaces jarray2. Only the last successful probe among Spread, MtkSecond and Mtk is
            // merged. If Qualcomm and Mtk both succeed, only Mtk's entries are used.
            JSONArray jarray2 = IMEI_initQualcommDoubleSim(context);
            
            JSONArray result = IMEI_initSpreadDoubleSim(context);
            if (result != null)
                jarray2 = result;
            
            result = IMEI_initMtkSecondDoubleSim(context);
            if (result != null)
                jarray2 = result;
            
            result = IMEI_initMtkDoubleSim(context);
            if (result != null)
                jarray2 = result;

            // Appends probe entries whose IMEI was not already seen, so a slot found both directly
            // and by a probe appears once.
            if (jarray2 != null && jarray2.length() > 0)
            {
                for (int i = 0; i < jarray2.length(); i++)
                {
                    JSONObject jobj = jarray2.getJSONObject(i);
                    // An entry without "imei" makes getString throw; the outer catch then stops
                    // the merge, keeping the entries added before it.
                    String curimei = jobj.getString("imei");
                    if (!IMEIS.contains(curimei))
                    {
                        IMEIS.add(curimei);
                        jsonArray.put(jobj);
                    }
                }
            }
        }
        catch (Throwable e)
        {
        }
        return jsonArray;
	}
	
	/**
	 * Builds one slot's JSON from the public TelephonyManager getters. Most string fields map null
	 * to "". A null networkOperator is passed straight to put, which stores nothing for a null
	 * value, so that key is left out. Any Throwable, such as a SecurityException, yields null,
	 * which every caller skips.
	 */
	private static JSONObject tryGetSimData(TelephonyManager tm, String imei)
	{
	    try
	    {
            JSONObject sim1 = new JSONObject();
            sim1.put("imei", imei.trim());
            sim1.put("subscriberId", tm.getSubscriberId() == null ? "" : tm.getSubscriberId());
            sim1.put("simSerialNumber", tm.getSimSerialNumber() == null ? "" : tm.getSimSerialNumber());
            sim1.put("dataState", tm.getDataState());
            sim1.put("networkType", getNetWorkTypeString(tm.getNetworkType()));
            sim1.put("networkOperator", tm.getNetworkOperator());
            sim1.put("phoneType", getPhoneTypeString(tm.getPhoneType()));
            sim1.put("simOperator", tm.getSimOperator() == null ? "" : tm.getSimOperator());
            sim1.put("simOperatorName", tm.getSimOperatorName() == null ? "" : tm.getSimOperatorName());
            sim1.put("simCountryIso", tm.getSimCountryIso() == null ? "" : tm.getSimCountryIso());
            return sim1;
	    }
        catch (Throwable jex)
        {
        }
	    return null;
	}

	
    private static String getNetWorkTypeString( int type)
    {
        // Range check keeps an unknown or negative code from indexing past the table.
        return type >= 0 && type < NETWORK_TYPES.length ? NETWORK_TYPES[type] : String.valueOf(type);
    }
    
    /**
     * True when every character equals the first; an empty string is also true, since firstchar
     * stays '0' and the loop never runs.
     */
    private static Boolean checkimeisame(String imei)
    {
        char firstchar = '0';
        if (imei.length() > 0)
            firstchar = imei.charAt(0);
        
        // Example: "111111111111111" stays true and is rejected by checkimei, while
        // "123456789012345" breaks on the second character.
        Boolean issame = true;
        for (int i = 0; i < imei.length(); i++)
        {
            char ch = imei.charAt(i);
            if (firstchar != ch)
            {
                issame = false;
                break;
            }
        }
        return issame;
    }
    
    /**
     * Requires a non-null IMEI. Accepts lengths 11 to 19 measured before trimming, while the
     * all-same test runs on the trimmed value. A 15-character "123456789012345" passes; a
     * 10-character string or a run of one repeated digit fails.
     */
    private static Boolean checkimei(String IMEI)
    {
        Integer LEN = IMEI.length();
        if (LEN > 10 && LEN < 20 && !checkimeisame(IMEI.trim()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Reads slot ids from the GEMINI_SIM_1 and GEMINI_SIM_2 fields of the internal Phone class,
     * falling back to 0 and 1 if those fields are absent. A missing Phone class itself throws from
     * forName, and the whole probe returns null.
     */
    private static JSONArray IMEI_initMtkDoubleSim(Context context)
    {
        try
        {
            
            JSONArray jarray = new JSONArray();
            TelephonyManager tm = getTelephonyManager(context);
            
            Integer simId_1 = 0;
            Integer simId_2 = 0;
            
            Class<?> c = Class.forName("com.android.internal.telephony.Phone");
            Field fields1;
            try
            {
                fields1 = c.getField("GEMINI_SIM_1");
                fields1.setAccessible(true);
                simId_1 = (Integer) fields1.get(null);
                Field fields2 = c.getField("GEMINI_SIM_2");
                fields2.setAccessible(true);
                simId_2 = (Integer) fields2.get(null);
            }
            catch (Exception ex)
            {
                simId_1 = 0;
                simId_2 = 1;
            }
            
            // getDeclaredMethod finds only a method declared on TelephonyManager itself; its
            // absence makes the probe return null, which tryGetDoubleSimInfo treats as
            // unsupported.
            Method m1 = TelephonyManager.class.getDeclaredMethod("getDeviceIdGemini", int.class);
            // A null device id from either slot throws on trim, discarding both slots.
            String imei_1 = ((String) m1.invoke(tm, simId_1)).trim();
            String imei_2 = ((String) m1.invoke(tm, simId_2)).trim();
            
            if (checkimei(imei_1))
            {
                // The suffix "Gemini" makes getSimInfoQaulCom look up names such as
                // getSubscriberIdGemini(int).
                JSONObject job = getSimInfoQaulCom(TelephonyManager.class, tm, simId_1, imei_1, "Gemini");
                jarray.put(job);
            }
            if (checkimei(imei_2))
            {
                JSONObject job = getSimInfoQaulCom(TelephonyManager.class, tm, simId_2, imei_2, "Gemini");
                jarray.put(job);
            }
            return jarray;
        }
        catch (Exception e)
        {
            return null;
        }
    }
    
    /**
     * Uses the same slot-id lookup as IMEI_initMtkDoubleSim, but obtains a TelephonyManager per
     * slot through getDefault(int) and reads it with the public getters in tryGetSimData.
     */
    private static JSONArray IMEI_initMtkSecondDoubleSim(Context context)
    {
        try
        {
            JSONArray jarray = new JSONArray();
            TelephonyManager tm = getTelephonyManager(context);
            
            Integer simId_1 = 0;
            Integer simId_2 = 0;
            
            Class<?> c = Class.forName("com.android.internal.telephony.Phone");
            Field fields1;
            try
            {
                fields1 = c.getField("GEMINI_SIM_1");
                fields1.setAccessible(true);
                simId_1 = (Integer) fields1.get(null);
                Field fields2 = c.getField("GEMINI_SIM_2");
                fields2.setAccessible(true);
                simId_2 = (Integer) fields2.get(null);
            }
            catch (Exception ex)
            {
                simId_1 = 0;
                simId_2 = 1;
            }
            
            
            Method mx = TelephonyManager.class.getMethod("getDefault", int.class);
            TelephonyManager tm1 = (TelephonyManager) mx.invoke(tm, simId_1);
            TelephonyManager tm2 = (TelephonyManager) mx.invoke(tm, simId_2);
            // A null device id on either manager throws and drops the whole probe to null.
            String imei_1 = tm1.getDeviceId().trim();
            String imei_2 = tm2.getDeviceId().trim();
            
            if (checkimei(imei_1))
            {
                JSONObject simData = tryGetSimData(tm1, imei_1);
                if (simData != null)
                    jarray.put(simData);
            }
            if (checkimei(imei_2))
            {
                JSONObject simData = tryGetSimData(tm2, imei_2);
                if (simData != null)
                    jarray.put(simData);
            }
            return jarray;
        }
        catch (Exception e)
        {
            return null;
        }
    }
    
    /**
     * Asks PhoneFactory.getServiceName("phone", 1) for the second slot's service name, then reads
     * slot one from the default manager and slot two from that named service.
     */
    private static JSONArray IMEI_initSpreadDoubleSim(Context context)
    {
        try
        {
            
            JSONArray jarray = new JSONArray();
            
            Class<?> c = Class.forName("com.android.internal.telephony.PhoneFactory");
            Method m = c.getMethod("getServiceName", String.class, int.class);
            // The receiver passed is the Class object, so this call works only if getServiceName
            // is static.
            String spreadTmService = (String) m.invoke(c, Context.TELEPHONY_SERVICE, 1);
            TelephonyManager tm = getTelephonyManager(context);
            String imei_1 = tm.getDeviceId().trim();
            TelephonyManager tm1 = (TelephonyManager) context.getSystemService(spreadTmService);
            String imei_2 = tm1.getDeviceId().trim();

            if (checkimei(imei_1))
            {
                JSONObject simData = tryGetSimData(tm, imei_1);
                if (simData != null)
                    jarray.put(simData);
            }
            if (checkimei(imei_2))
            {
                JSONObject simData = tryGetSimData(tm1, imei_2);
                if (simData != null)
                    jarray.put(simData);
            }
            return jarray;
        }
        catch (Exception e)
        {
            return null;
        }
    }
    
    /**
     * Gets the "phone_msim" service as an instance of MSimTelephonyManager and uses fixed slot ids
     * 0 and 1. If the service is absent, invoking on null throws and the probe returns null.
     */
    private static JSONArray IMEI_initQualcommDoubleSim(Context context)
    {
        try
        {
            JSONArray jarray = new JSONArray();
            Class<?> cx = Class.forName("android.telephony.MSimTelephonyManager");
            Object obj = context.getSystemService("phone_msim");
            
            Integer simId_1 = 0;
            Integer simId_2 = 1;
            
            Method md = cx.getMethod("getDeviceId", new Class[] { int.class });
            String imei_1 = ((String) md.invoke(obj, simId_1)).trim();
            String imei_2 = ((String) md.invoke(obj, simId_2)).trim();
            
            if (checkimei(imei_1))
            {
                // An empty suffix makes getSimInfoQaulCom call the plain names, such as
                // getSubscriberId(int), on MSimTelephonyManager.
                JSONObject job = getSimInfoQaulCom(cx, obj, simId_1, imei_1, "");
                jarray.put(job);
            }
            if (checkimei(imei_2))
            {
                JSONObject job = getSimInfoQaulCom(cx, obj, simId_2, imei_2, "");
                jarray.put(job);
            }
            return jarray;
        }
        catch (Exception e)
        {
            return null;
        }
    }
    
    /**
     * 通过反射获取多卡信息
     *
     * @param reflectTelManager
     * @param obj
     * @param simId
     * @param imei
     * @param endfix
     * @return
     * @throws JSONException
     */
    private static JSONObject getSimInfoQaulCom(Class<?> reflectTelManager,Object obj, Integer simId, String imei,String endfix) throws JSONException
    {
        // "imei" is always present. Every other key sits in its own try, so a method missing under
        // the given suffix drops only that key. No simCountryIso is produced here, unlike
        // tryGetSimData.
        JSONObject job = new JSONObject();
        job.put("imei", imei);
        try
        {
            Method ms = reflectTelManager.getMethod("getSubscriberId" + endfix, new Class[] { int.class });
            // Each string getter is invoked twice, once for the null test and once for the value.
            job.put("subscriberId", (ms.invoke(obj, simId) == null ? "" : ((String) ms.invoke(obj, simId)).trim()));
        }
        catch (Exception e){}
        try
        {
            Method ms = reflectTelManager.getMethod("getSimSerialNumber" + endfix, new Class[] { int.class });
            job.put("simSerialNumber", (ms.invoke(obj, simId) == null ? "" : ((String) ms.invoke(obj, simId)).trim()));
        }
        catch (Exception e){}
        try
        {
            Method ms = reflectTelManager.getMethod("getDataState" + endfix, new Class[] { int.class });
            job.put("dataState", (Integer) ms.invoke(obj, simId));
        }
        catch (Exception e){}
        try
        {
            Method ms = reflectTelManager.getMethod("getNetworkType" + endfix, new Class[] { int.class });
            // Mapped through NETWORK_TYPES so reflective entries use the same names as
            // tryGetSimData.
            job.put("networkType", getNetWorkTypeString(((Integer) ms.invoke(obj, simId)).intValue()));
        }
        catch (Exception e){}
        try
        {
            Method ms = reflectTelManager.getMethod("getNetworkOperator" + endfix, new Class[] { int.class });
            job.put("networkOperator", (String) ms.invoke(obj, simId));
        }
        catch (Exception e){}
        try
        {
            Method ms = reflectTelManager.getMethod("getPhoneType" + endfix, new Class[] { int.class });
            // Mapped through PHONE_TYPES for the same reason.
            job.put("phoneType", getPhoneTypeString(((Integer) ms.invoke(obj, simId)).intValue()));
        }
        catch (Exception e){}
        try
        {
            Method ms = reflectTelManager.getMethod("getSimOperator" + endfix, new Class[] { int.class });
            job.put("simOperator", (ms.invoke(obj, simId) == null ? "" : ((String) ms.invoke(obj, simId)).trim()));
        }
        catch (Exception e){}
        try
        {
            Method ms = reflectTelManager.getMethod("getSimOperatorName" + endfix, new Class[] { int.class });
            job.put("simOperatorName", (ms.invoke(obj, simId) == null ? "" : ((String) ms.invoke(obj, simId)).trim()));
        }
        catch (Exception e){}
        return job;
    }
    
    private static String getPhoneTypeString(int type)
    {
        // Same bounds rule as getNetWorkTypeString, applied to the four-entry phone-type table.
        return type >= 0 && type < PHONE_TYPES.length ? PHONE_TYPES[type] : String.valueOf(type);
    }

	/**
     * 获取当前网络类型
     *
	 * @return		-1 无网络,其他为 NetworkInfo.getType() 的值(0 移动网络,1 WiFi)
	 */
	public static int getConnectedTypeINT(Context context) {
		// No try here: an exception from getActiveNetworkInfo reaches the caller. -1 means no
		// active network.
		NetworkInfo net = getConnectivityManager(context).getActiveNetworkInfo();
		if (null != net) {
			return net.getType();
		} else {
			return -1;
		}
	}
	
	
	/**
     * 获取当前网络类型
     * 
     * @return	WIFI,GPRS,EDGE,UMTS,CDMA,EVDO_0,iDen,EVDO_B,LTE,HSPA+,unknown,
     * 			MOBILE(NETWORK_TYPE)
	 */
	public static String getNetworkTypeToLong(Context context) {
		// Stays "unknown" when there is no active network, when the type is neither Wi-Fi nor
		// mobile, or when anything throws.
		String netWorkState = "unknown";
		try {
            NetworkInfo networkInfo = getConnectivityManager(context).getActiveNetworkInfo();
            if (networkInfo == null) {
				return netWorkState;
			}
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				netWorkState = "WIFI";
			} else {
                TelephonyManager telephonyManager = getTelephonyManager(context);
                // Only mobile networks get a radio name; other non-Wi-Fi types keep "unknown".
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && telephonyManager != null) {
					int type = telephonyManager.getNetworkType();
                    // These labels differ from NETWORK_TYPES for the same code: 15 gives "HSPA+"
                    // here but "HSPAP" from getNetWorkTypeString. "iDen" and "eHRPD" also differ
                    // in case, and TD_SCDMA appears only here.
                    switch (type) {
					// GPRS
					case TelephonyManager.NETWORK_TYPE_GPRS:
						netWorkState = "GPRS";
						break;
					// EDGE
					case TelephonyManager.NETWORK_TYPE_EDGE:
						netWorkState = "EDGE";
						break;
					// UMTS
					case TelephonyManager.NETWORK_TYPE_UMTS:
						netWorkState = "UMTS";
						break;
					// CDMA
					case TelephonyManager.NETWORK_TYPE_CDMA:
						netWorkState = "CDMA";
						break;
					// EV_DO_0
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
						netWorkState = "EVDO_0";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
						netWorkState = "EVDO_A";
						break;
					// 1xRTT
					case TelephonyManager.NETWORK_TYPE_1xRTT:
						netWorkState = "1xRTT";
						break;
					// HSDPA
					case TelephonyManager.NETWORK_TYPE_HSDPA:
						netWorkState = "HSDPA";
						break;
					// HSUPA
					case TelephonyManager.NETWORK_TYPE_HSUPA:
						netWorkState = "HSUPA";
						break;
					// HSPA
					case TelephonyManager.NETWORK_TYPE_HSPA:
						netWorkState = "HSPA";
						break;
					// IDEN
					case TelephonyManager.NETWORK_TYPE_IDEN:
						netWorkState = "iDen";
						break;
					// EVDO_B
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
						netWorkState = "EVDO_B";
						break;
					// LTE
					case TelephonyManager.NETWORK_TYPE_LTE:
						netWorkState = "LTE";
						break;
					// eHRPD
					case TelephonyManager.NETWORK_TYPE_EHRPD:
						netWorkState = "eHRPD";
						break;
					// HSPA+
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						netWorkState = "HSPA+";
						break;
					case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
						netWorkState = "TD_SCDMA";
						break;
					default:
						// Unlisted codes, including NETWORK_TYPE_UNKNOWN (0), come out as
						// "MOBILE(0)" and the like.
						netWorkState = "MOBILE(" + type + ")";
						break;
					}
				}
			}
		} catch (Exception e) {
		}
		return netWorkState;
	}

	
	/**
     * 获取IP地址
     * 
     * @param useIPv4 true：IPv4;false：IPv6
	 * @return
	 */
	public static String getIPAddress(boolean useIPv4) {
        // Returns the first match in interface enumeration order, skipping interfaces that are
        // down and all loopback addresses; null when nothing matches or a SocketException occurs.
        try {
            for (Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces(); nis.hasMoreElements();) {
                NetworkInterface ni = nis.nextElement();
                if (!ni.isUp()) {
					continue;
				}
                for (Enumeration<InetAddress> addresses = ni.getInetAddresses(); addresses.hasMoreElements();) {
                    InetAddress inetAddress = addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        boolean isIPv4 = hostAddress.indexOf(':') < 0;
                        if (useIPv4) {
                            if (isIPv4) {
								return hostAddress;
							}
                        } else if (!isIPv4) {
                            // Drops a zone suffix and uppercases, so "fe80::1%wlan0" becomes
                            // "FE80::1".
                            int index = hostAddress.indexOf('%');
                            return index < 0 ? hostAddress.toUpperCase() : hostAddress.substring(0, index)
                                    .toUpperCase();
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
	}
	
	/**
	 * Receives the single boolean outcome of isRealConnect.
	 */
	public interface NetWorkCallBack {
		public void isRealConnect(boolean isRealConnect);
	}

}
