/*
 * Stand-in for the Kakao SDK's API request (not served, renamed package kept as callers write
 * it): what NetworkService sends. A request names its method and URL; headers and body are
 * optional.
 */
package lib.sdk.net;

import java.util.Collections;
import java.util.Map;

/**
 * Subclasses give the method and URL; headers default to empty and the body to null.
 */
public abstract class ApiRequest {
    public abstract String getMethod();

    public abstract String getUrl();

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }
}
