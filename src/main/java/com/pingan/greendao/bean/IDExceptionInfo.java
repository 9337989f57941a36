/*
 * Holds one exception record as a plain data object. It can be built all at once through the
 * nineteen-argument constructor, or built empty and then filled through setters.
 */
package com.pingan.greendao.bean;

/**
 * One row of table IDEXCEPTION_INFO: a caught or uncaught exception, filled field by field by
 * IDExceptionHandle.
 */
public class IDExceptionInfo {
    private Long iid;
    private String deviceId;
    private Long sessionId;
    /**
     * type and code are separate Longs with no link enforced between them.
     */
    private Long type;
    private String identity;
    private String detail;
    /**
     * count is a boxed Long, so incrementing it on an empty instance, where it is still null,
     * throws NullPointerException; it needs a starting value first.
     */
    private Long count;
    private Long timeTag;
    /**
     * object and callStack are free text, and nothing in this class limits their length.
     */
    private String object;
    private String callStack;
    private Long code;
    private Long currentCPU;
    private Long currentMemory;
    private String currentNetwork;
    /**
     * isBackground and isUpload are boxed here, while IDBehaviorTraceInfo stores its flags of the
     * same names as primitives.
     */
    private Boolean isBackground;
    private String threadName;
    private Boolean isUpload;
    private String currentInfo;
    private String appKey;

    /**
     * Long arguments come in runs (sessionId and type; count and timeTag; code, currentCPU and
     * currentMemory), so a swap within a run compiles and stores a wrong number.
     */
    public IDExceptionInfo(Long iid, String deviceId, Long sessionId, Long type, String identity, String detail, Long count, Long timeTag, String object, String callStack, Long code, Long currentCPU, Long currentMemory, String currentNetwork, Boolean isBackground, String threadName, Boolean isUpload, String currentInfo, String appKey) {
        this.iid = iid;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.type = type;
        this.identity = identity;
        this.detail = detail;
        this.count = count;
        this.timeTag = timeTag;
        this.object = object;
        this.callStack = callStack;
        this.code = code;
        this.currentCPU = currentCPU;
        this.currentMemory = currentMemory;
        this.currentNetwork = currentNetwork;
        this.isBackground = isBackground;
        this.threadName = threadName;
        this.isUpload = isUpload;
        this.currentInfo = currentInfo;
        this.appKey = appKey;
    }

    /**
     * Leaves every field null, including isUpload and count; code that fills it through setters
     * must set each value it relies on later.
     */
    public IDExceptionInfo() {
    }

    public Long getIid() {
        return this.iid;
    }
    public void setIid(Long iid) {
        this.iid = iid;
    }
    public String getDeviceId() {
        return this.deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public Long getSessionId() {
        return this.sessionId;
    }
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }
    public Long getType() {
        return this.type;
    }
    public void setType(Long type) {
        this.type = type;
    }
    public String getIdentity() {
        return this.identity;
    }
    public void setIdentity(String identity) {
        this.identity = identity;
    }
    public String getDetail() {
        return this.detail;
    }
    public void setDetail(String detail) {
        this.detail = detail;
    }
    public Long getCount() {
        return this.count;
    }
    public void setCount(Long count) {
        this.count = count;
    }
    public Long getTimeTag() {
        return this.timeTag;
    }
    public void setTimeTag(Long timeTag) {
        this.timeTag = timeTag;
    }
    public String getObject() {
        return this.object;
    }
    public void setObject(String object) {
        this.object = object;
    }
    public String getCallStack() {
        return this.callStack;
    }
    public void setCallStack(String callStack) {
        this.callStack = callStack;
    }
    public Long getCode() {
        return this.code;
    }
    public void setCode(Long code) {
        this.code = code;
    }
    public Long getCurrentCPU() {
        return this.currentCPU;
    }
    public void setCurrentCPU(Long currentCPU) {
        this.currentCPU = currentCPU;
    }
    public Long getCurrentMemory() {
        return this.currentMemory;
    }
    public void setCurrentMemory(Long currentMemory) {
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
    public String getThreadName() {
        return this.threadName;
    }
    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }
    /**
     * Null on an instance from the empty constructor until setIsUpload is called;
     * Boolean.TRUE.equals(...) treats that as not uploaded.
     */
    public Boolean getIsUpload() {
        return this.isUpload;
    }
    public void setIsUpload(Boolean isUpload) {
        this.isUpload = isUpload;
    }
    public String getCurrentInfo() {
        return this.currentInfo;
    }
    public void setCurrentInfo(String currentInfo) {
        this.currentInfo = currentInfo;
    }
    public String getAppKey() {
        return this.appKey;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
