/*
 * Drives the SDK only through IDInfoDataSDK's static calls on a Robolectric app and checks what
 * lands in the greenDAO tables. Writes happen off the test thread, so tests poll with await until
 * the expected rows appear, and they sleep briefly before asserting that nothing more was written.
 * Each test starts from reset; most then call initApp, whose key and channel are TestSupport's
 * constants.
 */
package com.pingan.octopussdk.sdk;

import static com.pingan.octopussdk.sdk.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Printer;

import com.pingan.greendao.bean.IDBehaviorTraceInfo;
import com.pingan.greendao.bean.IDErrorInfoEntity;
import com.pingan.greendao.bean.IDExceptionInfo;
import com.pingan.greendao.bean.IDStuckInfoEntity;
import com.pingan.greendao.gen.IDBehaviorTraceInfoDao;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The SDK's jobs, each called through IDInfoDataSDK as an app calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class IDInfoDataSDKTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    /**
     * Sorted by Iid so that index positions stay stable across queries.
     */
    private static List<IDBehaviorTraceInfo> traces() {
        return db().getIDBehaviorTraceInfoDao().queryBuilder()
                .orderAsc(IDBehaviorTraceInfoDao.Properties.Iid).list();
    }

    /**
     * A one-entry params map for the track and trace calls.
     */
    private static Map<String, Object> others(String key, Object value) {
        Map<String, Object> others = new HashMap<>();
        others.put(key, value);
        return others;
    }

    @Test
    public void initFromManifestMetaData() throws Exception {
        initApp();

        // After initApp, init has succeeded, the key and channel match TestSupport's constants,
        // the upload instance exists and the crash handler is the default.
        assertTrue(SDKSetting.isInitSuccess);
        assertEquals(APP_KEY, IDInfoDataSDK.getAppKey());
        assertEquals(CHANNEL, SDKSetting.appChannelID);
        assertNotNull(IDInfoDataSDK.octopus);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof IDCrashHandler);
    }

    @Test
    public void initWithKeyAndChannelInRelease() {
        // The last argument is isRelease; true must switch off both logging and debug.
        IDInfoDataSDK.initSDK(app(), "key-2", "channel-2", true);

        assertTrue(SDKSetting.isInitSuccess);
        assertEquals("key-2", IDInfoDataSDK.getAppKey());
        assertFalse(SDKSetting.isLogEnable);
        assertFalse(SDKSetting.isDebug);
    }

    @Test
    public void initWithoutAppIdOrChannelDoesNotInit() {
        // A null app id, and then an empty channel, each leave init undone and no key set.
        setMetaData(null, CHANNEL);
        IDInfoDataSDK.initSDK(app(), false);
        assertFalse(SDKSetting.isInitSuccess);

        setMetaData(APP_KEY, "");
        IDInfoDataSDK.initSDK(app(), false);
        assertFalse(SDKSetting.isInitSuccess);
        assertNull(IDInfoDataSDK.getAppKey());
    }

    @Test
    public void numericAppIdInMetaDataIsReadAsText() {
        android.os.Bundle metaData = new android.os.Bundle();
        // An int rather than a string; the key must still come back as the text "12345".
        metaData.putInt("TD_APP_ID", 12345);
        metaData.putString("TD_CHANNEL_ID", CHANNEL);
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName())
                .applicationInfo.metaData = metaData;

        IDInfoDataSDK.initSDK(app(), false);

        assertEquals("12345", IDInfoDataSDK.getAppKey());
    }

    @Test
    public void secondaryProcessDoesNotInit() {
        ActivityManager.RunningAppProcessInfo remote = new ActivityManager.RunningAppProcessInfo();
        // Our own pid under a name other than the package name, so the process check sees a
        // secondary process.
        remote.pid = Process.myPid();
        remote.processName = app().getPackageName() + ":remote";
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(remote));

        IDInfoDataSDK.initSDK(app(), APP_KEY, CHANNEL, false);

        // Init stops before anything starts: no success flag and no IDOctopus instance.
        assertFalse(SDKSetting.isInitSuccess);
        assertNull(IDInfoDataSDK.octopus);
    }

    @Test
    public void trackEventIdStoresOneEndedSingleEvent() throws Exception {
        initApp();
        // One plain event with params and with encryption off.
        IDInfoDataSDK.trackEventId(app(), "login", "Login", others("page", "home"), false);

        // The row is written in the background, so the test waits for it.
        await("the event row", () -> db().getIDBehaviorTraceInfoDao().count() == 1);
        IDBehaviorTraceInfo row = traces().get(0);
        // A single event is stored already ended, with code 501.
        assertEquals(Long.valueOf(501), row.getCode());
        assertTrue(row.getIsEnd());
        assertFalse(row.getIsUpload());
        assertEquals("Login", row.getBehaviorTitle());
        assertEquals(APP_KEY, row.getAppKey());
        // The params map is stored as its JSON text.
        assertEquals("{\"page\":\"home\"}", row.getBehaviorPara());
        assertEquals(IDInfoDataSDK.getDeviceId(app()), row.getDeviceId());
        // The behavior id starts with the event id followed by the device id.
        assertTrue(row.getBehaviorID().startsWith("login" + row.getDeviceId()));
    }

    @Test
    public void trackEventIdBeforeInitOrWithoutIdStoresNothing() throws Exception {
        // Dropped because init has not run yet.
        IDInfoDataSDK.trackEventId(app(), "early", "Early", null, false);
        initApp();
        // Dropped because the event id is null.
        IDInfoDataSDK.trackEventId(app(), null, "No id", null, false);
        IDInfoDataSDK.trackEventId(app(), "late", "Late", null, false);

        await("the event row", () -> db().getIDBehaviorTraceInfoDao().count() > 0);
        // Extra time for any further row to arrive before the count is checked.
        Thread.sleep(200);
        assertEquals(1, traces().size());
        assertEquals("Late", traces().get(0).getBehaviorTitle());
    }

    @Test
    public void encryptedEventStoresWholeRsaBlocks() throws Exception {
        initApp();
        StringBuilder longValue = new StringBuilder();
        // 150 characters push the params JSON past 117 bytes, one block for a 1024-bit key, but
        // keep it under 234.
        for (int i = 0; i < 150; i++) {
            longValue.append('x');
        }
        IDInfoDataSDK.trackEventId(app(), "pay", "Pay", others("note", longValue.toString()), true);

        await("the event row", () -> db().getIDBehaviorTraceInfoDao().count() == 1);
        IDBehaviorTraceInfo row = traces().get(0);
        // The title is stored encrypted, not as given.
        assertNotEquals("Pay", row.getBehaviorTitle());
        // A 1024-bit key gives 128-byte blocks; the parameters need two.
        assertEquals(128, Base64.decode(row.getBehaviorTitle(), Base64.NO_WRAP).length);
        assertEquals(128, Base64.decode(row.getBehaviorID(), Base64.NO_WRAP).length);
        assertEquals(256, Base64.decode(row.getBehaviorPara(), Base64.NO_WRAP).length);

        // An encrypted trace's steps share the start's encrypted id, encrypted only once.
        IDInfoDataSDK.behaviorStart(app(), "pay", "Pay", null, true);
        IDInfoDataSDK.behaviorProcess(app(), "pay", "Pay", null, true);
        IDInfoDataSDK.behaviorEnd(app(), "pay", "Pay", null, true);
        // The earlier event plus one row each for start, process and end.
        await("three trace rows", () -> db().getIDBehaviorTraceInfoDao().count() == 4);
        List<IDBehaviorTraceInfo> steps = traces().subList(1, 4);
        for (IDBehaviorTraceInfo step : steps) {
            assertEquals(steps.get(0).getBehaviorID(), step.getBehaviorID());
        }
        // The id is neither plain text nor encrypted again per step: one 128-byte block is shared
        // by all three.
        assertFalse(steps.get(0).getBehaviorID().startsWith("pay"));
        assertEquals(128, Base64.decode(steps.get(0).getBehaviorID(), Base64.NO_WRAP).length);
    }

    @Test
    public void behaviourTraceIsStoredAtEndUnderOneId() throws Exception {
        initApp();
        IDInfoDataSDK.behaviorStart(app(), "order", "Order", null, false);
        IDInfoDataSDK.behaviorProcess(app(), "order", "Order", others("step", 2), false);
        // Start and process are held in memory; nothing is written before end.
        assertEquals(0, db().getIDBehaviorTraceInfoDao().count());

        IDInfoDataSDK.behaviorEnd(app(), "order", "Order", null, false);

        await("three trace rows", () -> db().getIDBehaviorTraceInfoDao().count() == 3);
        List<IDBehaviorTraceInfo> rows = traces();
        // Rows come back in call order with codes 511, 512 and 513.
        assertEquals(Long.valueOf(511), rows.get(0).getCode());
        assertEquals(Long.valueOf(512), rows.get(1).getCode());
        assertEquals(Long.valueOf(513), rows.get(2).getCode());
        for (IDBehaviorTraceInfo row : rows) {
            assertEquals(rows.get(0).getBehaviorID(), row.getBehaviorID());
            // Every row of the trace is stored ended.
            assertTrue(row.getIsEnd());
        }
        // End removes the trace from memory.
        assertNull(IDBehaviorTrace.getData("order"));
    }

    @Test
    public void processOrEndWithoutStartStoresNothing() throws Exception {
        initApp();
        IDInfoDataSDK.behaviorProcess(app(), "none", "None", null, false);
        IDInfoDataSDK.behaviorEnd(app(), "none", "None", null, false);

        // Process or end without a start opens no trace.
        assertNull(IDBehaviorTrace.getData("none"));
        Thread.sleep(200);
        // Nor does it write any row, even after waiting.
        assertEquals(0, db().getIDBehaviorTraceInfoDao().count());
    }

    @Test
    public void secondStartStoresTheOpenTraceAsEnded() throws Exception {
        initApp();
        IDInfoDataSDK.behaviorStart(app(), "scan", "Scan", null, false);
        IDInfoDataSDK.behaviorStart(app(), "scan", "Scan again", null, false);

        // The second start writes the first trace as one ended row.
        await("the first trace's row", () -> db().getIDBehaviorTraceInfoDao().count() == 1);
        assertEquals("Scan", traces().get(0).getBehaviorTitle());
        assertTrue(traces().get(0).getIsEnd());
        // The open trace now holds only the new start.
        assertEquals(1, IDBehaviorTrace.getData("scan").size());

        // A start that onTrimMemory already saved is ended in its own row, not stored again.
        IDInfoDataSDK.onTrimMemory(app());
        // onTrimMemory writes the open start as a second row, still open.
        await("the saved open start", () -> db().getIDBehaviorTraceInfoDao().count() == 2);
        IDInfoDataSDK.behaviorStart(app(), "scan", "Scan once more", null, false);

        await("the saved start ended", () -> endedTraces() == 2);
        // The saved row was updated to ended rather than inserted again, so there are two rows in
        // all.
        assertEquals(2, db().getIDBehaviorTraceInfoDao().count());
    }

    /**
     * Counts the rows whose end flag is set.
     */
    private static long endedTraces() {
        return db().getIDBehaviorTraceInfoDao().queryBuilder()
                .where(IDBehaviorTraceInfoDao.Properties.IsEnd.eq(true)).count();
    }

    @Test
    public void openTracesAreSavedOnTrimMemoryAndEndedByEndOrTheNextInit() throws Exception {
        // A trace step that the last run left open; init ends it.
        db().getIDBehaviorTraceInfoDao().insert(IDDBHelperTest.trace(System.currentTimeMillis(), false, false));
        initApp();
        await("the last run's step ended", () -> endedTraces() == 1);

        IDInfoDataSDK.behaviorStart(app(), "video", "Video", null, false);
        IDInfoDataSDK.behaviorProcess(app(), "video", "Video", null, false);
        IDInfoDataSDK.onTrimMemory(app());

        // The two open steps are written as rows, making three with the old one.
        await("two open rows", () -> db().getIDBehaviorTraceInfoDao().count() == 3);
        // So far only the old row is ended.
        assertEquals(1, endedTraces());

        IDInfoDataSDK.behaviorEnd(app(), "video", "Video", null, false);

        // The two saved rows are marked ended and the end step is added, giving four ended rows in
        // all.
        await("the ended trace", () -> endedTraces() == 4);
        // No saved step was written twice.
        assertEquals(4, db().getIDBehaviorTraceInfoDao().count());
    }

    @Test
    public void traceErrorIdStoresAnErrorRow() throws Exception {
        initApp();
        // A global key-value pair that every later record picks up.
        IDInfoDataSDK.setUserInfoByKV("age", 3);
        IDInfoDataSDK.traceErrorId(app(), "E42", "Payment refused", others("amount", 10));

        await("the error row", () -> db().getIDErrorInfoEntityDao().count() == 1);
        IDErrorInfoEntity row = db().getIDErrorInfoEntityDao().loadAll().get(0);
        assertEquals("E42", row.getErrorId());
        assertEquals("Payment refused", row.getErrorTitle());
        // The call's own params come first, then the global pair.
        assertEquals("{\"amount\":10,\"age\":3}", row.getErrorPara());
        assertEquals(APP_KEY, row.getAppKey());
        assertEquals(IDInfoDataSDK.getDeviceId(app()), row.getDeviceId());
        // Stored waiting for upload.
        assertFalse(row.getIsUpload());
    }

    @Test
    public void globalKeyValuesJoinLaterEventsUntilCleaned() throws Exception {
        initApp();
        // Three global pairs are set; then one is cleaned, and finally all are.
        IDInfoDataSDK.setUserInfoByKV("userId", "u-1");
        IDInfoDataSDK.setUserInfoByKV("tier", "gold");
        IDInfoDataSDK.setUserInfoByKV("age", 3);
        IDInfoDataSDK.trackEventId(app(), "a", "A", others("page", "home"), false);
        IDInfoDataSDK.cleanUserInfoByKey("userId");
        IDInfoDataSDK.trackEventId(app(), "b", "B", null, false);
        IDInfoDataSDK.cleanAllGlobalKV();
        IDInfoDataSDK.trackEventId(app(), "c", "C", null, false);

        await("three events", () -> db().getIDBehaviorTraceInfoDao().count() == 3);
        Map<String, String> paramsByTitle = new HashMap<>();
        for (IDBehaviorTraceInfo row : traces()) {
            paramsByTitle.put(row.getBehaviorTitle(), row.getBehaviorPara());
        }
        String a = paramsByTitle.get("A");
        // For A, key order is not checked, only that all three pairs are present.
        assertTrue(a, a.contains("\"userId\":\"u-1\"") && a.contains("\"tier\":\"gold\"") && a.contains("\"page\":\"home\""));
        // After userId is cleaned, B carries tier and then age.
        assertEquals("{\"tier\":\"gold\",\"age\":3}", paramsByTitle.get("B"));
        // With no params and no globals, the stored text is "null".
        assertEquals("null", paramsByTitle.get("C"));
    }

    @Test
    public void deviceIdIsStable32Hex() throws Exception {
        initApp();
        String id = IDInfoDataSDK.getDeviceId(app());

        assertTrue(id, id.matches("[0-9a-f]{32}"));
        // Both getters return the same id.
        assertEquals(id, IDInfoDataSDK.getInfoDataDeviceId(app()));
        // Clearing the cached id forces it to be rebuilt, and the rebuilt id must match.
        IDDeviceId.devId = null;
        assertEquals(id, IDInfoDataSDK.getDeviceId(app()));

        // Without the phone state permission the id is made without the IMEI.
        shadowOf(app().getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        IDDeviceId.devId = null;
        // Still a 32-hex id when built without the phone state.
        assertTrue(IDInfoDataSDK.getDeviceId(app()).matches("[0-9a-f]{32}"));
    }

    @Test
    public void uncaughtExceptionIsRecordedThenHandedOn() throws Exception {
        final List<Throwable> handedOn = new ArrayList<>();
        // Set before initApp so the crash handler saves it as the handler to pass crashes on to,
        // and the test can see them.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        initApp();

        // A crash on a real thread reaches the default handler the usual way.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        RuntimeException inApp = new RuntimeException("app bug");
        // Its only frame names a class in the app's own package.
        inApp.setStackTrace(new StackTraceElement[]{
                new StackTraceElement(app().getPackageName() + ".MainActivity", "onClick", "MainActivity.java", 42)});
        // Called directly on the test thread, as the system would for an uncaught throw.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), inApp);

        await("two exception rows", () -> db().getIDExceptionInfoDao().count() == 2);
        // Both crashes reach the earlier handler, the thread crash first.
        assertEquals(2, handedOn.size());
        assertEquals("boom", handedOn.get(0).getMessage());
        Map<String, Long> codeByDetail = new HashMap<>();
        for (IDExceptionInfo row : db().getIDExceptionInfoDao().loadAll()) {
            codeByDetail.put(row.getDetail(), row.getCode());
            assertEquals(IDInfoDataSDK.getDeviceId(app()), row.getDeviceId());
            assertEquals(APP_KEY, row.getAppKey());
        }
        // Each row's code depends on the exception: 402 for the thread crash and 401 for the one
        // with the app-package frame.
        assertEquals(Long.valueOf(402), codeByDetail.get("boom"));
        assertEquals(Long.valueOf(401), codeByDetail.get("app bug"));
    }

    @Test
    public void uncaughtExceptionIsOnlyHandedOnWhenReportingIsOff() throws Exception {
        final List<Throwable> handedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        initApp();
        // Turns reporting off after init; the handler stays installed.
        IDInfoDataSDK.setExceptionReportEnable(false);

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("off"));

        // The crash is still passed on.
        assertEquals(1, handedOn.size());
        Thread.sleep(200);
        // Even given time, no exception row appears.
        assertEquals(0, db().getIDExceptionInfoDao().count());
    }

    @Test
    public void stallOfTheMainThreadIsStored() throws Exception {
        // Set before initApp; the test then needs the printer that init leaves on the main looper.
        IDInfoDataSDK.setHalt(true);
        initApp();

        // Robolectric's main looper does not print around its messages, so the test prints as
        // Looper.loop does, around a message that holds the main thread.
        Field logging = Looper.class.getDeclaredField("mLogging");
        // Looper keeps its printer in the private mLogging field, which reflection reads back.
        logging.setAccessible(true);
        Printer printer = (Printer) logging.get(Looper.getMainLooper());
        // Its clock moves only when told, so the stall is the clock moved past the threshold.
        printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 0");
        // 1001 ms pass after message 0's dispatch line armed its check, so the check comes due
        // while message 0 is still unfinished.
        ShadowSystemClock.advanceBy(Duration.ofMillis(BlockDetectByPrinter.BLOCK_THRESHOLD + 1));
        await("the stall row", () -> db().getIDStuckInfoEntityDao().count() == 1);
        // Finishing after the check fired removes nothing; the row is already stored.
        printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null");
        printer.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 1");
        ShadowSystemClock.advanceBy(Duration.ofMillis(BlockDetectByPrinter.BLOCK_THRESHOLD - 1));
        // Message 1 finishes at 999 ms, inside the threshold, which removes its check.
        printer.println("<<<<< Finished to Handler (android.os.Handler) {1} null");
        // Moving the clock past the threshold afterwards must not fire the removed check.
        ShadowSystemClock.advanceBy(Duration.ofMillis(BlockDetectByPrinter.BLOCK_THRESHOLD));
        Thread.sleep(200);

        IDStuckInfoEntity row = db().getIDStuckInfoEntityDao().loadAll().get(0);
        // Only message 0 left a row.
        assertEquals(1, db().getIDStuckInfoEntityDao().count());
        // The stack was taken from the main thread, which in this test is the test thread itself,
        // so this method's frame appears.
        assertTrue(row.getCallStack(), row.getCallStack().contains("stallOfTheMainThreadIsStored"));
        // The identity holds the dispatch line of the stalled message.
        assertTrue(row.getIdentity(), row.getIdentity().endsWith("null: 0"));
        assertEquals(APP_KEY, row.getAppKey());
        // New rows wait for upload.
        assertFalse(row.getIsUpload());
    }
}
