/*
 * Stand-in for the Kakao auth SDK's access token (not served, renamed package kept as callers
 * write it).
 */
package lib.sdk.auth.token.model;

/**
 * Holds a single token string.
 */
public class AccessToken {
    public final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
