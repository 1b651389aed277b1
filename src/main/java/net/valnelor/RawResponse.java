/*
 * Holds a status code and raw body bytes; getText decodes the body with the platform default
 * charset and returns null when there is no body.
 */
package net.valnelor;

public class RawResponse {
    public final int statusCode;
    public final byte[] body;

    public RawResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public byte[] getBody() {
        return this.body;
    }

    public String getText() {
        return this.body == null ? null : new String(this.body);
    }
}
