// Part of the server stand-in (see ApiServer): the app's https hosts, its API
// (https://api.example/api/..., async/NetworkEngine) and the host it uploads avatars to
// (https://server.example/api/upload/UserAvatar, async/AsyncSendImage), and Facebook's Graph host
// (see FacebookGraph). An https URL through an http proxy takes a CONNECT tunnel, which
// com.sun.net.httpserver can't serve, so this small proxy (the JVM's https.proxyHost/https.proxyPort)
// takes the CONNECT for those three, ends TLS with a certificate for their names (made once per JVM
// with the JDK's keytool and trusted through javax.net.ssl.trustStore) and passes the plain request on
// to the stand-in. Any other https host is refused (502), as an unreachable host would be. It also
// reads the upload's multipart form into fields.
package server;

import com.google.gson.JsonObject;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

final class UploadHost {
    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static SSLContext tls;
    private final ServerSocket socket;
    private final int apiPort;

    private UploadHost(int apiPort) throws IOException {
        this.apiPort = apiPort;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "upload-host");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts the tunnel to the stand-in on apiPort and points the JVM's https proxy at it. */
    static UploadHost start(int apiPort) throws IOException {
        tls();
        UploadHost host = new UploadHost(apiPort);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(host.socket.getLocalPort()));
        return host;
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private static synchronized SSLContext tls() throws IOException {
        if (tls == null) {
            try {
                File dir = Files.createTempDirectory("stand-in-tls").toFile();
                File keys = new File(dir, "keys.p12");
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=server.example",
                        "-ext", "SAN=dns:api.example,dns:server.example,dns:graph.facebook.com", "-storetype", "PKCS12", "-keystore", keys.getPath(),
                        "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD)).redirectErrorStream(true).start();
                keytool.getInputStream().readAllBytes();
                keytool.waitFor();
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(keys)) {
                    keyStore.load(in, PASSWORD);
                }
                KeyStore trust = KeyStore.getInstance("PKCS12");
                trust.load(null, null);
                trust.setCertificateEntry("server", keyStore.getCertificate("server"));
                File trusted = new File(dir, "trust.p12");
                try (OutputStream out = new FileOutputStream(trusted)) {
                    trust.store(out, PASSWORD);
                }
                System.setProperty("javax.net.ssl.trustStore", trusted.getPath());
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keyStore, PASSWORD);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(kmf.getKeyManagers(), null, null);
                tls = context;
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        return tls;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> tunnel(client), "upload-host-tunnel");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            String head = head(c.getInputStream());
            OutputStream out = c.getOutputStream();
            if (!head.startsWith("CONNECT api.example:") && !head.startsWith("CONNECT server.example:")
                    && !head.startsWith("CONNECT graph.facebook.com:")) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, "127.0.0.1", c.getPort(), true);
            secure.setUseClientMode(false);
            try (Socket api = new Socket(InetAddress.getLoopbackAddress(), apiPort)) {
                Thread up = new Thread(() -> pipe(secure, api), "upload-host-pipe");
                up.setDaemon(true);
                up.start();
                pipe(api, secure);
            }
        } catch (IOException ignored) {
        }
    }

    /** Copies from one socket to the other until either side ends, then closes both. */
    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The request line and headers of the proxy request, up to the blank line. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            bos.write(b);
            String s = bos.toString(StandardCharsets.US_ASCII);
            if (s.endsWith("\r\n\r\n")) {
                return s;
            }
        }
        return bos.toString(StandardCharsets.US_ASCII);
    }

    /** The fields of a multipart/form-data body; a file part gives its file name (and "<name>Size" its length). */
    static JsonObject fields(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (end < 0 || name < 0 || name > end) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(end + 4, part.length() - 2);
            int file = part.indexOf("filename=\"");
            if (file >= 0 && file < end) {
                fields.addProperty(key, part.substring(file + 10, part.indexOf('"', file + 10)));
                fields.addProperty(key + "Size", value.length());
            } else {
                fields.addProperty(key, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
