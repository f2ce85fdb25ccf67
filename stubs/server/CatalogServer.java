// Stand-in for the app's catalogue server (TanaApiService.BASE_URL): serves the data sets in data/ and the files in media/.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CatalogServer {
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg",
            "pdf", "application/pdf", "mp4", "video/mp4");

    // the folder holding this source file, e.g. stubs/server
    private static final Path DIR = Path.of(System.getProperty("jdk.launcher.sourcefile", "CatalogServer.java"))
            .toAbsolutePath().getParent();

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 45001;
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", CatalogServer::handle);
        server.start();
        System.out.println("CatalogServer listening on https://127.0.0.1:" + port + "/, serving " + DIR);
    }

    // TLS with the certificate for catalog-api.example in catalog-api.p12 (password "changeit"),
    // which the tests' JVM also trusts
    private static SSLContext tls() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (var in = Files.newInputStream(DIR.resolve("catalog-api.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // "/catalog/en/" gives ["", "catalog", "en", ""]: an empty hash is just another hash
        String[] parts = path.split("/", -1);
        int code;
        if (parts.length == 3 && parts[1].equals("languages")) {
            code = sendData(exchange, "languages", DIR.resolve("data/languages.json"), "en", parts[2]);
        } else if (parts.length == 4 && List.of("catalog", "contact", "imprint").contains(parts[1])) {
            code = sendData(exchange, parts[1], DIR.resolve("data").resolve(parts[2]).resolve(parts[1] + ".json"), parts[2], parts[3]);
        } else {
            Path file = DIR.resolve(path.substring(1)).normalize();
            if (file.startsWith(DIR.resolve("media")) && Files.isRegularFile(file)) {
                String name = file.getFileName().toString();
                String type = TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream");
                code = send(exchange, 200, type, Files.readAllBytes(file));
            } else {
                code = send(exchange, 404, null, null);
            }
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
    }

    private static int sendData(HttpExchange exchange, String key, Path file, String language, String hash) throws IOException {
        if (!Files.isRegularFile(file)) {
            return send(exchange, 404, null, null);
        }
        String content = Files.readString(file).trim();
        String contentHash = md5(content);
        if (contentHash.equals(hash)) {
            return send(exchange, 304, null, null);
        }
        String body = "{\"result\":\"success\",\"data\":{\"" + key + "\":" + content
                + ",\"language\":\"" + language + "\",\"hash\":\"" + contentHash + "\"}}";
        return send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
        return code;
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
