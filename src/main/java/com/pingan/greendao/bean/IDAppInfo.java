/*
 * Holds one snapshot of the app's identity, version, timing and SDK switch values as a plain data
 * object with no logic. Every field is boxed or a String, so any of them can be null, and the only
 * constructor takes all twenty-three values.
 */
package com.pingan.greendao.bean;

/**
 * One row of table IDAPP_INFO: the app's identity and the SDK switches at the time it was taken.
 * Arguments follow the column order of IDAppInfoDao.Properties, as readEntity passes them.
 */
public class IDAppInfo {
    /**
     * Row key; a Long rather than long, so it can be null on an instance built without one.
     */
    private Long iid;
    private String deviceId;
    /**
     * Package name and both version values are Strings; appVersionCode is text here, not a number.
     */
    private String appPackageName;
    private String appVersionName;
    private String appVersionCode;
    /**
     * The three times are boxed Longs; their unit is not fixed by this class.
     */
    private Long installationTime;
    private Long startTime;
    private Long purchaseTime;
    private String appStoreID;
    private String userAppleID;
    /**
     * appKey and partnerId sit next to each other as plain Strings, so nothing catches them being
     * passed in swapped.
     */
    private String appKey;
    private String partnerId;
    private String sdkVersionCode;
    private String sdkVersionName;
    /**
     * The SDK switch values are boxed Booleans, so a row can hold null, which is neither true nor
     * false; unboxing such a value into a boolean throws NullPointerException.
     */
    private Boolean isDebug;
    private Boolean isCatchException;
    private Boolean isCatchSingle;
    private Boolean isRequestTrace;
    private Boolean isLog;
    /**
     * timeTag and sessionId are Longs here, while IDErrorInfoEntity and IDLocationInfoEntity keep
     * sessionId as a String, so matching rows across them needs a conversion.
     */
    private Long timeTag;
    /**
     * Two independent upload flags, one per upload path; setting one leaves the other unchanged.
     */
    private Boolean isPerformanceUpload;
    private Boolean isBehaviorUpload;
    private Long sessionId;

    /**
     * Positional: many neighbouring arguments share a type (String, Long or Boolean), so a swapped
     * pair such as appVersionName and appVersionCode compiles and silently lands in the wrong
     * field. There is no no-argument constructor, so every instance starts from this full list.
     */
    public IDAppInfo(Long iid, String deviceId, String appPackageName, String appVersionName, String appVersionCode, Long installationTime, Long startTime, Long purchaseTime, String appStoreID, String userAppleID, String appKey, String partnerId, String sdkVersionCode, String sdkVersionName, Boolean isDebug, Boolean isCatchException, Boolean isCatchSingle, Boolean isRequestTrace, Boolean isLog, Long timeTag, Boolean isPerformanceUpload, Boolean isBehaviorUpload, Long sessionId) {
        this.iid = iid;
        this.deviceId = deviceId;
        this.appPackageName = appPackageName;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.installationTime = installationTime;
        this.startTime = startTime;
        this.purchaseTime = purchaseTime;
        this.appStoreID = appStoreID;
        this.userAppleID = userAppleID;
        this.appKey = appKey;
        this.partnerId = partnerId;
        this.sdkVersionCode = sdkVersionCode;
        this.sdkVersionName = sdkVersionName;
        this.isDebug = isDebug;
        this.isCatchException = isCatchException;
        this.isCatchSingle = isCatchSingle;
        this.isRequestTrace = isRequestTrace;
        this.isLog = isLog;
        this.timeTag = timeTag;
        this.isPerformanceUpload = isPerformanceUpload;
        this.isBehaviorUpload = isBehaviorUpload;
        this.sessionId = sessionId;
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
    public String getAppPackageName() {
        return this.appPackageName;
    }
    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }
    public String getAppVersionName() {
        return this.appVersionName;
    }
    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }
    public String getAppVersionCode() {
        return this.appVersionCode;
    }
    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }
    public Long getInstallationTime() {
        return this.installationTime;
    }
    public void setInstallationTime(Long installationTime) {
        this.installationTime = installationTime;
    }
    public Long getStartTime() {
        return this.startTime;
    }
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    public Long getPurchaseTime() {
        return this.purchaseTime;
    }
    public void setPurchaseTime(Long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }
    public String getAppStoreID() {
        return this.appStoreID;
    }
    public void setAppStoreID(String appStoreID) {
        this.appStoreID = appStoreID;
    }
    public String getUserAppleID() {
        return this.userAppleID;
    }
    public void setUserAppleID(String userAppleID) {
        this.userAppleID = userAppleID;
    }
    public String getAppKey() {
        return this.appKey;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
    public String getPartnerId() {
        return this.partnerId;
    }
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
    public String getSdkVersionCode() {
        return this.sdkVersionCode;
    }
    public void setSdkVersionCode(String sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }
    public String getSdkVersionName() {
        return this.sdkVersionName;
    }
    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }
    /**
     * Returns the boxed value as stored; code such as if (info.getIsDebug()) throws
     * NullPointerException when it is null, while Boolean.TRUE.equals(info.getIsDebug()) treats
     * null as false.
     */
    public Boolean getIsDebug() {
        return this.isDebug;
    }
    public void setIsDebug(Boolean isDebug) {
        this.isDebug = isDebug;
    }
    public Boolean getIsCatchException() {
        return this.isCatchException;
    }
    public void setIsCatchException(Boolean isCatchException) {
        this.isCatchException = isCatchException;
    }
    public Boolean getIsCatchSingle() {
        return this.isCatchSingle;
    }
    public void setIsCatchSingle(Boolean isCatchSingle) {
        this.isCatchSingle = isCatchSingle;
    }
    public Boolean getIsRequestTrace() {
        return this.isRequestTrace;
    }
    public void setIsRequestTrace(Boolean isRequestTrace) {
        this.isRequestTrace = isRequestTrace;
    }
    public Boolean getIsLog() {
        return this.isLog;
    }
    public void setIsLog(Boolean isLog) {
        this.isLog = isLog;
    }
    public Long getTimeTag() {
        return this.timeTag;
    }
    public void setTimeTag(Long timeTag) {
        this.timeTag = timeTag;
    }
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
    /**
     * sessionId is the last constructor argument, after isBehaviorUpload.
     */
    public Long getSessionId() {
        return this.sessionId;
    }
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }
}
