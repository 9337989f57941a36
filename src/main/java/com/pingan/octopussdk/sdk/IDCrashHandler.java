/*
 * Puts an SDK crash recorder in front of the default uncaught-exception handler; getInstance gives
 * the single instance and init installs it.
 */
package com.pingan.octopussdk.sdk;

import android.content.Context;

/**
 * Records uncaught exceptions as IDEXCEPTION_INFO rows, then hands them on to the handler it
 * replaced, so the app still ends as it would without the SDK.
 */
class IDCrashHandler implements Thread.UncaughtExceptionHandler {
    private static IDCrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private IDCrashHandler() {
    }

    static synchronized IDCrashHandler getInstance() {
        if (instance == null) {
            instance = new IDCrashHandler();
        }
        return instance;
    }

    /**
     * Installs this handler once, keeping the one it replaces. The record is written through
     * SDKSetting.appContext, which the context given here is after init.
     */
    synchronized void init(Context context) {
        // Skips a second install, which would save this handler as its own successor and make it
        // call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The finally passes the crash on even when recording throws or reporting is off.
        try {
            if (SDKSetting.isCatchException) {
                IDExceptionHandle.handleException(ex);
            }
        } finally {
            // Null when no default handler existed before init; then nothing is passed on.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }
}
