/*
 * Two single-thread executors; singleRun queues commands on the tracking one, so they run one at a
 * time in submission order.
 */
package com.pingan.octopussdk.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    static ExecutorService singleThreadExecutor;

    static{
        singleThreadExecutor = Executors.newSingleThreadExecutor();
    }

    static ExecutorService trackThreadExecutor = Executors.newSingleThreadExecutor();
    static void singleRun(Runnable command){
        trackThreadExecutor.execute(command);
    }
}
