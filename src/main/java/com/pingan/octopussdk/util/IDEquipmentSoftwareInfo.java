/*
 * Collects device, network, radio, battery, locale and app-state facts for the SDK through
 * independent static methods, each taking a Context where it needs a system service. Most results
 * are strings, with "" meaning unavailable. Some methods catch failures and report them to
 * IDExceptionHandle; others declare throws Exception and leave failures to the caller. getLac,
 * getCellID and getMncOrMcc each start by calling getSimOperator, which returns the operator code
 * of MCC digits followed by MNC digits. Phone number and Bluetooth reads first check permissions
 * through IDPermissionsChecker, and first-run data comes from the "InfoDataShare" preference file.
 */
package com.pingan.octopussdk.util;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.pingan.octopussdk.sdk.IDExceptionHandle;
import com.pingan.octopussdk.sdk.IDLogHelper;
import com.pingan.octopussdk.sdk.IDPermissionsChecker;
import com.pingan.octopussdk.sdk.IDPreferenceUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get info
 */
public class IDEquipmentSoftwareInfo {

    private final static String tag = IDEquipmentSoftwareInfo.class.getSimpleName();

    public IDEquipmentSoftwareInfo() {
    }

    public void getData() {

    }

    public static String getPhoneNum(Context mcontext) throws Exception {
        String phoneNum = "";

        if (!IDPermissionsChecker.hasPermissions(Manifest.permission.READ_SMS)) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) mcontext
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                String te1 = tm.getLine1Number();
                if (null != te1) {
                    phoneNum = te1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return phoneNum;
    }

    /**
     * Returns getNetworkOperator(): three MCC digits followed by two or three MNC digits, for
     * example "310260". Returns "" when the service is missing, when the call throws or when it
     * returns null.
     */
    public static String getSimOperator(Context context) throws Exception {
        String simName = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            String op = null;
            try {
                op = tm.getNetworkOperator();
            } catch (Exception e) {
            }
            if (op != null && tm != null) {
                return op;
            } else {
                return "";
            }
        } catch (Exception e) {
            IDExceptionHandle.handleException(e);
        }
        return simName;
    }

    /**
     * Checks a fixed list of eight directories for a file named su and returns true at the first
     * one that exists. It only tests whether the file exists; nothing is run or opened.
     */
    public static boolean isDeviceRooted() {
        String su = "su";
        String locations[] = {"/system/bin/", "/system/xbin/", "/sbin/",
                "/system/sd/xbin/", "/system/bin/failsafe/",
                "/data/local/xbin/", "/data/local/bin/", "/data/local/"};
        boolean result = false;
        for (String location : locations) { // corresponding file exists
            if (new File(location + su).exists()) {
                result = true;
                break;
            }
        }
        return result;
    }


    /**
     * 获取充电信息
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static boolean getIsCharge(Context context) throws Exception {
        boolean isCharging = false;
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its
        // last Intent without leaving a receiver registered. Both CHARGING and FULL count as
        // charging.
        Intent batteryStatus = context.registerReceiver(null, ifilter);
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;
        return isCharging;
    }

    /**
     * 获取电池数据
     *
     * @param context
     * @return
     */
    public static String getBatteryLevel(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, ifilter);
        // Returns the raw EXTRA_LEVEL value, or 0 when absent. It is not divided by EXTRA_SCALE,
        // so it is a percentage only where the scale is 100.
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        return String.valueOf(level);
    }

    /**
     * 获取位置信息
     *
     * @param mcontext
     * @return
     */
    public static String getIsLocation(Context mcontext) {

        // JSONObject.put throws JSONException only for NaN or infinite doubles, and then "" is
        // returned. With no reading yet, all four values are -1. Readers must use the key
        // "longtitude" exactly as spelled.
        String location = "";
        try {
            JSONObject object = new JSONObject();
            object.put("latitude", IDConstants.DEVEIC_LATITUDE);
            object.put("longtitude", IDConstants.DEVEIC_LONGTITUDE);
            object.put("altitude", IDConstants.DEVEIC_ALTITUDE);
            object.put("speed", IDConstants.DEVEIC_SPEED);
            location = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            IDExceptionHandle.handleException(e);
        }
        return location;
    }

    /**
     * 获取wifiName
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static String getWifiName(Context context) throws Exception {
        String result = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            // getSSID() wraps a UTF-8 network name in double quotes, so every quote is stripped,
            // including any inside the name. A null SSID is returned as null, and an exception
            // before the SSID is read leaves "".
            result = wifiInfo.getSSID();
            if (result != null) {
                result = result.replaceAll("\"", ""); // "ssid"
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Returns 0 when there is no BSSID (not connected). Otherwise it returns the RSSI bucketed
     * into 5 levels, 0 to 4. Any exception gives -2.
     */
    public static long getWifiState(Context context) {
        int wifiState = 0;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info.getBSSID() != null) {
                wifiState = WifiManager.calculateSignalLevel(info.getRssi(), 5);
            }
        } catch (Exception e) {
            IDExceptionHandle.handleException(e);
            wifiState = -2;
        }
        return wifiState;
    }


    /**
     * Looks for a saved configuration whose unquoted SSID and network id both match the current
     * connection, and maps getSecurity's code to "NONE", "WEP", "PSK" or "EAP". If several match,
     * the last one wins. The result is "" when not connected or when nothing matches.
     */
    public static String getWifiType(Context context) throws Exception {
        String wifiType = "";
        int type = -1; // -1 未知 0-NONE 1-WEP 2-PSK 3-EAP

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        List<WifiConfiguration> wifiConfigList = wifiManager.getConfiguredNetworks();

        if (info.getBSSID() != null) {
            for (WifiConfiguration wifiConfiguration : wifiConfigList) {
                String configSSid = wifiConfiguration.SSID;
                configSSid = configSSid.replace("\"", "");
                String currentSSid = info.getSSID();
                currentSSid = currentSSid.replace("\"", "");
                if (currentSSid.equals(configSSid)) {
                    if (info.getNetworkId() == wifiConfiguration.networkId) {
                        type = getSecurity(wifiConfiguration);
                    }
                }
            }
        }
        if (type == 0) {
            wifiType = "NONE";
        } else if (type == 1) {
            wifiType = "WEP";
        } else if (type == 2) {
            wifiType = "PSK";
        } else if (type == 3) {
            wifiType = "EAP";
        }
        return wifiType;
    }

    /**
     * Language and country come from the JVM default locale, for example "en" and "US"; the
     * country is "" for a locale that has only a language.
     */
    public static String getLanguage() throws Exception {
        String language = "";// 语言
        Locale l = Locale.getDefault();
        language = l.getLanguage();
        return language;
    }

    public static String getCountry() throws Exception {
        String country = "";// 国家
        Locale l = Locale.getDefault();
        country = l.getCountry();
        return country;
    }


    /**
     * Returns descriptive text, not a bare zone id. For the UTC zone it is "TimeZone   UTC Timezon
     * id :: UTC", with the spacing and spelling exactly as written.
     */
    public static String getTimezone() throws Exception {
        String timezone = null;// 默认时区

        TimeZone tz = TimeZone.getDefault();
        timezone = "TimeZone   " + tz.getDisplayName(false, TimeZone.SHORT)
                + " Timezon id :: " + tz.getID();
        return timezone;
    }

    /**
     * 获取lac
     *
     * @param mcontext
     * @return
     * @throws Exception
     */
    public static String getLac(Context mcontext) throws Exception {
        String lac = "";
        // Calls getSimOperator up to twice. An empty code gives "", and a code equal to the
        // Chinese operator name gives the fixed Chinese text. Otherwise the operator code is read
        // again and split into three MCC digits and the rest. A code shorter than three
        // characters, or one with non-digits, makes substring or parseInt throw to the caller.
        if ("".equals(IDEquipmentSoftwareInfo.getSimOperator(mcontext))) {
            lac = "";
        } else if ("中国电信".equals(IDEquipmentSoftwareInfo.getSimOperator(mcontext))) {
            lac = "中国电信采集不到";
        } else {
            TelephonyManager mTelephonyManager = (TelephonyManager) mcontext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = mTelephonyManager.getNetworkOperator();
            int mcc = Integer.parseInt(operator.substring(0, 3));
            int mnc = Integer.parseInt(operator.substring(3));
            GsmCellLocation location = null;
            CellLocation cellLocation = mTelephonyManager
                    .getCellLocation();
            if (cellLocation instanceof GsmCellLocation) {
                location = (GsmCellLocation) cellLocation;
            }
            int laci = 0;
            // Only a GsmCellLocation supplies a LAC. Any other or null cell location logs a
            // message and gives "0".
            if (location != null) {
                laci = location.getLac();
            } else {
                IDLogHelper.v("getLac() fail. location is null.");
            }
            lac = laci + "";
        }
        return lac;
    }

    /**
     * 获取cellID
     *
     * @param mcontext
     * @return
     * @throws Exception
     */
    public static String getCellID(Context mcontext) throws Exception {
        String cellID = "";
        if ("".equals(IDEquipmentSoftwareInfo.getSimOperator(mcontext))) {
            cellID = "";
        } else if ("中国电信".equals(IDEquipmentSoftwareInfo.getSimOperator(mcontext))) {
            cellID = "中国电信采集不到";
        } else {
            TelephonyManager mTelephonyManager = (TelephonyManager) mcontext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = mTelephonyManager.getNetworkOperator();
            int mcc = Integer.parseInt(operator.substring(0, 3));
            int mnc = Integer.parseInt(operator.substring(3));
            GsmCellLocation location = null;
            CellLocation cellLocation = mTelephonyManager
                    .getCellLocation();
            if (cellLocation instanceof GsmCellLocation) {
                location = (GsmCellLocation) cellLocation;
            }
            int cellIdi = 0;
            if (location != null) {
                cellIdi = location.getCid();
                cellID = cellIdi + "";
            }
        }
        return cellID;

    }

    static final int SECURITY_NONE = 0;
    static final int SECURITY_WEP = 1;
    static final int SECURITY_PSK = 2;
    static final int SECURITY_EAP = 3;

    /**
     * Checks in order: WPA_PSK gives PSK, then WPA_EAP or IEEE8021X gives EAP, then a non-null
     * first WEP key gives WEP, and anything else is NONE. A config that allows both PSK and EAP
     * therefore counts as PSK.
     */
    static int getSecurity(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) ||
                config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        return (config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
    }

    /**
     * 获取网络运营商的MCC
     *
     * @param mcontext
     * @return
     * @throws Exception
     */
    public static String getMncOrMcc(Context mcontext) throws Exception {
        // Returns only the MCC as a decimal int string, so operator "310260" gives "310" and a
        // leading zero is dropped ("001" becomes "1"). Returns "" when getSimOperator is "", and
        // the same parse exceptions as getLac reach the caller.
        String mncOrMcc = "";
        if ("".equals(IDEquipmentSoftwareInfo.getSimOperator(mcontext))) {
            mncOrMcc = "";
        } else {
            TelephonyManager mTelephonyManager = (TelephonyManager) mcontext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = mTelephonyManager.getNetworkOperator();
            int mcc = Integer.parseInt(operator.substring(0, 3));
            int mnc = Integer.parseInt(operator.substring(3));
            mncOrMcc = mcc + "";
        }
        return mncOrMcc;
    }

    /**
     * 是否支持蓝牙 需要权限检测
     *
     * @return true 支持蓝牙 false 不支持蓝牙
     * @throws Exception
     */
    public static boolean isBluetoothEnable() throws Exception {
        // Returns false without BLUETOOTH permission. Otherwise it returns true whenever a default
        // adapter exists, whether Bluetooth is switched on or not.
        if (!IDPermissionsChecker.hasPermissions(Manifest.permission.BLUETOOTH)) {
            return false;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        return bluetoothAdapter != null;
    }


    /**
     * 是否支持蓝牙4.0或蓝牙2.0功能 /XML 中不需要权限
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static boolean isNFCEnable(Context context) throws Exception {
        // Tests the Bluetooth LE system feature first and then classic Bluetooth; true if the
        // device declares either one.
        boolean isEnable = false;
        // 蓝牙4.0
        isEnable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        // 蓝牙2.0
        isEnable = isEnable || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
        return isEnable;
    }


    /**
     * 是否支持 WIFI功能  无需权限
     *
     * @param context
     * @return
     */
    public static boolean isWIFIEnable(Context context) {
        try {
            // True whenever the Wi-Fi service object exists; whether the radio is on is not
            // checked. An exception is reported and gives false.
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            return wm != null;
        } catch (Exception e) {
            IDExceptionHandle.handleException(e);
        }
        return false;
    }

    /**
     * 是否有ACC功能（true-有ACC功能false-没有ACC功能）  无需权限
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static boolean isACCEnable(Context context) throws Exception {
        SensorManager manager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        // True when at least one accelerometer sensor is listed.
        if (manager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() == 0) {
            return false;
        }
        return true;
    }


    /**
     * 检测设备是否有GPS功能
     *
     * @return
     */
    public static boolean hasGPSDevice(Context context) throws Exception {
        LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        // True only when "gps" is among all providers, enabled or not. A missing manager or a null
        // provider list gives false.
        List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;

        return providers.contains("gps");
    }

    /**
     * 是否第一次运行应用       默认为true
     *
     * @param context
     * @return
     */
    public static boolean isFirstRun(Context context) {
        // The Context is not read. The flag comes from the InfoDataShare file under
        // IS_FIRST_RUN_NAME, and no method in this class writes it.
        return IDPreferenceUtil.getPreferences(PREFERENCE_FILENAME, IDConstants.IS_FIRST_RUN_NAME, true);
    }

    /**
     * 返回第一次运行的时间戳
     *
     * @return
     */
    public static Long getFirstRunTime() {
        // Returns -1 when no first-run time is stored. The stored value must be a Long.
        return IDPreferenceUtil.getPreferences(PREFERENCE_FILENAME, IDConstants.FIRST_RUN_TIME_NAME, -1L);

    }

    /**
     * Preference file name shared by isFirstRun and getFirstRunTime.
     */
    private static final String PREFERENCE_FILENAME = "InfoDataShare";

    /**
     * 判断app是否在后台运行  无需权限
     *
     * @param context
     * @return true：表示在后台运行，false：表示在前台运行
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the single top task and returns true when its top activity belongs to
        // another package; an empty list gives false. From API 21, getRunningTasks returns only
        // the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
