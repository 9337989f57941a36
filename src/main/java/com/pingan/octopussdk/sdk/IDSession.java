/*
 * Gives one id per process, fixed when the class loads, so it never changes while the process
 * lives.
 */
package com.pingan.octopussdk.sdk;

/**
 * The session of the running app: one id, the time the SDK was first used in this process, shared
 * by every record of that run.
 */
class IDSession {
    private static final long SESSION_ID = System.currentTimeMillis();

    static long getSessionId() {
        return SESSION_ID;
    }
}
