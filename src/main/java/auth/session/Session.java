/*
 * Holds the single process-wide session created by init, with its Context, cached access token and
 * authorization-code getter; getInstance throws until init has run, and activity results are
 * forwarded to the getter.
 */
package auth.session;

import android.content.Context;
import android.content.Intent;

import com.kakao.auth.authorization.authcode.GetterAuthCode;

import lib.sdk.auth.token.model.AccessToken;
import lib.sdk.util.exception.SdkException;
import lib.sdk.util.helper.ContextHolder;

public class Session {


    /**
     * Replaced on every init call, so a second init discards the earlier session and its token.
     */
    public static Session instance;
    /**
     * Guards the read of accessToken in getAccessTokenValue.
     */
    public final Object lock = new Object();
    public final Context context;
    public AccessToken accessToken;

    public GetterAuthCode authCodeGetter;

    public Session(Context context) {
        // When this throws inside init, instance is never assigned and keeps its previous value.
        if (context == null) {
            throw new SdkException(SdkException.ErrorType.ILLEGAL_ARGUMENT, "cannot create Session without Context.");
        }
        this.context = context;
    }

    /**
     * Session을 초기화한다.
     */
    public synchronized static void init(final Context context,
                                         final ApprovalType approvalType, final AuthType... authTypes) {

        ContextHolder.initialize(context);
        instance = new Session(context);
    }

    /**
     * 초기화된 {@link Session} 인스턴스를 반환.
     *
     * @return 초기화된 Session 인스턴스.
     */
    public synchronized static Session getInstance() {
        if (instance == null) {
            throw new IllegalStateException(
                    "Session is not initialized. Call KakaoSDK#init first.");
        }
        return instance;
    }


    /**
     * 캐싱된 access token의 실제 값을 반환한다.
     */
    public final String getAccessTokenValue() {
        synchronized (lock) {
            // Returns null when no token has been set yet, otherwise the token's string value.
            return accessToken == null ? null : accessToken.getAccessToken();
        }
    }


    public void setAppKey(String appKey) {

    }

    public void setAuthCodeGetter(GetterAuthCode authCodeGetter) {
        this.authCodeGetter = authCodeGetter;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // 인가 코드 요청의 결과인 경우
        if (requestCode == 5670) {
            // Only request code 5670 with a getter attached counts as handled; anything else
            // returns false so the caller can process the result itself.
            if (authCodeGetter != null) {
                authCodeGetter.f(requestCode, resultCode, data);
                return true;
            }
        }
        return false;
    }

    public void setAccessToken(AccessToken loginResult) {
        this.accessToken = loginResult;
    }

    public Context getContext() {
        return context;
    }
}
