/*
 * Gives every test the same starting point. reset clears the SDK's static state and waits on its
 * track executor, and initApp then boots the SDK with the test key and channel and waits for
 * init's background work. Tests call reset before initApp in their set-up. db and await let tests
 * read the SDK's database and poll for asynchronous writes instead of sleeping for a fixed time.
 */
package com.pingan.octopussdk.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.pingan.greendao.bean.IDBehaviorTraceInfo;
import com.pingan.greendao.gen.DaoSession;
import com.pingan.greendao.gen.IDBehaviorTraceInfoDao;
import com.pingan.octopussdk.util.IDConstants;
import com.pingan.octopussdk.util.IDUtils;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/**
 * Test set-up: the app as Robolectric runs it, and the SDK's process-wide state, which outlives a
 * test because Robolectric keeps the classes loaded.
 */
final class TestSupport {
    static final String APP_KEY = "test-app-key";
    static final String CHANNEL = "test-channel";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void reset() throws Exception {
        // An upload round still queued from the last test ends without work.
        SDKSetting.isInitSuccess = false;
        // get() blocks until the empty task has run on the track executor, after the init flag
        // above is cleared.
        ThreadPool.trackThreadExecutor.submit(() -> { }).get();
        // Clears the helper and session cached in static fields, which would otherwise carry the
        // last test's objects into this one.
        setStatic(IDDBHelper.class, "instance", null);
        setStatic(IDDBHelper.class, "daoSession", null);
        setStatic(IDCrashHandler.class, "instance", null);
        // The private static map is reached by reflection and cleared in place rather than
        // replaced, so the same map object stays in use.
        Field data = IDBehaviorTrace.class.getDeclaredField("data");
        data.setAccessible(true);
        ((Map<?, ?>) data.get(null)).clear();
        SDKSetting.appContext = null;
        SDKSetting.isLogEnable = true;
        SDKSetting.isDebug = true;
        SDKSetting.isCatchException = true;
        SDKSetting.isHalt = false;
        SDKSetting.isRelease = false;
        SDKSetting.isUpload = true;
        SDKSetting.appKey = null;
        SDKSetting.appChannelID = null;
        SDKSetting.GlobalKV = "";
        // Three minutes and three days in milliseconds; the larger product, 259,200,000, still
        // fits in an int.
        SDKSetting.POST_INTERVAL = 3 * 60 * 1000;
        SDKSetting.DATA_KEEP_TIME = 3 * 24 * 60 * 60 * 1000;
        IDDeviceId.devId = null;
        IDDeviceId.telManager = null;
        IDConstants.DEVEIC_ID = "";
        IDUtils.LocationEnable = true;
        IDInfoDataSDK.octopus = null;
        // Drops any default uncaught-exception handler set during an earlier test.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The app's manifest meta-data; a null value leaves that key out. */
    static void setMetaData(String appId, String channelId) {
        // Edits the package manager's stored application info itself, so later metadata reads by
        // the app see these keys.
        ApplicationInfo info = shadowOf(app().getPackageManager())
                .getInternalMutablePackageInfo(app().getPackageName()).applicationInfo;
        // A fresh bundle replaces any earlier metadata, so a key passed as null is absent rather
        // than left over from a previous call.
        Bundle metaData = new Bundle();
        if (appId != null) {
            metaData.putString("TD_APP_ID", appId);
        }
        if (channelId != null) {
            metaData.putString("TD_CHANNEL_ID", channelId);
        }
        info.metaData = metaData;
    }

    /**
     * Starts the SDK as an app does, with its key and channel in the manifest, and waits for init's
     * asynchronous end of the last run's open traces, so that it cannot end rows a test saves later.
     */
    static void initApp() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        setMetaData(APP_KEY, CHANNEL);
        IDBehaviorTraceInfoDao traces = db().getIDBehaviorTraceInfoDao();
        // Inserted before initSDK so init finds a row to process; the wait below passes once no
        // row with IsEnd false remains, which shows init's background pass has run.
        IDBehaviorTraceInfo marker = IDDBHelperTest.trace(System.currentTimeMillis(), true, false);
        traces.insert(marker);
        IDInfoDataSDK.initSDK(app(), false);
        await("init's end of open traces",
                () -> traces.queryBuilder().where(IDBehaviorTraceInfoDao.Properties.IsEnd.eq(false)).count() == 0);
        // Removed so the marker does not count among the rows a test inserts, packages or uploads.
        traces.delete(marker);
    }

    static DaoSession db() {
        return IDDBHelper.getInstance(app()).getDaoSession();
    }

    /** Waits up to five seconds for the SDK's background writes. */
    static void await(String what, Callable<Boolean> condition) throws Exception {
        // The deadline is checked only after a failed poll, so a condition that is already true
        // returns without sleeping; the last check can run up to one 20 ms sleep past five
        // seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, which ends the loop; exceptions thrown by the
                // condition itself reach the test unchanged.
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private TestSupport() {
    }
}
