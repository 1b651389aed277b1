/*
 * Stand-in for the Kakao SDK's API error (not served, renamed package kept as callers write it).
 */
package lib.sdk.net;

/**
 * An immutable pair of code and message.
 */
public class ErrorResult {
    public final int errorCode;
    public final String errorMessage;

    public ErrorResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
