package com.pelvator.android.tana_chemie_product_catalog;

import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Runs each test against the catalogue on 127.0.0.1:45001 (the app's server host points there
 * through stubs/hosts), answering from the server replacement's data and media in stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final Path SERVER_DIR = Paths.get("stubs", "server");

    protected final MockWebServer server = new MockWebServer();
    /** Answers that replace a data set or the media, keyed by the path's first segment. */
    protected final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    /** Every request the app made, in order. */
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                try {
                    return answer(request.getPath());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        // The tests' JVM holds the server replacement's certificate as its key and trust store.
        server.useHttps((SSLSocketFactory) SSLSocketFactory.getDefault(), false);
        server.start(InetAddress.getByName("127.0.0.1"), 45001);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
        // Glide is a singleton: a new one per test, as on a fresh start of the app.
        Glide.tearDown();
    }

    /** Starts the app and waits until it shows the category list. */
    protected static MainActivity startWithData() {
        MainActivity activity = AppHost.start();
        AppHost.waitUntil("the category list", 30000, () -> AppHost.categoryList(activity) != null);
        return activity;
    }

    private MockResponse answer(String path) throws IOException {
        String[] parts = path.split("/", -1);
        if (replies.containsKey(parts[1])) {
            return replies.get(parts[1]);
        }
        if (parts[1].equals("media")) {
            Path file = SERVER_DIR.resolve(path.substring(1));
            return Files.isRegularFile(file)
                    ? new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file)))
                    : new MockResponse().setResponseCode(404);
        }
        String language = parts.length == 4 ? parts[2] : "en";
        String content = content(parts[1], language);
        String hash = md5(content);
        if (hash.equals(parts[parts.length - 1])) {
            return new MockResponse().setResponseCode(304);
        }
        return dataReply(parts[1], content, language, hash);
    }

    /** A 200 answer in the server's envelope for a data set. */
    protected static MockResponse dataReply(String type, String content, String language, String hash) {
        return new MockResponse().setBody("{\"result\":\"success\",\"data\":{\"" + type + "\":" + content
                + ",\"language\":\"" + language + "\",\"hash\":\"" + hash + "\"}}");
    }

    /** The content of a data set ("catalog", "contact", "imprint" or "languages") as the server has it. */
    protected static String content(String type, String language) throws IOException {
        Path file = type.equals("languages") ? SERVER_DIR.resolve("data/languages.json")
                : SERVER_DIR.resolve("data").resolve(language).resolve(type + ".json");
        return Files.readString(file).trim();
    }

    protected static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
