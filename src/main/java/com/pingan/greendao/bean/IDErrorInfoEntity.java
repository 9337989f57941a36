/*
 * Holds one reported error as a plain data object with no logic; most values are kept as text, and
 * the full constructor takes all fifteen in a fixed order.
 */
package com.pingan.greendao.bean;

/**
 * One error that the app reported through traceErrorId. Apart from iid and isUpload, every
 * value is held as a String, as IDErrorEntity builds it: errorId and errorTitle as the app passed
 * them, errorPara the JSON of its extra data merged with the global key-value pairs.
 */
public class IDErrorInfoEntity {
    private Long iid;
    private String appKey;
    private String deviceId;
    /**
     * sessionId and timeTag are Strings here but Longs in IDBehaviorTraceInfo, so matching or
     * sorting against those rows needs a conversion; sorted as text, "900" comes after "1000".
     */
    private String sessionId;
    private String timeTag;
    /**
     * Boxed, unlike the primitive flag in IDBehaviorTraceInfo; ExampleApp counts uploaded errors
     * with IsUpload equal to true, so a row whose flag is null counts toward the total but not as
     * uploaded.
     */
    private Boolean isUpload;
    private String currentCPU;
    private String currentMemory;
    private String currentNetwork;
    private String currentInfo;
    /**
     * isBackground is text here, so checking it needs a string comparison rather than a boolean
     * test.
     */
    private String isBackground;
    private String threadName;
    private String errorId;
    private String errorTitle;
    private String errorPara;

    /**
     * Positional: thirteen of the fifteen arguments are Strings, so two of them swapped, for
     * example errorId and errorTitle, compile unnoticed.
     */
    public IDErrorInfoEntity(Long iid, String appKey, String deviceId, String sessionId, String timeTag, Boolean isUpload, String currentCPU, String currentMemory, String currentNetwork, String currentInfo, String isBackground, String threadName, String errorId, String errorTitle, String errorPara) {
        this.iid = iid;
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.timeTag = timeTag;
        this.isUpload = isUpload;
        this.currentCPU = currentCPU;
        this.currentMemory = currentMemory;
        this.currentNetwork = currentNetwork;
        this.currentInfo = currentInfo;
        this.isBackground = isBackground;
        this.threadName = threadName;
        this.errorId = errorId;
        this.errorTitle = errorTitle;
        this.errorPara = errorPara;
    }

    public Long getIid() {
        return this.iid;
    }
    public void setIid(Long iid) {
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
    /**
     * Returns null rather than false for an entity built without a flag; unboxing that into a
     * boolean throws NullPointerException.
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
    public String getCurrentInfo() {
        return this.currentInfo;
    }
    public void setCurrentInfo(String currentInfo) {
        this.currentInfo = currentInfo;
    }
    public String getIsBackground() {
        return this.isBackground;
    }
    public void setIsBackground(String isBackground) {
        this.isBackground = isBackground;
    }
    public String getThreadName() {
        return this.threadName;
    }
    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }
    public String getErrorId() {
        return this.errorId;
    }
    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }
    public String getErrorTitle() {
        return this.errorTitle;
    }
    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }
    public String getErrorPara() {
        return this.errorPara;
    }
    public void setErrorPara(String errorPara) {
        this.errorPara = errorPara;
    }
}
