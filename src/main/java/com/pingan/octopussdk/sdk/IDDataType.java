package com.pingan.octopussdk.sdk;

/**
 * 数据类型
 */
class IDDataType {
    /**
     * 应用信息表
     */
    static final int AppInfo = 1;
    /**
     * 设备信息表
     */
    static final int DeviceInfo = 2;
    /**
     * 软件信息表
     */
    static final int SoftwareInfo = 3;
    /**
     * 异常信息
     */
    static final int ExceptionInfo = 4;
    /**
     * 行为信息
     */
    static final int BehaviorTraceInfo = 5;
    /**
     * 位置信息
     */
    static final int InfoDataNo_LocationInfo = 6;
    /**
     * 网路信息
     */
    static final int InfoDataNo_NetworkInfo = 7;
    /**
     * 网路错误数据
     */
    static final int InfoDataNo_ErrorInfo = 8;
    /**
     * 应用基础数据
     */
    static final int InfoDataModelNoType_AppInfo = 101;
    /**
     * 设备基础数据
     */
    static final int InfoDataModelNoType_DeviceInfo = 201;
    /**
     * 系统基础数据
     */
    static final int InfoDataModelNoType_SoftwareInfo = 301;
    /**
     * android 异常
     */
    static final Long InfoDataModelNoType_ExceptionInfo_App = 401L;
    /**
     * sdk 异常
     */
    static final Long InfoDataModelNoType_ExceptionInfo_SDK = 402L;
    /**
     * 单次行为数据
     */
    static final Long InfoDataModelNoType_BehaviorInfo_Single = 501L;
    /**
     * 行为轨迹开始标示
     */
    static final Long InfoDataModelNoType_BehaviorTrackInfo_Start = 511L;
    /**
     * 行为轨迹处理中数据
     */
    static final Long InfoDataModelNoType_BehaviorTrackInfo_Process = 512L;
    /**
     * 行为轨迹结束标示
     */
    static final Long InfoDataModelNoType_BehaviorTrackInfo_End = 513L;
    /**
     * 位置信息
     */
    static final Long InfoDataNoType_LocationInfo = 601L;
    /**
     * 网络错误
     */
    static final Long InfoDataNoType_NetworkInfo_Error = 701L;
    /**
     * 网络statuscode错误
     */
    static final Long InfoDataNoType_NetworkInfo_StatusCode = 702L;
    /**
     * 网络慢响应
     */
    static final Long InfoDataNoType_NetworkInfo_SlowResponse = 703L;
    /**
     * 网络异常error
     */
    static final Long InfoDataNoType_ErrorInfo = 801L;
}
