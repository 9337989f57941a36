/*
 * Holds one record made of app key, device, session, time tag, CPU, memory and network readings,
 * background state, an identity, a count and a call stack, as a plain mutable bean that DaoSession
 * registers with IDStuckInfoEntityDao. Twelve of its fourteen fields are Strings and two are
 * Booleans, and all of them are nullable. It is filled through the 14-argument constructor or
 * through the no-argument constructor and setters.
 */
package com.pingan.greendao.bean;

public class IDStuckInfoEntity {
    /**
     * iid is a String here, unlike the Long iid of IDSoftwareInfo.
     */
    private String iid;
    private String appKey;
    private String deviceId;
    private String sessionId;
    private String timeTag;
    private String globalPara;
    private Boolean isUpload;
    private String currentCPU;
    private String currentMemory;
    private String currentNetwork;
    private Boolean isBackground;
    private String identity;
    /**
     * count and timeTag are stored as text, so any arithmetic or numeric ordering needs the caller
     * to parse them first. Compared as strings, "10" sorts before "9".
     */
    private String count;
    private String callStack;

    /**
     * Copies its 14 arguments into the fields of the same names by position. Six Strings run in a
     * row from iid to globalPara, so swapping two of them still compiles and stores values in the
     * wrong fields.
     */
    public IDStuckInfoEntity(String iid, String appKey, String deviceId, String sessionId, String timeTag, String globalPara, Boolean isUpload, String currentCPU, String currentMemory, String currentNetwork, Boolean isBackground, String identity, String count, String callStack) {
        this.iid = iid;
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.timeTag = timeTag;
        this.globalPara = globalPara;
        this.isUpload = isUpload;
        this.currentCPU = currentCPU;
        this.currentMemory = currentMemory;
        this.currentNetwork = currentNetwork;
        this.isBackground = isBackground;
        this.identity = identity;
        this.count = count;
        this.callStack = callStack;
    }

    /**
     * Leaves all fields null, including the two Boolean flags isUpload and isBackground.
     */
    public IDStuckInfoEntity() {
    }

    public String getIid() {
        return this.iid;
    }
    public void setIid(String iid) {
        this.iid = iid;
    }
    public String getAppKey() {
        return this.appKey;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
    public String getDeviceId() {
        return this.deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getSessionId() {
        return this.sessionId;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    public String getTimeTag() {
        return this.timeTag;
    }
    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
    }
    public String getGlobalPara() {
        return this.globalPara;
    }
    public void setGlobalPara(String globalPara) {
        this.globalPara = globalPara;
    }
    /**
     * May return null, so an unset upload flag has to be handled before unboxing to boolean.
     */
    public Boolean getIsUpload() {
        return this.isUpload;
    }
    public void setIsUpload(Boolean isUpload) {
        this.isUpload = isUpload;
    }
    public String getCurrentCPU() {
        return this.currentCPU;
    }
    public void setCurrentCPU(String currentCPU) {
        this.currentCPU = currentCPU;
    }
    public String getCurrentMemory() {
        return this.currentMemory;
    }
    public void setCurrentMemory(String currentMemory) {
        this.currentMemory = currentMemory;
    }
    public String getCurrentNetwork() {
        return this.currentNetwork;
    }
    public void setCurrentNetwork(String currentNetwork) {
        this.currentNetwork = currentNetwork;
    }
    public Boolean getIsBackground() {
        return this.isBackground;
    }
    public void setIsBackground(Boolean isBackground) {
        this.isBackground = isBackground;
    }
    public String getIdentity() {
        return this.identity;
    }
    public void setIdentity(String identity) {
        this.identity = identity;
    }
    public String getCount() {
        return this.count;
    }
    public void setCount(String count) {
        this.count = count;
    }
    public String getCallStack() {
        return this.callStack;
    }
    public void setCallStack(String callStack) {
        this.callStack = callStack;
    }
}
