// Stand-in for the app's own server, which can't be had: a small working replacement on the JDK's
// com.sun.net.httpserver. It answers every endpoint that async/NetworkEngine calls under
// https://api.example/api/..., over the in-memory Store seeded from stubs/data/seed.json, and serves
// plain placeholder images and audio for the other hosts the screens load from. The JVM's proxy
// settings (http.proxyHost/http.proxyPort, and UploadHost's tunnel for https) point the code's hosts
// at it, so no URL in the code changes.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {
    /** Answers one endpoint: returns the "response" value; throws ApiException for a failing returncode. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final Gson GSON = new Gson();
    public final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer http;
    private UploadHost uploads;

    private ApiServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        AccountEndpoints.register(this);
        ContentEndpoints.register(this);
    }

    /** Starts on a free port of 127.0.0.1 with a fresh store, and points the JVM's http (and https, see UploadHost) proxy at it. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer(Store.fromSeed());
        server.http.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        server.uploads = UploadHost.start(server.port());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        uploads.stop();
        http.stop(0);
    }

    /** Registers an endpoint by its last path segment, e.g. "GetChapters". */
    public void on(String endpoint, Handler handler) {
        handlers.put(endpoint, handler);
    }

    public static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String path = ex.getRequestURI().getPath();
            if (host != null && (host.startsWith("api.example") || host.startsWith("server.example")) && path.startsWith("/api/")) {
                answerApi(ex, path);
            } else if (host != null && host.startsWith("graph.facebook.com")) {
                FacebookGraph.send(ex, store);
            } else {
                Placeholders.send(ex, path);
            }
        } catch (Exception e) {
            byte[] out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private void answerApi(HttpExchange ex, String path) throws IOException {
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        byte[] raw = readAll(ex.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // the avatar upload is a multipart form, its apikey is not per endpoint
        boolean form = type != null && type.startsWith("multipart/form-data");
        JsonObject envelope = new JsonObject();
        envelope.addProperty("request", endpoint);
        int code = 0;
        String msg = "Success";
        JsonElement response = new JsonObject();
        try {
            JsonObject body = form ? UploadHost.fields(raw, type) : text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Handler handler = handlers.get(endpoint);
            if (handler == null) {
                throw new ApiException(-1, "Unknown request");
            }
            if (!body.has("apikey") || !sha1(form ? "YOUR_API_KEY" : "YOUR_API_SECRET" + endpoint).equals(body.get("apikey").getAsString())) {
                throw new ApiException(-1, "Invalid apikey");
            }
            Req req = new Req(endpoint, body, store);
            // GetOtpResetPwd comes before any log-in; ResendOtp during sign-up carries no token yet
            if ((path.startsWith("/api/app/") || form) && !"GetOtpResetPwd".equals(endpoint)
                    && !("ResendOtp".equals(endpoint) && req.s("AuthToken").isEmpty())) {
                req.checkSession();
            }
            synchronized (store) {
                Object result = handler.handle(req);
                response = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
            }
        } catch (ApiException e) {
            code = e.code;
            msg = e.getMessage();
        } catch (Exception e) {
            code = -1;
            msg = "Bad request: " + e.getMessage();
        }
        envelope.addProperty("msg", msg);
        envelope.add("response", response);
        envelope.addProperty("returncode", code);
        sendJson(ex, 200, envelope);
    }

    static void sendJson(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] out = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
