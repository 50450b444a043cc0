package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's Aliyun OSS bucket "zcysfile", served by the backend stand-in. The OSS SDK
 * addresses an IP endpoint path-style, so a PutObject arrives as PUT /zcysfile/key. Signatures are not
 * checked; the bytes are kept in memory under their key and the reply is OSS's: 200 with the quoted
 * MD5 as ETag and an x-oss-request-id.
 */
public class OssBucket implements HttpHandler {

    public static final String BUCKET = "zcysfile";
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 405;
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            objects.put(ex.getRequestURI().getPath().substring(BUCKET.length() + 2), bytes);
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
