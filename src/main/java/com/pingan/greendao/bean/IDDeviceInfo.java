/*
 * Holds one snapshot of screen, model, storage, memory, CPU and network details as a plain data
 * object. All twenty-two fields are boxed or Strings, so each may be null, and instances come only
 * from the full positional constructor.
 */
package com.pingan.greendao.bean;

/**
 * One row of table IDDEVICE_INFO: the device's hardware snapshot.
 * Arguments follow the column order of IDDeviceInfoDao.Properties, as readEntity passes them.
 */
public class IDDeviceInfo {
    private Long iid;
    private String deviceId;
    /**
     * Screen values are Strings, so any numeric comparison needs parsing first; a malformed value
     * fails at that parse, not here.
     */
    private String screenSize;
    private String resolution;
    private String ppi;
    private String mobileType;
    private String mobileModel;
    /**
     * Storage totals and free amounts are separate Longs with no check that free is at most total;
     * units are not fixed by this class.
     */
    private Long mobileStorageTotal;
    private Long mobileStorageFree;
    private Long sdCardStorageTotal;
    private Long sdCardStorageFree;
    private Long userMemory;
    private String cpuType;
    /**
     * cpuCores and cpuFrequency are boxed Longs, so a null here is distinct from 0 and unboxing it
     * throws NullPointerException.
     */
    private Long cpuCores;
    private Long cpuFrequency;
    /**
     * en0Mac and ipAddress are free-form Strings with no format check.
     */
    private String en0Mac;
    private String ipAddress;
    private Long timeTag;
    /**
     * The two upload flags are boxed and separate, so a row can be marked for one path and not the
     * other, or hold null in both.
     */
    private Boolean isPerformanceUpload;
    private Boolean isBehaviorUpload;
    private Long sessionId;
    private String appKey;

    /**
     * Five Long arguments sit in a row, mobileStorageTotal through userMemory, followed by
     * cpuCores and cpuFrequency; swapping any two of them compiles and stores the wrong figure.
     * With no no-argument constructor, every instance needs all twenty-two values.
     */
    public IDDeviceInfo(Long iid, String deviceId, String screenSize, String resolution, String ppi, String mobileType, String mobileModel, Long mobileStorageTotal, Long mobileStorageFree, Long sdCardStorageTotal, Long sdCardStorageFree, Long userMemory, String cpuType, Long cpuCores, Long cpuFrequency, String en0Mac, String ipAddress, Long timeTag, Boolean isPerformanceUpload, Boolean isBehaviorUpload, Long sessionId, String appKey) {
        this.iid = iid;
        this.deviceId = deviceId;
        this.screenSize = screenSize;
        this.resolution = resolution;
        this.ppi = ppi;
        this.mobileType = mobileType;
        this.mobileModel = mobileModel;
        this.mobileStorageTotal = mobileStorageTotal;
        this.mobileStorageFree = mobileStorageFree;
        this.sdCardStorageTotal = sdCardStorageTotal;
        this.sdCardStorageFree = sdCardStorageFree;
        this.userMemory = userMemory;
        this.cpuType = cpuType;
        this.cpuCores = cpuCores;
        this.cpuFrequency = cpuFrequency;
        this.en0Mac = en0Mac;
        this.ipAddress = ipAddress;
        this.timeTag = timeTag;
        this.isPerformanceUpload = isPerformanceUpload;
        this.isBehaviorUpload = isBehaviorUpload;
        this.sessionId = sessionId;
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
    public String getScreenSize() {
        return this.screenSize;
    }
    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }
    public String getResolution() {
        return this.resolution;
    }
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
    public String getPpi() {
        return this.ppi;
    }
    public void setPpi(String ppi) {
        this.ppi = ppi;
    }
    public String getMobileType() {
        return this.mobileType;
    }
    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }
    public String getMobileModel() {
        return this.mobileModel;
    }
    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }
    public Long getMobileStorageTotal() {
        return this.mobileStorageTotal;
    }
    public void setMobileStorageTotal(Long mobileStorageTotal) {
        this.mobileStorageTotal = mobileStorageTotal;
    }
    public Long getMobileStorageFree() {
        return this.mobileStorageFree;
    }
    public void setMobileStorageFree(Long mobileStorageFree) {
        this.mobileStorageFree = mobileStorageFree;
    }
    public Long getSdCardStorageTotal() {
        return this.sdCardStorageTotal;
    }
    public void setSdCardStorageTotal(Long sdCardStorageTotal) {
        this.sdCardStorageTotal = sdCardStorageTotal;
    }
    public Long getSdCardStorageFree() {
        return this.sdCardStorageFree;
    }
    public void setSdCardStorageFree(Long sdCardStorageFree) {
        this.sdCardStorageFree = sdCardStorageFree;
    }
    public Long getUserMemory() {
        return this.userMemory;
    }
    public void setUserMemory(Long userMemory) {
        this.userMemory = userMemory;
    }
    public String getCpuType() {
        return this.cpuType;
    }
    public void setCpuType(String cpuType) {
        this.cpuType = cpuType;
    }
    public Long getCpuCores() {
        return this.cpuCores;
    }
    public void setCpuCores(Long cpuCores) {
        this.cpuCores = cpuCores;
    }
    public Long getCpuFrequency() {
        return this.cpuFrequency;
    }
    public void setCpuFrequency(Long cpuFrequency) {
        this.cpuFrequency = cpuFrequency;
    }
    public String getEn0Mac() {
        return this.en0Mac;
    }
    public void setEn0Mac(String en0Mac) {
        this.en0Mac = en0Mac;
    }
    public String getIpAddress() {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    public Long getTimeTag() {
        return this.timeTag;
    }
    public void setTimeTag(Long timeTag) {
        this.timeTag = timeTag;
    }
    /**
     * Returns the stored Boolean as is; test with Boolean.TRUE.equals(...) where null should count
     * as false, since unboxing null throws NullPointerException.
     */
    public Boolean getIsPerformanceUpload() {
        return this.isPerformanceUpload;
    }
    public void setIsPerformanceUpload(Boolean isPerformanceUpload) {
        this.isPerformanceUpload = isPerformanceUpload;
    }
    public Boolean getIsBehaviorUpload() {
        return this.isBehaviorUpload;
    }
    public void setIsBehaviorUpload(Boolean isBehaviorUpload) {
        this.isBehaviorUpload = isBehaviorUpload;
    }
    public Long getSessionId() {
        return this.sessionId;
    }
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }
    /**
     * appKey comes last here, while IDAppInfo places it among its identity fields; each class
     * follows its own argument order.
     */
    public String getAppKey() {
        return this.appKey;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
