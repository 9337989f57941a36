/*
 * Holds the SDK's package-wide configuration as static fields: the application Context, on/off and
 * state flags, endpoint paths, timing values, storage names and the upload batch size. Other
 * classes in the package read these fields directly. The upload packer, for example, passes
 * appContext to the database helper and splits packages at UPLOAD_PACKAGE_SIZE.
 */
package com.pingan.octopussdk.sdk;

import android.content.Context;

public class SDKSetting {

   /**
    * Application Context; UploadUtils passes it to IDDBHelper.getInstance on every query.
    */
   static Context appContext;

   static boolean isDebug = true;
   static boolean isLogEnable = true;
   static boolean isCatchException = true;
   static boolean isCanLocation = true;
   static boolean isHalt=false;

   static boolean isRelease=false;
   static boolean isInitSuccess =false;

   /**
    * The only public mutable field here, so it can be switched from outside the package; the other
    * flags are package-private.
    */
   public static boolean infodataSwitch =true;
   static boolean isUpload =true;

   static final String SDK_VERSION_NAME ="0.0.2";
   static final String SDK_VERSION_CODE ="V2.0";
   static final String SDK_RELEASE_TIME ="2017.6.5";

   static String appKey;
   static String appChannelID;
   static final String APP_KEY_NAME = "TD_APP_ID";
   static final String APP_CHANNEL_NAME = "TD_CHANNEL_ID";

    static final String PREFERENCE_FILENAME = "InfoDataShare";
    static final String INFODATA_DB = "InfoData.db";


   static final String PROTO = "https://";
   static final String HOST = "rsb-stg.example";//测试环境
    static final String HOST_RELEASE = "rsb.example";//正式环境
   public static final String BASE_URL = PROTO + HOST;
   static final String DEFAULT_IP = null;

    public static final String CONFIG_PATH = "/brop/stp/kafka/http/appdata_web/rest/login/encryptkey";

    static final String isPerformanceUploadPath = "/brop/stp/kafka/http/appmonitor_web/rest/ac/appMonitor";
    static final String isBehaviorUploadPath = "/brop/stp/kafka/http/appbehavior_web/rest/ac/appBehavior";


   /**
    * Three minutes in milliseconds: 3*60*1000 = 180000.
    */
   static long POST_INTERVAL = 3*60*1000;//重复发送数据间隔时间
   static String publicKeyStr="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDPUJJRHVHWhOMPUqBHrIZjKXd2toPyXYZgbxyn/bFHaNorJnaU9mXGAwEAz7zZ2xCtPhy4fRcuDhZjKJHLyAdPWPF79v69PC4xIFPXutAFvkZJezNs841mNu30zhEppOBp0Rk9+TzYxKoUG39QRbn5pYkqfPplUolTxYyv4X7ATwIDAQAB";
   /**
    * Three days in milliseconds, 3*24*60*60*1000 = 259200000; the product is computed in int
    * before widening to long and still fits below 2^31.
    */
   static long DATA_KEEP_TIME = 3 * 24 * 60 * 60 * 1000;

    /**
     * Record count at which UploadUtils closes a package and starts the next; it is checked only
     * in its behavior-trace and exception loops.
     */
    static final int UPLOAD_PACKAGE_SIZE = 200;

    static String GlobalKV = "";


}
