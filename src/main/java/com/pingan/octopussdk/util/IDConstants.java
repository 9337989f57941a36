/*
 * Holds the SDK's shared settings and collected values as public fields, with no methods. Static
 * fields are process-wide state that other classes read and write directly. For example,
 * IDDemoRenderer fills gpuVendor and gpuRenderer, and IDEquipmentSoftwareInfo.getIsLocation reads
 * the DEVEIC_ location values. Instance fields form one record of device and app state per object;
 * the numeric ones start at 100 and keep that value until assigned. The _NAME constants are keys
 * for stored values such as the first-run flag and first-run time.
 */
package com.pingan.octopussdk.util;

import android.os.Environment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class IDConstants {
    public static boolean isDebug = false;// 是否调试
    public static boolean DEFALI_FLAG = false; // 表示 获取commomInfo时是否用默认值

    public static boolean isBackground = false; // 区分前台和后台线程。
    public static String threadName; // 前台线程名。

    /**
     * 身份参数
     */
    public boolean isRoot;
    public String romInfo;
    public String screenSize;// 短-短 (Width*Height)
    public String resolution;
    public String ppi;   //DPI宽 比 DPI高

    public String mobileType;
    public String mobileModel;// 型号
    public long mobileStorageTotal = 100;
    public long mobileStorageFree = 100;
    public long sdCardStorageTotal = 100;
    public long sdCardStorageFree = 100;
    public long userMemory = 100;
    public String cpuType;// 型号
    public long cpuCores = 100;
    public long cpuFrequency = 100;
    public String en0Mac;// en0网卡MAC地址
    public String ipAddress;
    public String baseBand;
    public String imsi;// IMSI
    public String usim;// 默认卡
    public static String gpuVendor;// 制造商
    public static String gpuRenderer;
    /**
     * 用户及应用程序状态参数
     */
    public String networkType;// 网络类型
    public String simOperator;
    public boolean isOffline;// true-离线
    public String osName;// 操作系统名(唯一标识)
    public String country;
    public String language;// 语言
    public String timezone;
    public boolean isCharge;// 是否充电时
    public long battery;
    public static boolean isJailbroken = false;// 有root信息
    public String location;

    public boolean canLocation;//是否有gps
    public boolean canACC;
    public boolean canWifi;
    public boolean canBluetooth;
    public boolean canNFC;
    public String wifiName;
    public long wifiState = 100;// 必须大于100 或者 0-5
    public String wifiBSSID;
    public String wifiType;
    public String mncOrMcc;
    public String lac;// lac
    public String cellID;// cellID;
    public String phoneNum;
    public static final int type = 100;
    public static String identity;

    public static final int count = 100;
    public static String object;
    /**
     * The four location values start at -1 and stay at -1 until other code assigns a reading.
     * getIsLocation serializes whatever they hold at the moment it is called.
     */
    public static double DEVEIC_LATITUDE = -1;
    public static double DEVEIC_LONGTITUDE = -1;
    public static float DEVEIC_SPEED = -1;
    public static double DEVEIC_ALTITUDE = -1;
    public static String DEVEIC_ID = "";

    /**
     * 有关acsessionid和encryptkey的常量
     */
    public final static String SDCARD_PATH = Environment.getExternalStorageDirectory().getPath() + "/infodata/";
    public static String ACSESSIONID_NAME = "acsessionid";
    public static String ENCRYPTKEY_NAME = "encryptkey";
    public static String INVALID_TIMESTAMP_NAME = "invalidtimpstamp";
    public static String ACSESSIONID;
    public static String ENCRYPTKEY;
    public static boolean isUpload = false;
    public static boolean isRequestingEncryptKey = false;
    public static final String IS_FIRST_RUN_NAME = "IS_FIRST_RUN_NAME";
    public static final String FIRST_RUN_TIME_NAME = "FIRST_RUN_TIME_NAME";
    public static final String DESEDE_KEY_NAME = "DESEDE_KEY";
    public static final boolean IS_LOG_SQL = false;

    /**
     * A single shared SimpleDateFormat instance. That class is not thread-safe, so use from
     * several threads at once needs external synchronization.
     */
    public static DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss:SS", Locale.US);


}
