/*
 * Holds one snapshot of a device's software and environment state as a plain mutable bean that
 * DaoSession registers with IDSoftwareInfoDao. That state covers network, SIM operator, OS,
 * locale, time zone, permission flags, Wi-Fi details, phone identity, session and app key. Every
 * field has a wrapper type (Long, Boolean, String), so null stands for a value that was never set.
 * Objects are filled either at once through the 30-argument constructor or one field at a time
 * through the no-argument constructor and setters. Both paths reach the same fields except
 * batterLevel, which only direct field access reaches.
 */
package com.pingan.greendao.bean;

public class IDSoftwareInfo {
    /**
     * Row identifier held as Long rather than long, so it can stay null until a value is assigned.
     */
    private Long            iid;
    private String          deviceId;
    private String          networkType;
    private String          simOperator;
    /**
     * isOffline and the other Boolean flags below can be null, so code that unboxes them into
     * boolean must check first or it throws NullPointerException.
     */
    private Boolean         isOffline;
    private String          osName;
    private String          osVersion;
    private String          country;
    private String          language;
    private String          timeZone;
    private Boolean         isJailbroken;
    private Boolean       isCharge;
    private Boolean         canLocation;
    private Boolean         canACC;
    private Boolean         canWifi;
    private Boolean         canBluetooth;
    private Boolean         canNFC;
    private String          wifiBSSID;
    private String          phoneNum;
    private String          phoneName;
    private Long            timeTag;
    //不存库
    public String batterLevel;
    /**
     * The fields from here to appKey come after timeTag in the constructor's parameter list,
     * following the 21 earlier ones.
     */
    private String location;
    private Boolean isRoot;
    private Boolean isPerformanceUpload;
    private Boolean isBehaviorUpload;
    private Long sessionId;
    private String wifiName;
    private Long wifiState;
    private String wifiType;
    private String appKey;

    /**
     * Assigns each of its 30 arguments to the field of the same name and leaves batterLevel null.
     * Arguments are matched by position only, and many neighbours share a type. For example, seven
     * Boolean flags run in a row from isJailbroken to canNFC, so swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public IDSoftwareInfo(Long iid, String deviceId, String networkType, String simOperator, Boolean isOffline, String osName, String osVersion, String country, String language, String timeZone, Boolean isJailbroken, Boolean isCharge, Boolean canLocation, Boolean canACC, Boolean canWifi, Boolean canBluetooth, Boolean canNFC, String wifiBSSID, String phoneNum, String phoneName, Long timeTag, String location, Boolean isRoot, Boolean isPerformanceUpload, Boolean isBehaviorUpload, Long sessionId, String wifiName, Long wifiState, String wifiType, String appKey) {
        this.iid = iid;
        this.deviceId = deviceId;
        this.networkType = networkType;
        this.simOperator = simOperator;
        this.isOffline = isOffline;
        this.osName = osName;
        this.osVersion = osVersion;
        this.country = country;
        this.language = language;
        this.timeZone = timeZone;
        this.isJailbroken = isJailbroken;
        this.isCharge = isCharge;
        this.canLocation = canLocation;
        this.canACC = canACC;
        this.canWifi = canWifi;
        this.canBluetooth = canBluetooth;
        this.canNFC = canNFC;
        this.wifiBSSID = wifiBSSID;
        this.phoneNum = phoneNum;
        this.phoneName = phoneName;
        this.timeTag = timeTag;
        this.location = location;
        this.isRoot = isRoot;
        this.isPerformanceUpload = isPerformanceUpload;
        this.isBehaviorUpload = isBehaviorUpload;
        this.sessionId = sessionId;
        this.wifiName = wifiName;
        this.wifiState = wifiState;
        this.wifiType = wifiType;
        this.appKey = appKey;
    }

    /**
     * Leaves every field null, so objects built this way must be filled through setters before any
     * getter result is unboxed or dereferenced.
     */
    public IDSoftwareInfo() {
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
    public String getNetworkType() {
        return this.networkType;
    }
    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
    public String getSimOperator() {
        return this.simOperator;
    }
    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }
    /**
     * Returns the Boolean as stored, null included; no default of false is applied.
     */
    public Boolean getIsOffline() {
        return this.isOffline;
    }
    public void setIsOffline(Boolean isOffline) {
        this.isOffline = isOffline;
    }
    public String getOsName() {
        return this.osName;
    }
    public void setOsName(String osName) {
        this.osName = osName;
    }
    public String getOsVersion() {
        return this.osVersion;
    }
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
    public String getCountry() {
        return this.country;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public String getLanguage() {
        return this.language;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    public String getTimeZone() {
        return this.timeZone;
    }
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
    public Boolean getIsJailbroken() {
        return this.isJailbroken;
    }
    public void setIsJailbroken(Boolean isJailbroken) {
        this.isJailbroken = isJailbroken;
    }
    public Boolean getIsCharge() {
        return this.isCharge;
    }
    public void setIsCharge(Boolean isCharge) {
        this.isCharge = isCharge;
    }
    public Boolean getCanLocation() {
        return this.canLocation;
    }
    public void setCanLocation(Boolean canLocation) {
        this.canLocation = canLocation;
    }
    public Boolean getCanACC() {
        return this.canACC;
    }
    public void setCanACC(Boolean canACC) {
        this.canACC = canACC;
    }
    public Boolean getCanWifi() {
        return this.canWifi;
    }
    public void setCanWifi(Boolean canWifi) {
        this.canWifi = canWifi;
    }
    public Boolean getCanBluetooth() {
        return this.canBluetooth;
    }
    public void setCanBluetooth(Boolean canBluetooth) {
        this.canBluetooth = canBluetooth;
    }
    public Boolean getCanNFC() {
        return this.canNFC;
    }
    public void setCanNFC(Boolean canNFC) {
        this.canNFC = canNFC;
    }
    public String getWifiBSSID() {
        return this.wifiBSSID;
    }
    public void setWifiBSSID(String wifiBSSID) {
        this.wifiBSSID = wifiBSSID;
    }
    public String getPhoneNum() {
        return this.phoneNum;
    }
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
    public String getPhoneName() {
        return this.phoneName;
    }
    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }
    public Long getTimeTag() {
        return this.timeTag;
    }
    public void setTimeTag(Long timeTag) {
        this.timeTag = timeTag;
    }
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Boolean getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(Boolean isRoot) {
        this.isRoot = isRoot;
    }

    public Boolean getIsPerformanceUpload() {
        return isPerformanceUpload;
    }

    public void setIsPerformanceUpload(Boolean isPerformanceUpload) {
        this.isPerformanceUpload = isPerformanceUpload;
    }

    public Boolean getIsBehaviorUpload() {
        return isBehaviorUpload;
    }

    public void setIsBehaviorUpload(Boolean isBehaviorUpload) {
        this.isBehaviorUpload = isBehaviorUpload;
    }

    /**
     * sessionId is a Long here, while IDStuckInfoEntity keeps its sessionId as a String, so moving
     * a value between the two beans needs a conversion.
     */
    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public Long getWifiState() {
        return wifiState;
    }

    public void setWifiState(Long wifiState) {
        this.wifiState = wifiState;
    }

    public String getWifiType() {
        return wifiType;
    }

    public void setWifiType(String wifiType) {
        this.wifiType = wifiType;
    }

    /**
     * appKey, like every other field, is returned as the same reference that was set; no accessor
     * copies or validates anything.
     */
    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
