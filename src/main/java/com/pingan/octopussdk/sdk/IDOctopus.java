package com.pingan.octopussdk.sdk;

/**
 * The SDK instance, one per process. initSDK and checkImpl load it through getInstance.
 */
class IDOctopus {
    /**
     * The debug setting when the instance was loaded: after init, true unless isRelease.
     */
    static final boolean IS_DEBUG = SDKSetting.isDebug;

    private static IDOctopus instance;

    private IDOctopus() {
    }

    static synchronized IDOctopus getInstance() {
        if (instance == null) {
            instance = new IDOctopus();
        }
        return instance;
    }
}
