/*
 * Stand-in for the Kakao SDK's exception (not served, renamed package kept as callers write it).
 */
package lib.sdk.util.exception;

/**
 * An unchecked exception tagged with one of two error types.
 */
public class SdkException extends RuntimeException {
    public enum ErrorType {
        MISS_CONFIGURATION,
        ILLEGAL_ARGUMENT
    }

    public final ErrorType errorType;

    public SdkException(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }
}
