/*
 * Checks how the callback routes failures by error code: -101 goes to onNotSignedUp, -401 to
 * onSessionClosed and any other code to the general onFailure. Each handler appends a marker to
 * one buffer, so the final string records both which handler ran and in what order.
 */
package auth.session;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import lib.sdk.net.ErrorResult;

public class AuthErrorCallbackTest {

    @Test
    public void routesNotSignedUpAndInvalidTokenApartFromOtherFailures() {
        final StringBuilder calls = new StringBuilder();
        AuthErrorCallback<String> callback = new AuthErrorCallback<String>() {
            @Override
            public void onNotSignedUp() {
                // onNotSignedUp takes no error, so only a fixed marker can be recorded here,
                // unlike the two handlers that log the code.
                calls.append("notSignedUp;");
            }

            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                calls.append("closed:").append(errorResult.getErrorCode()).append(';');
            }

            // No success result is sent in this test, so this handler is left empty.
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                calls.append("failure:").append(errorResult.getErrorCode()).append(';');
            }
        };
        // The buffer is asserted right after the three calls with no waiting step, so each
        // dispatch must have run its handler before returning.
        callback.onFailureForUiThread(new ErrorResult(-101, "not registered"));
        callback.onFailureForUiThread(new ErrorResult(-401, "invalid token"));
        callback.onFailureForUiThread(new ErrorResult(-500, "server"));
        // -500 is neither of the two special codes, so it is expected to fall through to
        // onFailure.
        assertEquals("notSignedUp;closed:-401;failure:-500;", calls.toString());
    }
}
