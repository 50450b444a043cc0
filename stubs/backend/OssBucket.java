package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's Aliyun OSS bucket "zcysfile", which can't be reached here. It is served by
 * the backend stand-in: the OSS SDK addresses an IP endpoint path-style, so a PutObject arrives as
 * PUT http://127.0.0.1:port/zcysfile/key. Signatures are not checked; the bytes are kept in memory
 * under their key and the reply is OSS's: 200 with the quoted MD5 as ETag and an x-oss-request-id.
 */
public class OssBucket implements HttpHandler {

    public static final String BUCKET = "zcysfile";
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!"PUT".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(405, -1);
            ex.close();
            return;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
            byte[] bytes = buf.toByteArray();
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                md5.append(String.format("%02X", b));
            }
            objects.put(ex.getRequestURI().getPath().substring(BUCKET.length() + 2), bytes);
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            ex.sendResponseHeaders(200, -1);
        } catch (Exception e) {
            ex.sendResponseHeaders(500, -1);
        }
        ex.close();
    }
}
