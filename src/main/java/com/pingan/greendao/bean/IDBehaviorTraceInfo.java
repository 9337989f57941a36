/*
 * Carries one event or trace step as a plain data object with no logic of its own. Seventeen
 * values come in through the constructor; the one extra field, insertDB, is not among them and is
 * changed only through its own setter.
 */
package com.pingan.greendao.bean;

/**
 * One row of table IDBEHAVIOR_TRACE_INFO: a single event (code 501) or one step of a behaviour
 * trace (511 start, 512 process, 513 end). The three flags are primitives, stored NOT NULL.
 */
public class IDBehaviorTraceInfo {
    private Long iid;
    private String deviceId;
    private Long sessionId;
    private Long timeTag;
    /**
     * Primitive, so it defaults to false and can never be null; ExampleApp counts uploaded rows by
     * querying this column for true.
     */
    private boolean isUpload;
    /**
     * Identifier and title are plain Strings; behaviorPara is a String too, so any structured
     * extras must arrive as text.
     */
    private String behaviorID;
    private String behaviorTitle;
    private String behaviorPara;
    /**
     * Boxed Long, unlike the flags, so a row can lack a code. Compare with equals or longValue:
     * for 501, which lies outside the -128 to 127 range that Long.valueOf caches, == between two
     * separately boxed values is false.
     */
    private Long code;
    /**
     * CPU and memory are Longs; their units are not fixed by this class.
     */
    private Long currentCPU;
    private Long currentMemory;
    private String currentNetwork;
    private String currentInfo;
    /**
     * isBackground and isEnd are primitives like isUpload, so an entry reports false for them
     * unless the constructor was given true.
     */
    private boolean isBackground;
    private String threadName;
    private boolean isEnd;
    private String appKey;
    /**
     * Not stored: true once this cached entry has been written to the database. Transient, so it
     * is left out of the uploaded JSON too.
     */
    private transient boolean insertDB;

    /**
     * insertDB is not a parameter, so every entry built here starts with it false until
     * setInsertDB(true) is called.
     */
    public IDBehaviorTraceInfo(Long iid, String deviceId, Long sessionId, Long timeTag, boolean isUpload, String behaviorID, String behaviorTitle, String behaviorPara, Long code, Long currentCPU, Long currentMemory, String currentNetwork, String currentInfo, boolean isBackground, String threadName, boolean isEnd, String appKey) {
        this.iid = iid;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.timeTag = timeTag;
        this.isUpload = isUpload;
        this.behaviorID = behaviorID;
        this.behaviorTitle = behaviorTitle;
        this.behaviorPara = behaviorPara;
        this.code = code;
        this.currentCPU = currentCPU;
        this.currentMemory = currentMemory;
        this.currentNetwork = currentNetwork;
        this.currentInfo = currentInfo;
        this.isBackground = isBackground;
        this.threadName = threadName;
        this.isEnd = isEnd;
        this.appKey = appKey;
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
    public Long getTimeTag() {
        return this.timeTag;
    }
    public void setTimeTag(Long timeTag) {
        this.timeTag = timeTag;
    }
    public boolean getIsUpload() {
        return this.isUpload;
    }
    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }
    public String getBehaviorID() {
        return this.behaviorID;
    }
    public void setBehaviorID(String behaviorID) {
        this.behaviorID = behaviorID;
    }
    public String getBehaviorTitle() {
        return this.behaviorTitle;
    }
    public void setBehaviorTitle(String behaviorTitle) {
        this.behaviorTitle = behaviorTitle;
    }
    public String getBehaviorPara() {
        return this.behaviorPara;
    }
    public void setBehaviorPara(String behaviorPara) {
        this.behaviorPara = behaviorPara;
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
    public String getCurrentInfo() {
        return this.currentInfo;
    }
    public void setCurrentInfo(String currentInfo) {
        this.currentInfo = currentInfo;
    }
    public boolean getIsBackground() {
        return this.isBackground;
    }
    public void setIsBackground(boolean isBackground) {
        this.isBackground = isBackground;
    }
    public String getThreadName() {
        return this.threadName;
    }
    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }
    public boolean getIsEnd() {
        return this.isEnd;
    }
    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }
    public String getAppKey() {
        return this.appKey;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
    /**
     * Named isInsertDB rather than getInsertDB, unlike the other boolean accessors in this class.
     */
    public boolean isInsertDB() {
        return this.insertDB;
    }
    public void setInsertDB(boolean insertDB) {
        this.insertDB = insertDB;
    }
}
