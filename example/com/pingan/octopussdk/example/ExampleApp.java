/*
 * Drives the SDK the way an app would, inside a Robolectric test method. It starts a local
 * collector and gives the application its meta-data, permission and host mapping, then initialises
 * the SDK. After that it records two events, a three-step behaviour trace and an error, and prints
 * database counts before and after a wait. Setup comes first: the collector, meta-data and host
 * mapping all precede initSDK, and every tracking call follows it. printDatabase reads the same
 * DaoSession the SDK uses, through IDDBHelper.getInstance(app).
 */
package com.pingan.octopussdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;

import com.pingan.greendao.gen.DaoSession;
import com.pingan.greendao.gen.IDBehaviorTraceInfoDao;
import com.pingan.greendao.gen.IDErrorInfoEntityDao;
import com.pingan.octopussdk.net.RequestParam;
import com.pingan.octopussdk.sdk.HttpRequest;
import com.pingan.octopussdk.sdk.IDDBHelper;
import com.pingan.octopussdk.sdk.IDInfoDataSDK;

import java.util.HashMap;
import java.util.Map;

import collector.CollectorStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An example app, run under Robolectric as its Android host (mvn -B -Pexample test): it does what
 * an app does with the SDK, lets one upload interval pass, and prints the database and what the
 * collector stand-in received. It checks nothing; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {
    /**
     * Passed to setDatasUpdataTime and also used as milliseconds by the second sleep, which waits
     * 2 × 2000 = 4000 ms between the two prints.
     */
    private static final long UPDATE_INTERVAL = 2000;

    @Test
    public void run() throws Exception {
        // Listens on port 443 and is started before anything else, so it already accepts
        // connections by the time the SDK is initialised.
        CollectorStub collector = new CollectorStub(443).start();
        CollectorStub.trustInThisJvm();
        Application app = RuntimeEnvironment.getApplication();

        // What the app's manifest gives: its key and channel as meta-data, and the phone permission.
        Bundle metaData = new Bundle();
        metaData.putString("TD_APP_ID", "example-app");
        metaData.putString("TD_CHANNEL_ID", "example-channel");
        // Written into the package info before initSDK, so the values are already present when the
        // SDK is set up.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The SDK's own setting that points its host at this machine, where the stand-in listens.
        HttpRequest.addCacheIp(app, new RequestParam().host, "127.0.0.1");

        // Must follow the meta-data, permission and host setup above and come before every
        // tracking call below.
        IDInfoDataSDK.initSDK(app, false);
        IDInfoDataSDK.setDatasUpdataTime(UPDATE_INTERVAL);

        Map<String, Object> others = new HashMap<>();
        others.put("page", "home");
        IDInfoDataSDK.setUserInfoByKV("userId", "u-1");
        // The two events differ only in their arguments: one carries the extra "page" pair and
        // false, the other no extras and true.
        IDInfoDataSDK.trackEventId(app, "login", "Login", others, false);
        IDInfoDataSDK.trackEventId(app, "pay", "Pay", null, true);
        // All three steps use the same id and title, "checkout" and "Checkout", with no extras.
        IDInfoDataSDK.behaviorStart(app, "checkout", "Checkout", null, false);
        IDInfoDataSDK.behaviorProcess(app, "checkout", "Checkout", null, false);
        IDInfoDataSDK.behaviorEnd(app, "checkout", "Checkout", null, false);
        // Called after the events and trace steps but before traceErrorId, so the pair is set
        // during the former calls and already removed for the error.
        IDInfoDataSDK.cleanUserInfoByKey("userId");
        IDInfoDataSDK.traceErrorId(app, "E42", "Payment refused", null);

        // Gives the SDK 500 ms after the last tracking call before the database is counted for the
        // first time.
        Thread.sleep(500);
        printDatabase("before the upload", app);
        Thread.sleep(UPDATE_INTERVAL * 2);
        printDatabase("after the upload", app);
        System.out.println("example: the collector received " + collector.received().size() + " posts:");
        for (CollectorStub.Post post : collector.received()) {
            System.out.println("example:   " + post);
        }
        collector.stop();
    }

    /**
     * Counts rows in the trace table and the error table, each in total and with IsUpload equal to
     * true, and prints them on one line. Every count is its own query, so the four numbers are
     * taken at slightly different moments.
     */
    private static void printDatabase(String when, Application app) {
        DaoSession db = IDDBHelper.getInstance(app).getDaoSession();
        long traces = db.getIDBehaviorTraceInfoDao().count();
        long tracesUploaded = db.getIDBehaviorTraceInfoDao().queryBuilder()
                .where(IDBehaviorTraceInfoDao.Properties.IsUpload.eq(true)).count();
        long errors = db.getIDErrorInfoEntityDao().count();
        long errorsUploaded = db.getIDErrorInfoEntityDao().queryBuilder()
                .where(IDErrorInfoEntityDao.Properties.IsUpload.eq(true)).count();
        System.out.println("example: database " + when + ": " + traces + " events and trace steps ("
                + tracesUploaded + " uploaded), " + errors + " errors (" + errorsUploaded + " uploaded)");
    }
}
