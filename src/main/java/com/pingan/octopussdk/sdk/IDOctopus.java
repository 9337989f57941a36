/*
 * Runs a background timer that periodically uploads stored performance and behavior records. The
 * constructor starts the timer on ThreadPool.singleThreadExecutor. Each due tick hands uploadRound
 * to ThreadPool.singleRun, which posts every package through HttpRequest and, on success, marks
 * its rows uploaded in IDDBHelper.
 */
package com.pingan.octopussdk.sdk;

import com.pingan.octopussdk.net.HttpCallback;
import com.pingan.octopussdk.net.RequestParam;

import java.util.Collections;

/**
 * The SDK instance, one per process. initSDK and checkImpl load it through getInstance. It
 * uploads the stored records every SDKSetting.POST_INTERVAL, once init has succeeded and while
 * SDKSetting.isUpload is on.
 */
class IDOctopus {
    /**
     * The debug setting when the instance was loaded: after init, true unless isRelease.
     */
    static final boolean IS_DEBUG = SDKSetting.isDebug;

    /**
     * How often the timer looks at POST_INTERVAL, so that a new interval applies at once.
     */
    static final long TIMER_TICK = 1000;

    /**
     * The form field that carries a package's JSON.
     */
    static final String DATA_FIELD = "data";

    private static IDOctopus instance;

    private IDOctopus() {
        // Started once, together with the instance; an interrupt during the sleep ends the loop.
        ThreadPool.singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                long lastRound = System.currentTimeMillis();
                while (true) {
                    try {
                        Thread.sleep(TIMER_TICK);
                    } catch (InterruptedException e) {
                        return;
                    }
                    long now = System.currentTimeMillis();
                    // Re-read on every tick: with POST_INTERVAL 30000, a round starts on the first
                    // tick at least 30 s after the last, so rounds come every 30 to 31 s.
                    if (now - lastRound >= SDKSetting.POST_INTERVAL) {
                        // Measured from when the round is handed off, not from when it ends.
                        lastRound = now;
                        ThreadPool.singleRun(uploadRound);
                    }
                }
            }
        });
    }

    static synchronized IDOctopus getInstance() {
        if (instance == null) {
            instance = new IDOctopus();
        }
        return instance;
    }

    private final Runnable uploadRound = new Runnable() {
        @Override
        public void run() {
            // Before init succeeds, or with upload off, the round is skipped and rows stay stored
            // for a later one.
            if (!SDKSetting.isInitSuccess || !SDKSetting.isUpload) {
                return;
            }
            try {
                // Performance packages go first, each to its own path and flag, then behavior
                // packages.
                for (DataPackage dataPackage : UploadUtils.getPerDataPackage()) {
                    upload(dataPackage, SDKSetting.isPerformanceUploadPath, "IS_PERFORMANCE_UPLOAD");
                }
                for (DataPackage dataPackage : UploadUtils.getBehDataPackage()) {
                    upload(dataPackage, SDKSetting.isBehaviorUploadPath, "IS_BEHAVIOR_UPLOAD");
                }
            } catch (Exception e) {
                IDLogHelper.e(e.getMessage());
                IDExceptionHandle.handleException(e);
            }
        }
    };

    /**
     * Posts one package to the collector (a new RequestParam is meant for SDKSetting's HOST). On
     * success its rows are marked uploaded under the given
     * flag; on failure they stay for the next round.
     */
    private static void upload(final DataPackage dataPackage, String path, final String flag) {
        RequestParam param = new RequestParam();
        param.path = path;
        // Replaces the whole map, so the form holds only the data field.
        param.params = Collections.singletonMap(DATA_FIELD, dataPackage.getUploadInfo().toString());
        HttpRequest.post(param, new HttpCallback() {
            @Override
            public void requestSuccess(String response) {
                dataPackage.state = DataPackage.State.SUCCESS;
                // Only the ids in this package are marked, under this path's flag, so rows stored
                // since then stay for the next round.
                IDDBHelper.getInstance(SDKSetting.appContext).setDataUploadStatus(dataPackage.getIdArray(), flag);
            }

            @Override
            public void requestError(int errCode, Exception e) {
                dataPackage.state = DataPackage.State.FAIL;
                IDLogHelper.e("upload to " + flag + " failed: " + errCode);
            }
        });
    }
}
