/*
 * Stand-in for the Laiwang share SDK's API factory (not served, renamed package kept as callers
 * write it): the API object for the app's account with Laiwang. Sharing goes through the Laiwang
 * app's channel service (i.p.a.channel.IChannel), which the app binds with this account.
 */
package i.p.a.api;

import android.content.Context;

import com.laiwang.sdk.openapi.LWAPIAccount;

/**
 * create copies the four strings into a new account and wraps it with the application context and
 * the version.
 */
public class ApiFactory {

    public static class Api implements ApiListener {
        public final Context context;
        public final LWAPIAccount account;
        public final int version;

        public Api(Context context, LWAPIAccount account, int version) {
            this.context = context;
            this.account = account;
            this.version = version;
        }
    }

    public static ApiListener create(Context context, String appToken, String secretID, int version,
            String packageName, String appName) {
        LWAPIAccount account = new LWAPIAccount();
        account.appToken = appToken;
        account.secretId = secretID;
        account.packageName = packageName;
        account.appName = appName;
        return new Api(context.getApplicationContext(), account, version);
    }
}
