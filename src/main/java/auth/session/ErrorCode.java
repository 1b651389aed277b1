/*
 * valueOf(int) overloads the enum's valueOf(String) and scans values() in order. valueOf(-401)
 * gives INVALID_TOKEN_CODE, while valueOf(0) or any unlisted code gives null, so callers must
 * check for null.
 */
package auth.session;

/**
 * API error codes that the auth callbacks handle apart from other failures.
 */
public enum ErrorCode {
    /** The account is not signed up to the app. */
    NOT_REGISTERED_USER_CODE(-101),
    /** The access token is invalid or expired. */
    INVALID_TOKEN_CODE(-401);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /**
     * The constant of an API error code, or null for any other code.
     */
    public static ErrorCode valueOf(int code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return null;
    }
}
