/*
 * Watches the main thread for messages that run too long. A printer on the main looper arms a
 * delayed check on a separate watch thread when each message starts, and cancels it when the
 * message finishes. A check that fires means the message is still running, so it captures the main
 * thread's stack and writes one stall row to the database. Only start needs calling; each further
 * call adds another watch thread and replaces the printer.
 */
package com.pingan.octopussdk.sdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Printer;

import com.pingan.greendao.bean.IDStuckInfoEntity;
import com.pingan.octopussdk.util.IDEquipmentHardware;
import com.pingan.octopussdk.util.IDEquipmentSoftwareInfo;
import com.pingan.octopussdk.util.IDNetworkProfile;

import java.util.UUID;

/**
 * Block (stall) detection. The main looper prints a line before and after each message it
 * dispatches; a message still running BLOCK_THRESHOLD ms after its first line is a stall. The main
 * thread's stack is then taken, while it is still stalled, and stored as an IDSTUCK_INFO_ENTITY
 * row.
 */
class BlockDetectByPrinter {
    static final long BLOCK_THRESHOLD = 1000;
    private static final String DISPATCH_START = ">>>>> Dispatching";
    private static final String DISPATCH_END = "<<<<< Finished";

    static void start() {
        // The check must run off the main thread, since the main thread is the one that is stuck.
        HandlerThread watchThread = new HandlerThread("InfoData-BlockDetect");
        watchThread.start();
        final Handler watchHandler = new Handler(watchThread.getLooper());
        Looper.getMainLooper().setMessageLogging(new Printer() {
            // Only the latest check is tracked, one per dispatched message.
            private Runnable stallCheck;

            @Override
            public void println(String x) {
                if (x.startsWith(DISPATCH_START)) {
                    // The start time is the wall clock at the dispatch line, and it goes into the
                    // row.
                    stallCheck = new StallRecorder(x, System.currentTimeMillis());
                    watchHandler.postDelayed(stallCheck, BLOCK_THRESHOLD);
                } else if (x.startsWith(DISPATCH_END)) {
                    // A message that ends within the threshold, say after 400 ms, cancels its
                    // check, so nothing is recorded.
                    watchHandler.removeCallbacks(stallCheck);
                }
            }
        });
    }

    private static class StallRecorder implements Runnable {
        private final String message;
        private final long startTime;

        StallRecorder(String message, long startTime) {
            this.message = message;
            this.startTime = startTime;
        }

        @Override
        public void run() {
            StringBuilder callStack = new StringBuilder();
            // Read from the watch thread while the main thread is still inside the slow message,
            // so the frames show where it is stuck.
            for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                callStack.append(element.toString()).append(";\n");
            }
            IDStuckInfoEntity stuckInfo = new IDStuckInfoEntity(UUID.randomUUID().toString(), SDKSetting.appKey,
                    IDDeviceId.getDeviceId(SDKSetting.appContext), String.valueOf(IDSession.getSessionId()),
                    String.valueOf(startTime), SDKSetting.GlobalKV, false,
                    String.valueOf(IDEquipmentHardware.getCurrentFreqency()),
                    String.valueOf(IDEquipmentHardware.getUserMemory(SDKSetting.appContext)),
                    IDNetworkProfile.getNetworkTypeToLong(SDKSetting.appContext),
                    IDEquipmentSoftwareInfo.isBackground(SDKSetting.appContext), message, "1", callStack.toString());
            // Written on the watch thread, not the main thread.
            IDDBHelper.getInstance(SDKSetting.appContext).getDaoSession().getIDStuckInfoEntityDao().insert(stuckInfo);
            IDLogHelper.e("block over " + BLOCK_THRESHOLD + "ms: " + message + "\n" + callStack);
        }
    }
}
