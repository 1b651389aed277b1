/*
 * Stand-in for the Kakao SDK's network service (not served, renamed package kept as callers write
 * it): sends an ApiRequest over HttpURLConnection and answers its status code and body.
 */
package lib.sdk.net;

import net.valnelor.RawResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Opens one connection per request with the configured timeouts, writes a body only when it is
 * non-null, reads the error stream for status 400 and up, and always disconnects.
 */
public class NetworkService {

    public RawResponse execute(ApiRequest request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(NetworkConfig.connectTimeoutMillis);
            connection.setReadTimeout(NetworkConfig.readTimeoutMillis);
            connection.setRequestMethod(request.getMethod());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            return new RawResponse(status, bytes.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
