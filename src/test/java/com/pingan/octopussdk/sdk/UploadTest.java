/*
 * Exercises the SDK's upload path end to end against a local collector. Each test resets the SDK,
 * maps the collector's host to the loopback address in the SDK's IP cache, and boots the SDK. It
 * then writes records through the public API, shortens the upload interval, and polls until posts
 * arrive and rows are flagged as uploaded. The collector is started inside each test rather than
 * in set-up, so one test can show that rows survive while nothing is listening. tearDown turns
 * uploading off before stopping the collector.
 */
package com.pingan.octopussdk.sdk;

import static com.pingan.octopussdk.sdk.TestSupport.*;
import static org.junit.Assert.*;

import com.pingan.greendao.gen.IDBehaviorTraceInfoDao;
import com.pingan.greendao.gen.IDErrorInfoEntityDao;
import com.pingan.octopussdk.net.RequestParam;
import com.pingan.octopussdk.util.IDNetworkProfile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import collector.CollectorStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The upload to the collector, against the stand-in in stubs/ on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * Null until a test starts it; tearDown stops it only when set, and the connectivity test
     * nulls it after stopping it itself.
     */
    private CollectorStub collector;

    @Before
    public void setUp() throws Exception {
        reset();
        CollectorStub.trustInThisJvm();
        // Done before initApp, so every connection the SDK opens to the collector host goes to the
        // local listener.
        HttpRequest.addCacheIp(app(), CollectorStub.HOST, "127.0.0.1");
        initApp();
    }

    @After
    public void tearDown() {
        SDKSetting.isUpload = false;
        if (collector != null) {
            collector.stop();
        }
    }

    /**
     * Counts rows the SDK has flagged as uploaded; zero means a failed or skipped round left every
     * row unflagged.
     */
    private static long uploadedTraces() {
        return db().getIDBehaviorTraceInfoDao().queryBuilder()
                .where(IDBehaviorTraceInfoDao.Properties.IsUpload.eq(true)).count();
    }

    /**
     * True when any post to the path carried exactly that many records of the info type; a missing
     * type yields null, which the equals call on the Integer rejects, so the receiver of equals
     * matters.
     */
    private boolean received(String path, String infoType, int records) {
        for (CollectorStub.Post post : collector.received()) {
            if (post.path.equals(path) && Integer.valueOf(records).equals(post.recordsPerInfoType.get(infoType))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void storedRecordsAreUploadedAndMarked() throws Exception {
        // Started before any record is written, so the first round after the interval change finds
        // it listening.
        collector = new CollectorStub(443).start();
        IDInfoDataSDK.trackEventId(app(), "login", "Login", null, false);
        IDInfoDataSDK.behaviorStart(app(), "pay", "Pay", null, false);
        IDInfoDataSDK.behaviorEnd(app(), "pay", "Pay", null, false);
        IDInfoDataSDK.traceErrorId(app(), "E1", "Refused", null);
        // Expects three trace rows from the event, start and end calls and one error row, all
        // written in the background.
        await("the stored records", () -> db().getIDBehaviorTraceInfoDao().count() == 3
                && db().getIDErrorInfoEntityDao().count() == 1);

        // Shortens the upload interval so that rounds fall within the five-second waits.
        IDInfoDataSDK.setDatasUpdataTime(500);

        // Trace records and errors arrive in separate posts to different paths, each counted by
        // info type.
        await("both posts", () -> received(CollectorStub.BEHAVIOR_PATH, "5", 3)
                && received(CollectorStub.PERFORMANCE_PATH, "8", 1));
        await("the rows marked", () -> uploadedTraces() == 3 && db().getIDErrorInfoEntityDao().queryBuilder()
                .where(IDErrorInfoEntityDao.Properties.IsUpload.eq(true)).count() == 1);
        // The header check uses the first post; it comes from this test because the collector
        // started within it.
        CollectorStub.Post post = collector.received().get(0);
        assertEquals(APP_KEY, post.appKey);
        assertEquals(IDInfoDataSDK.getDeviceId(app()), post.deviceId);
    }

    @Test
    public void rowsStayWhileTheCollectorIsDownAndGoOnALaterRound() throws Exception {
        IDInfoDataSDK.trackEventId(app(), "login", "Login", null, false);
        await("the event row", () -> db().getIDBehaviorTraceInfoDao().count() == 1);
        IDInfoDataSDK.setDatasUpdataTime(500);

        // Several short rounds pass with nothing listening; none of them may flag a row.
        Thread.sleep(2500);
        assertEquals(0, uploadedTraces());

        // Started late on the same port, so a later round posts the row that is still unflagged.
        collector = new CollectorStub(443).start();
        await("the post", () -> received(CollectorStub.BEHAVIOR_PATH, "5", 1));
        await("the row marked", () -> uploadedTraces() == 1);
    }

    @Test
    public void nothingIsPostedWhileUploadIsOff() throws Exception {
        collector = new CollectorStub(443).start();
        // Turned off before any row exists, so no round, however soon it runs, may post.
        IDInfoDataSDK.setTalkingUpload(false);
        IDInfoDataSDK.trackEventId(app(), "login", "Login", null, false);
        await("the event row", () -> db().getIDBehaviorTraceInfoDao().count() == 1);
        IDInfoDataSDK.setDatasUpdataTime(500);

        // An absence cannot be awaited, so a fixed wait spans several rounds.
        Thread.sleep(2500);

        assertTrue(collector.received().isEmpty());
        assertEquals(0, uploadedTraces());
    }

    @Test
    public void isRealConnectAnswersWhetherTheCollectorAnswers() throws Exception {
        final List<Boolean> answers = new ArrayList<>();
        collector = new CollectorStub(443).start();
        // The assertion right after both calls expects each answer to be delivered in call order,
        // the first while the collector is up and the second after it has stopped.
        IDNetworkProfile.isRealConnect(answers::add);
        collector.stop();
        IDNetworkProfile.isRealConnect(answers::add);
        // Already stopped, so nulling it keeps tearDown from stopping it a second time.
        collector = null;

        assertEquals("[true, false]", answers.toString());
    }

    @Test
    public void pinnedCertificateForAnotherHostOfTheDomainIsRefused() throws Exception {
        // The pinned certificate signed the server's, but that one is for another host.
        File dir = Files.createTempDirectory("pinned").toFile();
        String password = "changeit";
        // Builds a CA key marked as a CA by the basic-constraints extension, then a server key for
        // a different host, has the CA sign the server's request, and imports both certificates
        // into the server store so it presents the full chain.
        CollectorStub.keytool(dir, password, "-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-dname", "CN=Collector CA", "-ext", "bc:c", "-keystore", "ca.p12");
        CollectorStub.keytool(dir, password, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=other.collector.example", "-keystore", "server.p12");
        CollectorStub.keytool(dir, password, "-certreq", "-alias", "server", "-keystore", "server.p12", "-file", "server.csr");
        CollectorStub.keytool(dir, password, "-gencert", "-alias", "ca", "-keystore", "ca.p12", "-infile", "server.csr", "-outfile", "server.pem", "-rfc");
        CollectorStub.keytool(dir, password, "-exportcert", "-alias", "ca", "-keystore", "ca.p12", "-file", "ca.pem", "-rfc");
        // The CA goes in first so that keytool can link the signed reply to its issuer when it is
        // imported next.
        CollectorStub.keytool(dir, password, "-importcert", "-alias", "ca", "-keystore", "server.p12", "-file", "ca.pem");
        CollectorStub.keytool(dir, password, "-importcert", "-alias", "server", "-keystore", "server.p12", "-file", "server.pem");
        collector = new CollectorStub(443, new File(dir, "server.p12"), password).start();

        // The request names a host other than the one in the certificate, pins the CA, and is sent
        // straight to the local listener through staticIp.
        RequestParam param = new RequestParam();
        param.host = "upload.collector.example";
        param.staticIp = "127.0.0.1";
        param.cert = new String(Files.readAllBytes(new File(dir, "ca.pem").toPath()), StandardCharsets.UTF_8);

        // Passes for any code other than 200, whatever form the refusal takes.
        assertNotEquals(200, HttpRequest.post(param, null).code);
    }
}
