/*
 * Tests IDDBHelper's not-uploaded queries and its old-row cleanup on a Robolectric database. Rows
 * go in through the DAOs or raw SQL, and the helper's results are then counted against each row's
 * upload flag, end flag and age.
 */
package com.pingan.octopussdk.sdk;

import static com.pingan.octopussdk.sdk.TestSupport.*;
import static org.junit.Assert.*;

import com.pingan.greendao.bean.IDBehaviorTraceInfo;
import com.pingan.greendao.bean.IDErrorInfoEntity;
import com.pingan.greendao.bean.IDLocationInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDDBHelperTest {
    /**
     * One day in milliseconds, used to age rows relative to now.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private IDDBHelper helper;

    @Before
    public void setUp() throws Exception {
        reset();
        initApp();
        helper = IDDBHelper.getInstance(app());
    }

    /**
     * A behaviour trace row in which only the time, upload flag and end flag vary.
     */
    static IDBehaviorTraceInfo trace(long timeTag, boolean isUpload, boolean isEnd) {
        return new IDBehaviorTraceInfo(null, "dev", 1L, timeTag, isUpload, "id", "title", "null", 501L,
                0L, 0L, "WIFI", "", false, "main", isEnd, APP_KEY);
    }

    /**
     * An error row whose time tag is stored as text.
     */
    static IDErrorInfoEntity error(long timeTag, boolean isUpload) {
        return new IDErrorInfoEntity(null, APP_KEY, "dev", "1", String.valueOf(timeTag), isUpload, "0", "0",
                "WIFI", "", "false", "main", "E1", "title", "null");
    }

    @Test
    public void unUploadedQueriesFollowTheirFlags() {
        long now = System.currentTimeMillis();
        // Three traces: one ended and not uploaded, one open, and one ended but uploaded.
        db().getIDBehaviorTraceInfoDao().insertInTx(trace(now, false, true), trace(now, false, false), trace(now, true, true));
        IDLocationInfoEntity location = IDLocation.createLocationEntity("31.2", "121.5", "4.0");
        helper.insertInLocationInfo(location);
        // Marked for the performance path only, so the behaviour query still returns it.
        location.setIsPerformanceUpload(true);
        db().getIDLocationInfoEntityDao().update(location);
        helper.insertIDErrorInfoEntity(error(now, true));
        // Raw SQL leaves the upload flag column null.
        db().getDatabase().execSQL("insert into IDEXCEPTION_INFO (DEVICE_ID) values (?)", new Object[]{"dev"});

        // Only traces that are ended and not yet uploaded.
        assertEquals(1, helper.getBehaviorTraceInfoUnUpload().size());
        assertTrue(helper.getBehaviorTraceInfoUnUpload().get(0).getIsEnd());
        // Each upload path has its own location flag.
        assertEquals(0, helper.getPerAllLocationEntityUnUpload().size());
        assertEquals(1, helper.getBehAllLocationEntityUnUpload().size());
        assertEquals("121.5", helper.getBehAllLocationEntityUnUpload().get(0).getLongitude());
        // The insert resets the flag, so the error is waiting for upload.
        assertEquals(1, helper.getIDErrorInfoEntityUnUpload().size());
        // An exception row whose flag was never written still counts as not uploaded.
        assertEquals(1, helper.getAllExceptionInfoUnUpload().size());
    }

    @Test
    public void clearOutOfDateDataDropsOnlyOldRowsOfTheGivenState() {
        long now = System.currentTimeMillis();
        // Four (uploaded), four (not uploaded), zero and eight days old. With a three-day cutoff
        // and the uploaded state, the four-day and eight-day uploaded rows go.
        db().getIDBehaviorTraceInfoDao().insertInTx(trace(now - 4 * DAY, true, true),
                trace(now - 4 * DAY, false, true), trace(now, true, true), trace(now - 8 * DAY, true, true));
        db().getIDErrorInfoEntityDao().insertInTx(error(now - 4 * DAY, true), error(now, true));

        helper.clearOutOfDateData(now - 3 * DAY, true);

        // What remains is the unuploaded four-day row and today's row.
        assertEquals(2, db().getIDBehaviorTraceInfoDao().count());
        for (IDBehaviorTraceInfo row : db().getIDBehaviorTraceInfoDao().loadAll()) {
            assertTrue(row.getTimeTag() == now || !row.getIsUpload());
        }
        // The four-day error row is gone; today's row stays.
        assertEquals(1, db().getIDErrorInfoEntityDao().count());
        assertEquals(String.valueOf(now), db().getIDErrorInfoEntityDao().loadAll().get(0).getTimeTag());

        // No time: rows older than seven days; the four-day-old one stays.
        db().getIDBehaviorTraceInfoDao().insert(trace(now - 8 * DAY, false, true));
        // The added eight-day row is not uploaded, which matches the false state, so it alone goes
        // and the count drops from 3 back to 2.
        helper.clearOutOfDateData(0, false);
        assertEquals(2, db().getIDBehaviorTraceInfoDao().count());
    }
}
