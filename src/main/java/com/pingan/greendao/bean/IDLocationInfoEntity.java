/*
 * Holds one location fix as a plain data object with no logic, built only through its ten-argument
 * positional constructor.
 */
package com.pingan.greendao.bean;

/**
 * One location fix, as IDLocation.createLocationEntity builds it. Coordinates and times are
 * held as Strings; each upload path has its own flag.
 */
public class IDLocationInfoEntity {
    private Long iid;
    private String deviceId;
    private String sessionId;
    private String timeTag;
    /**
     * Two boxed flags, one per upload path; marking a fix on one path leaves the other untouched,
     * and either may be null.
     */
    private Boolean isPerformanceUpload;
    private Boolean isBehaviorUpload;
    /**
     * Coordinates are Strings, so using them as numbers needs Double.parseDouble, which throws
     * NumberFormatException on a malformed or empty value and NullPointerException on null.
     */
    private String longitude;
    private String latitude;
    private String altitude;
    private String appKey;

    /**
     * longitude comes before latitude, and all three coordinate arguments are Strings, so swapping
     * them compiles silently.
     */
    public IDLocationInfoEntity(Long iid, String deviceId, String sessionId, String timeTag, Boolean isPerformanceUpload, Boolean isBehaviorUpload, String longitude, String latitude, String altitude, String appKey) {
        this.iid = iid;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.timeTag = timeTag;
        this.isPerformanceUpload = isPerformanceUpload;
        this.isBehaviorUpload = isBehaviorUpload;
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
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
    public String getLongitude() {
        return this.longitude;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public String getLatitude() {
        return this.latitude;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public String getAltitude() {
        return this.altitude;
    }
    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }
    public String getAppKey() {
        return this.appKey;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
