package auth.session;

import android.content.Context;

import lib.sdk.util.exception.SdkException;

/**
 * Volatile lets getAdapter read the adapter without taking the lock.
 */
public class AdapterHolder {
    /**
     * 최초로 지정된 Adapter 인스턴스.
     * {@link #setAdapter(AuthAdapter)} 참고.
     */
    public static volatile AuthAdapter adapter = null;

    /**
     * Adapter를 설정.
     * 이미 설정된 이후에는 변경하지 않는다.
     *
     * @param auth
     *           {@link AuthAdapter}
     */
    public static void setAdapter(final AuthAdapter auth) {
        // The lock makes check-and-set atomic. The first non-null adapter wins, and later calls
        // return silently, even with null.
        synchronized (AdapterHolder.class) {
            if (adapter != null) {
                return;
            }
            if (auth == null) {
                throw new SdkException(SdkException.ErrorType.MISS_CONFIGURATION, "adapter is null");
            }
            // The adapter is stored before Session.init runs. If the config getters or init throw,
            // later calls still return early and do not retry init.
            adapter = auth;

            Context context = auth.getApplicationConfig().getApplicationContext();
            Session.init(context, auth.getSessionConfig().getApprovalType(),
                    auth.getSessionConfig().getAuthTypes());
        }
    }

    /**
     * 이전에 지정된 {@link AuthAdapter} 인스턴스를 반환한다.
     * @return {@link AuthAdapter} 인스턴스
     */
    public static AuthAdapter getAdapter() {
        return adapter;
    }
}
