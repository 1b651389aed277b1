/*
 * Stand-in for the Kakao auth SDK (not served): takes the result of the activity that asked the
 * user for an authorization code. f(requestCode, resultCode, data) is the obfuscated name of that
 * handler, kept as callers write it; true when it took the result.
 */
package com.kakao.auth.authorization.authcode;

import android.content.Intent;

public interface GetterAuthCode {
    boolean f(int requestCode, int resultCode, Intent data);
}
