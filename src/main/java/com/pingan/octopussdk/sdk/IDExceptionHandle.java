/*
 * Turns a Throwable into an IDExceptionInfo record with device, session, hardware and network
 * details, and classifies it as app or SDK origin from its stack trace. The record is then
 * inserted into the local database through IDDBHelper. SDKSetting.appContext must be set first;
 * without it nothing is recorded and null is returned.
 */
package com.pingan.octopussdk.sdk;

import com.pingan.greendao.bean.IDExceptionInfo;
import com.pingan.octopussdk.util.IDAppEditionInformation;
import com.pingan.octopussdk.util.IDConstants;
import com.pingan.octopussdk.util.IDEquipmentHardware;
import com.pingan.octopussdk.util.IDEquipmentSoftwareInfo;
import com.pingan.octopussdk.util.IDNetworkProfile;
import com.pingan.octopussdk.util.IDUtils;

public class IDExceptionHandle {

    public static IDExceptionInfo handleException(Throwable ex) {
        if (SDKSetting.appContext == null) {
            return null;
        }
        String threadName = Thread.currentThread().getName();
        String packageName = IDAppEditionInformation.getAppPackageName(SDKSetting.appContext);
        String object = "";
        // object describes the cause when there is one, otherwise the exception itself.
        if (ex.getCause() != null) {
            object = ex.getCause().toString();
        }
        else
        {
            object = ex.toString();
        }
        String detail = ex.getMessage() == null ? "" : ex.getMessage();
        IDExceptionInfo exception = new IDExceptionInfo();
        // An empty shared ID triggers IDDeviceId.getDeviceId, which computes the ID and also
        // publishes it to IDConstants.DEVEIC_ID.
        if (IDConstants.DEVEIC_ID.isEmpty()) {
            exception.setDeviceId(IDDeviceId.getDeviceId(SDKSetting.appContext));
        } else {
            exception.setDeviceId(IDConstants.DEVEIC_ID);
        }
        exception.setTimeTag(System.currentTimeMillis());
        exception.setObject(object);
        // The type is the exception object's hashCode, so two throws of the same kind usually get
        // different values.
        exception.setType((long) ex.hashCode());
        exception.setDetail(detail);
        exception.setSessionId(IDSession.getSessionId());
        exception.setCallStack(IDUtils.getErrorMessage(ex));
        exception.setIsBackground(IDEquipmentSoftwareInfo.isBackground(SDKSetting.appContext));
        exception.setAppKey(SDKSetting.appKey);
        exception.setCurrentCPU(IDEquipmentHardware.getCurrentFreqency());
        exception.setCurrentNetwork(IDNetworkProfile.getNetworkTypeToLong(SDKSetting.appContext));
        exception.setThreadName(threadName);
        exception.setCurrentMemory(IDEquipmentHardware.getUserMemory(SDKSetting.appContext));

        // The built text is the exception's toString followed directly by each frame and a
        // semicolon with a newline; it replaces the call stack set above from
        // IDUtils.getErrorMessage and stays default when there are no frames.
        String callStack = "default";
        StackTraceElement[] stackTrace = ex.getStackTrace();
        String cause = ex.toString();
        if (stackTrace != null && stackTrace.length > 0) {
            StringBuffer buffer = new StringBuffer(cause);
            for (int i = 0; i < stackTrace.length; i++) {
                buffer.append(stackTrace[i].toString()).append(";\n");
            }
            callStack = buffer.toString();
        }

        // Any text containing the host package name marks the record as coming from the app, e.g.
        // a frame com.example.app.MainActivity.onCreate for package com.example.app; everything
        // else counts as an SDK exception.
        if (callStack.contains(packageName)) {
            exception.setCode(IDDataType.InfoDataModelNoType_ExceptionInfo_App);
        } else {
            exception.setCode(IDDataType.InfoDataModelNoType_ExceptionInfo_SDK);
        }
        IDLogHelper.i(callStack);
        // Each record starts with a count of 1.
        exception.setCount(1L);
        exception.setCallStack(callStack);
        IDDBHelper.getInstance(SDKSetting.appContext).insertInExceptionInfo(exception);

        return exception;
    }
}
