/*
 * Produces and caches a device identifier for the SDK. getDeviceId derives it once from the
 * Android ID and the IMEI through getSystemDeviceID, keeps it in a static field and copies it to
 * IDConstants.DEVEIC_ID for other classes. A second path, getStoredDeviceId, reads an identifier
 * from preferences, from hidden files in directories under the filesystem root and from external
 * storage. It takes the first value matching DEV_ID_PATTERN, or generates one from IMEI, MAC and
 * Android ID, and then writes it back to the places that differ. File names on removable storage
 * carry a hash of the sensor list, and the clean methods delete the preference entries and files.
 */
package com.pingan.octopussdk.sdk;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pingan.octopussdk.util.IDConstants;
import com.pingan.octopussdk.util.IDNetworkProfile;
import com.pingan.octopussdk.util.IDUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class IDDeviceId {
	/**
	 * Key under which the ID is stored, both in the devid preference file and in the default
	 * shared preferences.
	 */
	private static final String SAVED_DEVICE_ID_KEY = "pref.deviceid.key";
    private static final Pattern MAC_PATTERN = Pattern
            .compile("^([0-9A-F]{2}:){5}([0-9A-F]{2})$");
    /**
     * Accepts a digit 0-3 followed by 31 or 32 lowercase hex digits, so 32 or 33 characters in
     * total; uppercase hex or extra whitespace such as a trailing newline fails the whole match.
     */
    private static final Pattern DEV_ID_PATTERN = Pattern
            .compile("[0-3][0-9a-f]{31,32}");
    /**
     * ID_FILE holds the ID that this class reads and writes, while ID_T_FILE is only read and
     * cleaned here.
     */
    private static final String ID_FILE = ".infocookieid";
    private static final String ID_T_FILE = ".tcookieid";
    /**
     * Upper bound on bytes taken from an ID file in its single read; longer contents are cut to
     * this length.
     */
    private static final int BUF_LEN = 128;

    private static final String DEVIC_ID_PREF_FILE_NAME = "devid";

    /**
     * Filled by getTelManager from the first Context passed in; later calls reuse it whatever
     * context they pass.
     */
    static TelephonyManager telManager;
    /**
     * External storage path, which the root scans skip so they only touch the other top-level
     * directories.
     */
    private static final String sdPath = Environment
            .getExternalStorageDirectory().getPath();

    /**
     * 返回并缓存telephonyManager
     *
     * @param ctx
     * @return
     */
    public static TelephonyManager getTelManager(Context ctx) {
        if (telManager == null) {
            telManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
        }
        return telManager;
    }


    /**
     * Process-wide cache filled by getDeviceId; null until the first call.
     */
    static String devId;

    /**
     * Synchronized so concurrent first calls compute the ID once; the value is also published to
     * IDConstants.DEVEIC_ID, which IDErrorEntity and IDExceptionHandle check before doing their
     * own lookup.
     */
    public synchronized static String getDeviceId(Context context) {
        if (devId == null) {
            devId = getSystemDeviceID(context);
            IDConstants.DEVEIC_ID = devId;
        }
        return devId;
    }

    /*
    * 获取 存储的device id
    * @param context
    * @param mDeviceId
    * @return
    */
    private static String getStoreId(Context context, String mDeviceId) {
        // 从公共存储文件中获取
        if (mDeviceId == null || mDeviceId.isEmpty()) {
            // Only reached for a null or empty input: the ID_T_FILE copies are tried first, then
            // the full stored-ID lookup, which generates and writes an ID when none is found.
            mDeviceId = getStoredTDId(context);
            if (mDeviceId == null || mDeviceId.isEmpty()) {
                mDeviceId = getStoredDeviceId(context);
            }
        }
        return mDeviceId;
    }

    /*
    * 获取安卓id
    */
    public static String getAndroidId(Context context) {
        // Any failure of the settings lookup yields null instead of propagating.
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            return null;
        }
    }

    /*
    * 获取imei
    */
    public static String getIMEI(Context context) {
        try {
            // Without READ_PHONE_STATE the method returns null before touching telephony.
            if (!IDUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                return null;
            }

            // double sim support
            String imei = null;
            JSONArray doubleImeis = IDNetworkProfile.tryGetDoubleSimInfo(context);
            // With exactly two SIM entries the second entry's imei is used; a JSON failure is
            // reported through handleException and leaves imei null, so the TelephonyManager value
            // is read instead.
            if (doubleImeis != null && doubleImeis.length() == 2) {
                // get 2nd sim's imei,back
                try {
                    imei = doubleImeis.getJSONObject(1).getString("imei");
                } catch (Exception e) {
                    IDExceptionHandle.handleException(e);
                }
            }

            if (imei == null) {
                imei = getTelManager(context).getDeviceId();
            }

            return imei;
        } catch (Throwable t) {
            // Any other failure, such as a SecurityException from getDeviceId, becomes null.
            return null;
        }
    }

    /*
    * 获取 mac地址
    */
    public static String getMacAddress(Context context) {
        // Returns null whenever IDUtils.LocationEnable is false.
        if (!IDUtils.LocationEnable)
            return null;

        String macAddress = null;
        try {
            if (IDUtils.hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                WifiManager wifiManager = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);
                // The MAC is only read while Wi-Fi is enabled, otherwise null is returned;
                // upper-casing with Locale.US keeps hex letters unchanged under locales such as
                // Turkish.
                if (wifiManager.isWifiEnabled()) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        macAddress = wifiInfo.getMacAddress();
                        if (macAddress != null)
                            macAddress = macAddress.toUpperCase(Locale.US)
                                    .trim();
                    }
                }
            }
        } catch (Throwable e) {

        }
        return macAddress;
    }

    /**
     * 获取td id
     *
     * @param context
     * @return
     */
    private static String getStoredTDId(Context context) {
        // Checks ID_T_FILE under the root tree first, then on external storage; unlike
        // getStoredDeviceId it never generates or writes an ID and returns null when neither copy
        // matches DEV_ID_PATTERN.
        String rootId = getDeviceIdFromRoot(ID_T_FILE);
        boolean isSdInternal = isSdInternal();
        String sdId = getDeviceIdFromSD(context, isSdInternal, ID_T_FILE); // SD
        String[] ids = new String[]{rootId, sdId};
        String devId = null;
        for (String id : ids) {
            if (!IDUtils.isEmpty(id)) {
                if (DEV_ID_PATTERN.matcher(id).matches()) {
                    devId = id;
                    break;
                }
            }
        }

        return devId;
    }

    /**
     * 获取存储的device id
     *
     * @param context
     * @return
     */
    private static String getStoredDeviceId(Context context) {
        // Priority is preferences, then root-tree files, then external storage: the first
        // non-empty value matching DEV_ID_PATTERN wins.
        String prefsId = getDeviceIdFromPref(context);

        String rootId = getDeviceIdFromRoot(ID_FILE);

        boolean isSdInternal = isSdInternal();
        String sdId = getDeviceIdFromSD(context, isSdInternal, ID_FILE);
        String[] ids = new String[]{prefsId, rootId, sdId};
        String devId = null;
        for (String id : ids) {
            if (!IDUtils.isEmpty(id)) {
                if (DEV_ID_PATTERN.matcher(id).matches()) {
                    devId = id;
                    break;
                }
            }
        }
        // No valid copy was found anywhere, so a new ID is derived from the hardware signature.
        if (IDUtils.isEmpty(devId)) {

            devId = generateDevId(context);
        }
        // A place whose value differs, including a null one, is rewritten: with empty prefs, a
        // valid root copy and no SD file, prefs and SD both receive the root value. The root tree
        // only gets files where none exist yet.
        if (!devId.equals(prefsId)) {
            saveDeviceIdToPref(context, devId);
        }
        if (!devId.equals(sdId)) {
            saveDeviceIdToSD(context, devId, isSdInternal);
        }
        if (!devId.equals(rootId)) {
            saveDeviceIdToRoot(context, devId);
        }
        return devId;
    }

    /**
     * 从SD卡获取 d id
     *
     * @param context
     * @param isSdInt  ，是否是内部存储
     * @param saveFile
     * @return
     */
    private static String getDeviceIdFromSD(Context context, boolean isSdInt,
                                            String saveFile) {
        // Starts as an empty string, so unmounted storage yields an empty string rather than null.
        String device = "";
        String sdState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdState)) {

            File sdFolder = Environment.getExternalStorageDirectory();
            // On removable storage the sensor digest is appended to the name, e.g.
            // .tcookieid-123456, tying the file to this device's sensor set.
            if (!isSdInt) {
                saveFile += getSensorsDigest(context);
            }
            device = getIdFromFile(new File(sdFolder, saveFile));


            // The fallback file .tid plus the sensor digest is tried whatever isSdInt says.
            if (IDUtils.isEmpty(device)) {
                device = getIdFromFile(new File(sdFolder, ".tid"
                        + getSensorsDigest(context)));
            }
        }
        return device;
    }

    /**
     * 从根目录读device id
     *
     * @param saveFile
     * @return
     */
    private static String getDeviceIdFromRoot(String saveFile) {

        // Scans each top-level directory except external storage, then each of its direct
        // subdirectories, and stops at the first non-empty file content; the content is not
        // validated here.
        String device = null;

        // 从跟目录读
        for (File f : new File("/").listFiles()) {
            if (f.isDirectory() && !sdPath.equals(f.getAbsolutePath())) {
                if (f.canRead()) {
                    device = getIdFromFile(new File(f, saveFile));

                    if (!IDUtils.isEmpty(device)) {

                        break;
                    }
                }
                // Subdirectories are checked even when the top-level directory itself is not
                // readable.
                if (f.listFiles() != null)
                    for (File ff : f.listFiles()) {
                        if (ff.isDirectory()) {
                            device = getIdFromFile(new File(ff, saveFile));
                            if (!IDUtils.isEmpty(device)) {
                                break;
                            }
                        }
                    }
                if (!IDUtils.isEmpty(device)) {
                    break;
                }
            }
        }
        return device;
    }

    /**
     * 文件中读取deviceid
     *
     * @param file
     * @return
     */
    private static String getIdFromFile(File file) {
        try {
            // Reads once into a 128-byte buffer; an empty file makes read return -1, the String
            // constructor then throws and the catch returns null.
            if (file.exists() && file.canRead()) {

                FileInputStream fr = new FileInputStream(file);
                byte buf[] = new byte[BUF_LEN];
                int len = fr.read(buf);
                fr.close();
                return new String(buf, 0, len);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 从pref 读取device id
     *
     * @param context
     * @return
     */
    private static String getDeviceIdFromPref(Context context) {

        // The SDK preference file is checked first, and the default shared preferences only when
        // it has no value.
        String devid = IDPreferenceUtil.getPreferences(DEVIC_ID_PREF_FILE_NAME, SAVED_DEVICE_ID_KEY, null);

        if (IDUtils.isEmpty(devid)) {
            SharedPreferences p = PreferenceManager
                    .getDefaultSharedPreferences(context);
            devid = p
                    .getString(SAVED_DEVICE_ID_KEY, null);
        }

        return devid;
    }

    /**
     * 保存deviceid 到公共存储
     *
     * @param context
     * @param devId
     * @param isSdInt
     */
    private static void saveDeviceIdToSD(Context context, String devId,
                                         boolean isSdInt) {
        // Same naming rule as getDeviceIdFromSD, so a later read finds this file.
        String file = ID_FILE;
        if (!isSdInt) {
            file += getSensorsDigest(context);
        }
        saveIdToFile(new File(Environment.getExternalStorageDirectory(), file),
                devId);

    }

    /**
     * 保存 deviceid 在根目录
     *
     * @param context
     * @param devId
     */
    private static void saveDeviceIdToRoot(Context context, String devId) {


        // 写入根目录
        for (File f : new File("/").listFiles()) {
            if (f.isDirectory() && !sdPath.equals(f.getAbsolutePath())) {
                if (f.canWrite()) {
                    // Existing files are left as they are, so a different ID already stored in a
                    // directory is not replaced.
                    if (!new File(f, ID_FILE).exists()) {
                        saveIdToFile(new File(f, ID_FILE), devId);
                    }
                }
                if (f.listFiles() != null)
                    for (File ff : f.listFiles()) {
                        if (ff.isDirectory() && ff.canWrite()) {
                            if (!new File(ff, ID_FILE).exists()) {
                                saveIdToFile(new File(ff, ID_FILE), devId);

                            }
                        }
                    }
            }
        }

    }

    /**
     * deviceid 保存在文件中
     *
     * @param file
     * @param devId
     */
    private static void saveIdToFile(File file, String devId) {
        try {
            FileOutputStream fos = new FileOutputStream(file);

            // Written with the platform default charset.
            fos.write(devId.getBytes());
            fos.close();
            // setReadable(true, false) makes the file readable by all users and is invoked by
            // reflection; when isApiLevelAbove(9) is false, chmod 444 is run instead, which also
            // removes write permission.
            if (IDUtils.isApiLevelAbove(9)) {
                Method m = file.getClass().getMethod("setReadable",
                        boolean.class, boolean.class);
                m.invoke(file, true, false);
            } else {
                Runtime.getRuntime().exec(
                        "chmod 444 " + file.getAbsolutePath());
            }
        } catch (Throwable e) {

        }
    }

    /**
     * 保存 deviceid 在pref下
     */
    private static void saveDeviceIdToPref(Context context, String devId) {

        IDPreferenceUtil.putPreferences(DEVIC_ID_PREF_FILE_NAME, SAVED_DEVICE_ID_KEY, devId);
    }

    /**
     * 生成deviceid
     *
     * @param context
     * @return
     */
    private static String generateDevId(Context context) {
        // The leading 3 falls inside the 0-3 range that DEV_ID_PATTERN expects as the first
        // character.
        String v = "3";
        String s = getDeviceSignature(context);
        return v + IDUtils.md5(s);
    }

    /**
     * 生成device signature
     *
     * @param context
     * @return
     */
    private static String getDeviceSignature(Context context) {
        StringBuilder sb = new StringBuilder();

        // Null parts print as null: with no IMEI, no MAC and Android ID abc, the signature is
        // null-null-abc.
        sb.append(getIMEI(context)).append('-').append(getMacAddress(context))
                .append('-').append(getAndroidId(context));
        return sb.toString();
    }

    /**
     * 判断是否为内部存储
     *
     * @return
     */
    private static boolean isSdInternal() {
        // Starts true so that, when the reflective call is skipped or fails, the method returns
        // false and the storage counts as removable.
        boolean isSdInt = true;
        try {
            if (IDUtils.isApiLevelAbove(9)) {
                isSdInt = (Boolean) Environment.class.getMethod(
                        "isExternalStorageRemovable").invoke(null);
            }
        } catch (Throwable e) {
        }
        // Inverted: non-removable external storage counts as internal.
        return !isSdInt;
    }

    private static String sensorDigest = null;

    /**
     * 根据传感器信息生成并缓存摘要
     *
     * @param context
     * @return
     */
    private static String getSensorsDigest(Context context) {
        if (sensorDigest == null) {
            SensorManager sm = (SensorManager) context
                    .getSystemService(Context.SENSOR_SERVICE);

            List<Sensor> list = sm.getSensorList(Sensor.TYPE_ALL);
            // One slot per sensor type 0-63; types outside that range are dropped, and a later
            // sensor of the same type replaces an earlier one. Walking slots by type makes the
            // digest independent of the list order.
            Sensor[] ss = new Sensor[64];
            for (Sensor s : list) {
                if (s.getType() < ss.length && s.getType() >= 0) {
                    ss[s.getType()] = s;
                }
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < ss.length; i++) {
                if (ss[i] == null)
                    continue;
                sb.append(i).append('.').append(ss[i].getVendor()).append('-')
                        .append(ss[i].getName()).append('-')
                        .append(ss[i].getVersion()).append('\n');
            }
            // The digest is the decimal String.hashCode of the joined lines, so it may be
            // negative, and it is cached for the life of the process.
            sensorDigest = String.valueOf(sb.toString().hashCode());
        }
        return sensorDigest;
    }

    public static void cleanDeviceIdFromRoot(String save_file,
                                             Context context) {
        // Top-level copies are deleted without a canWrite check, while subdirectory copies are
        // only deleted in writable directories.
        for (File f : new File("/").listFiles()) {
            if (f.isDirectory() && !sdPath.equals(f.getAbsolutePath())) {
                if (new File(f, save_file).exists()) {
                    new File(f, save_file).delete();
                }
                if (f.listFiles() != null)
                    for (File ff : f.listFiles()) {
                        if (ff.isDirectory() && ff.canWrite()) {
                            if (new File(ff, save_file).exists()) {
                                new File(ff, save_file).delete();
                            }

                        }
                    }
            }
        }
    }

    public static void cleanDeviceIdFromSD(Context context, String file) {
        boolean isSdInt = isSdInternal();
        String sdState = Environment.getExternalStorageState();
        // Nothing is deleted when external storage is not mounted.
        if (!Environment.MEDIA_MOUNTED.equals(sdState)) {
            return;
        }
        File sdFolder = Environment.getExternalStorageDirectory();
        String file2 = file;
        if (!isSdInt) {
            file2 += getSensorsDigest(context);
        }
        File f = new File(sdFolder, file2);
        if (f.exists()) {
            f.delete();
        }
        File f2 = new File(Environment.getExternalStorageDirectory(), ".tid"
                + getSensorsDigest(context));
        if (f2.exists()) {
            f2.delete();
        }
    }

    public static boolean isLegal(String _id) {
        // Same language as DEV_ID_PATTERN, written as two alternatives and compiled on every call.
        String regex = "[0-3][0-9a-f]{31}|[0-3][0-9a-f]{32}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(_id);
        return m.matches();
    }

    public static void cleanDeviceIdFile(Context context, boolean isSystem) {
        // Only with isSystem true are both preference stores cleared and both file names removed
        // from the root tree and external storage; false does nothing.
        if (isSystem) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .remove(SAVED_DEVICE_ID_KEY).apply();
            IDPreferenceUtil.removeFromPref(DEVIC_ID_PREF_FILE_NAME, SAVED_DEVICE_ID_KEY);
            cleanDeviceIdFromRoot(ID_FILE, context);
            cleanDeviceIdFromRoot(ID_T_FILE, context);
            cleanDeviceIdFromSD(context, ID_FILE);
            cleanDeviceIdFromSD(context, ID_T_FILE);
        }
    }

    /**
     * 由android id和imei生成设备id
     *
     * @param ctx
     * @return
     */
    public static String getSystemDeviceID(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);

        // Concatenating with an empty string turns a null Android ID into the text null, so
        // hashCode is never called on null.
        final String androidID = "" + Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        String imei = null;
        try {
            imei = tm.getDeviceId();
        } catch (SecurityException e) {
            // Without READ_PHONE_STATE (or, from Android 10, a privileged permission) the IMEI
            // cannot be read and counts as null.
        }
        final String deviceID = "" + imei;

        // The sign-extended Android ID hash fills the high 64 bits and the IMEI hash is shifted
        // into the top of the low 64 bits, so the last 8 hex digits are always 00000000; an
        // Android ID hash of -1 makes the string start with ffffffffffffffff.
        UUID deviceUuid = new UUID(androidID.hashCode(),
                ((long) deviceID.hashCode() << 32));

        String deviceId = deviceUuid.toString();
        // Removing the four dashes leaves 32 lowercase hex characters.
        deviceId = deviceId.replaceAll("-", "");
        IDLogHelper.i("deviceID= " + deviceId);
        return deviceId;
    }
}
