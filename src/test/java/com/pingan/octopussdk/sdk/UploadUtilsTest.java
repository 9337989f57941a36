/*
 * Checks how stored rows are split into upload packages: traces and location records into packages
 * of at most 200 records, and exceptions, locations and errors into one performance package. Each
 * test seeds the database, either directly or through the public API, after reset and init. It
 * then calls the packaging method and inspects each package's content array, id lists and upload
 * header.
 */
package com.pingan.octopussdk.sdk;

import static com.pingan.octopussdk.sdk.TestSupport.*;
import static org.junit.Assert.*;

import com.pingan.greendao.bean.IDBehaviorTraceInfo;
import com.pingan.greendao.bean.IDErrorInfoEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadUtilsTest {

    @Before
    public void setUp() throws Exception {
        reset();
        initApp();
    }

    @Test
    public void behaviourPackagesHoldAtMost200Records() throws Exception {
        long now = System.currentTimeMillis();
        List<IDBehaviorTraceInfo> rows = new ArrayList<>();
        // 450 rows split into 200 + 200 + 50, so both the cap and the remainder are checked.
        for (int i = 0; i < 450; i++) {
            rows.add(IDDBHelperTest.trace(now, false, true));
        }
        db().getIDBehaviorTraceInfoDao().insertInTx(rows);

        List<DataPackage> packages = UploadUtils.getBehDataPackage();

        assertEquals(3, packages.size());
        assertEquals(200, packages.get(0).getContentArray().length());
        assertEquals(200, packages.get(1).getContentArray().length());
        assertEquals(50, packages.get(2).getContentArray().length());
        // The trace ids are held as one comma-joined string; 200 parts mean there is one id per
        // record in the first package.
        assertEquals(200, packages.get(0).getIdArray().get(IDDataType.BehaviorTraceInfo).toString().split(",").length);
        JSONObject info = packages.get(0).getUploadInfo();
        assertEquals(APP_KEY, info.getString("appKey"));
        assertEquals(CHANNEL, info.getString("channelId"));
        assertEquals(IDInfoDataSDK.getDeviceId(app()), info.getString("deviceId"));
        JSONObject record = packages.get(0).getContentArray().getJSONObject(0);
        assertEquals("5", record.getString("infoType"));
        assertEquals("501", record.getString("infoCode"));
        // The content drops the insertDB field but keeps the row's time as timeTag, which matches
        // the time passed to trace.
        assertFalse(record.getJSONObject("infoContent").has("insertDB"));
        assertEquals(String.valueOf(now), record.getJSONObject("infoContent").getString("timeTag"));

        // With no trace to close it, a full package of location records still goes out.
        db().getIDBehaviorTraceInfoDao().deleteAll();
        for (int i = 0; i < 200; i++) {
            // Each call stores one location record; 200 fill exactly one package, so no second,
            // empty package is expected.
            IDDBHelper.getInstance(app()).insertInLocationInfo(IDLocation.createLocationEntity("1", "2", "3"));
        }
        packages = UploadUtils.getBehDataPackage();
        assertEquals(1, packages.size());
        assertEquals(200, packages.get(0).getContentArray().length());
    }

    @Test
    public void performancePackageGathersExceptionsLocationsAndErrors() throws Exception {
        // One error through the public API, one exception through the handler, and one location
        // written directly; the first two are stored in the background, hence the wait.
        IDInfoDataSDK.traceErrorId(app(), "E1", "Error", null);
        IDExceptionHandle.handleException(new IllegalArgumentException("bad"));
        IDDBHelper.getInstance(app()).insertInLocationInfo(IDLocation.createLocationEntity("1", "2", "3"));
        await("the error and exception rows", () -> db().getIDErrorInfoEntityDao().count() == 1
                && db().getIDExceptionInfoDao().count() == 1);

        List<DataPackage> packages = UploadUtils.getPerDataPackage();

        assertEquals(1, packages.size());
        JSONArray records = packages.get(0).getContentArray();
        assertEquals(3, records.length());
        List<String> types = new ArrayList<>();
        for (int i = 0; i < records.length(); i++) {
            types.add(records.getJSONObject(i).getString("infoType") + ":" + records.getJSONObject(i).getString("infoCode"));
        }
        // The order of records is asserted, so packaging must gather the three tables in a fixed
        // sequence.
        assertEquals("[6:601, 4:402, 8:801]", types.toString());
        // A non-empty error id list shows that the error row is tracked within the package.
        assertTrue(packages.get(0).getIdArray().get(IDDataType.InfoDataNo_ErrorInfo).length() > 0);

        // Errors never close a package, so 205 of them with no exception still go out.
        db().getIDExceptionInfoDao().deleteAll();
        List<IDErrorInfoEntity> errors = new ArrayList<>();
        // 204 new errors plus the one from above make 205, and the remaining location row brings
        // the package to 206.
        for (int i = 0; i < 204; i++) {
            errors.add(IDDBHelperTest.error(System.currentTimeMillis(), false));
        }
        db().getIDErrorInfoEntityDao().insertInTx(errors);
        packages = UploadUtils.getPerDataPackage();
        assertEquals(1, packages.size());
        assertEquals(206, packages.get(0).getContentArray().length());
    }
}
