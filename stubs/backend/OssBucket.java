package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's Aliyun OSS bucket "zcysfile", served by the backend stand-in. The OSS SDK
 * addresses an IP endpoint path-style, so a PutObject arrives as PUT /zcysfile/key. Signatures are not
 * checked; the bytes are kept in memory under their key and the reply is OSS's: 200 with the quoted
 * MD5 as ETag and an x-oss-request-id. A GET /zcysfile/key answers the object's bytes, or 404; the
 * bucket also holds the seeds' placeholder pictures, pic/*.png beside this class.
 */
public class OssBucket implements HttpHandler {

    public static final String BUCKET = "zcysfile";
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 405;
        String key = ex.getRequestURI().getPath().substring(BUCKET.length() + 2);
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] bytes = objects.get(key);
            if (bytes == null && key.startsWith("pic/")) {
                try (InputStream in = OssBucket.class.getResourceAsStream(key)) {
                    bytes = in == null ? null : in.readAllBytes();
                }
            }
            if (bytes != null) {
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
                ex.close();
                return;
            }
            status = 404;
        }
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            objects.put(key, bytes);
            try {
                String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
                ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            } catch (Exception e) {
                throw new IOException(e);
            }
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            status = 200;
        }
        ex.sendResponseHeaders(status, -1);
        ex.close();
    }
}
