/*
 * STAND-IN for the SDK's collector, a server this machine cannot reach. Not part of the SDK.
 *
 * An HTTPS server on 127.0.0.1 (port 443, as HttpRequest always posts to https://<ip><path>) with
 * a certificate made when it first starts, for the SDK's host name and 127.0.0.1, or with a
 * certificate chain that a test made with keytool. It takes the SDK's form posts at the two upload
 * paths and CONFIG_PATH, decodes the JSON packages, keeps and prints what it received, and answers
 * 200; anything else gets 404.
 */
package collector;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CollectorStub {
    public static final String HOST = "rsb-stg.example";
    public static final String PERFORMANCE_PATH = "/brop/stp/kafka/http/appmonitor_web/rest/ac/appMonitor";
    public static final String BEHAVIOR_PATH = "/brop/stp/kafka/http/appbehavior_web/rest/ac/appBehavior";
    public static final String CONFIG_PATH = "/brop/stp/kafka/http/appdata_web/rest/login/encryptkey";
    private static final List<String> PATHS = Arrays.asList(PERFORMANCE_PATH, BEHAVIOR_PATH, CONFIG_PATH);

    /** The certificate is made once a JVM, so a client that trusted it keeps trusting it. */
    private static final String PASSWORD = UUID.randomUUID().toString();
    private static File keyStoreFile;
    private static File trustStoreFile;

    /** One post as the collector understood it. */
    public static class Post {
        public final String path;
        public final String appKey;
        public final String deviceId;
        public final Map<String, Integer> recordsPerInfoType;

        Post(String path, String appKey, String deviceId, Map<String, Integer> recordsPerInfoType) {
            this.path = path;
            this.appKey = appKey;
            this.deviceId = deviceId;
            this.recordsPerInfoType = recordsPerInfoType;
        }

        @Override
        public String toString() {
            return path + " appKey=" + appKey + " deviceId=" + deviceId + " records per infoType " + recordsPerInfoType;
        }
    }

    private final List<Post> received = new CopyOnWriteArrayList<>();
    private final HttpsServer server;

    public CollectorStub(int port) throws Exception {
        this(port, makeCertificate(), PASSWORD);
    }

    /** A collector that presents the certificate chain in the given PKCS12 key store. */
    public CollectorStub(int port, File keys, String password) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, password.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password.toCharArray());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", this::handle);
    }

    public CollectorStub start() {
        server.start();
        System.out.println("collector: listening on https://127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public List<Post> received() {
        return received;
    }

    /** Makes this JVM's HTTPS clients trust the collector's certificate, through the trust store settings. */
    public static void trustInThisJvm() throws Exception {
        makeCertificate();
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Runs the JDK's keytool in dir on PKCS12 stores with the given password. */
    public static void keytool(File dir, String password, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-storetype", "PKCS12", "-storepass", password, "-keypass", password, "-noprompt"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    private static synchronized File makeCertificate() throws Exception {
        if (keyStoreFile != null) {
            return keyStoreFile;
        }
        File dir = Files.createTempDirectory("collector").toFile();
        File keyStore = new File(dir, "collector.p12");
        keytool(dir, PASSWORD, "-genkeypair", "-alias", "collector", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=" + HOST,
                "-ext", "SAN=dns:" + HOST + ",ip:127.0.0.1", "-keystore", keyStore.getPath());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("collector", keys.getCertificate("collector"));
        File trustStore = new File(dir, "truststore.p12");
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trust.store(out, PASSWORD.toCharArray());
        }
        keyStoreFile = keyStore;
        trustStoreFile = trustStore;
        return keyStore;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod()) || !PATHS.contains(path)) {
            respond(exchange, 404, "{\"code\":404}");
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Post post;
        if (CONFIG_PATH.equals(path)) {
            post = new Post(path, form.get("appKey"), null, new TreeMap<String, Integer>());
        } else {
            String data = form.get("data");
            if (data == null) {
                respond(exchange, 400, "{\"code\":400}");
                return;
            }
            JsonObject uploadInfo = JsonParser.parseString(data).getAsJsonObject();
            Map<String, Integer> perType = new TreeMap<>();
            for (JsonElement record : uploadInfo.getAsJsonArray("infoDatas")) {
                String infoType = record.getAsJsonObject().get("infoType").getAsString();
                perType.put(infoType, perType.containsKey(infoType) ? perType.get(infoType) + 1 : 1);
            }
            post = new Post(path, uploadInfo.get("appKey").getAsString(), uploadInfo.get("deviceId").getAsString(), perType);
        }
        received.add(post);
        System.out.println("collector: received " + post);
        respond(exchange, 200, "{\"code\":200}");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
