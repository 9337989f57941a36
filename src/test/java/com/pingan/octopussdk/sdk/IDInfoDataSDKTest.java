package com.pingan.octopussdk.sdk;

import static com.pingan.octopussdk.sdk.TestSupport.*;
import static org.junit.Assert.*;

import com.pingan.greendao.bean.IDBehaviorTraceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDInfoDataSDKTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    @Test
    public void trackEventIdStoresOneEndedSingleEvent() throws Exception {
        initApp();
        Map<String, Object> others = new HashMap<>();
        others.put("page", "home");
        IDInfoDataSDK.trackEventId(app(), "login", "Login", others, false);

        await("the event row", () -> db().getIDBehaviorTraceInfoDao().count() == 1);
        IDBehaviorTraceInfo row = db().getIDBehaviorTraceInfoDao().loadAll().get(0);
        assertEquals(Long.valueOf(501), row.getCode());
        assertTrue(row.getIsEnd());
        assertEquals("Login", row.getBehaviorTitle());
        assertEquals(APP_KEY, row.getAppKey());
        assertEquals("{\"page\":\"home\"}", row.getBehaviorPara());
        assertEquals(IDInfoDataSDK.getDeviceId(app()), row.getDeviceId());
    }
}
