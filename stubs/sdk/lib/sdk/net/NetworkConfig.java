/*
 * Stand-in for the Kakao SDK's network config (not served, renamed package kept as callers write
 * it): the timeouts NetworkService uses.
 */
package lib.sdk.net;

/**
 * Mutable timeouts, read again on every request.
 */
public class NetworkConfig {
    public static int connectTimeoutMillis = 5000;
    public static int readTimeoutMillis = 30000;
}
