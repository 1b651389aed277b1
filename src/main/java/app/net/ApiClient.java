/*
 * Keeps one process-wide instance that holds a single OkHttpClient and a Retrofit service. The
 * client's interceptor stamps headers from the app's current state. getApi builds the service
 * lazily and caches it against the base URL it was built with. onServer rewrites other hosts onto
 * the configured server.
 */
package app.net;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.network.ApiService;

import java.io.IOException;

import app.util.AppPrefs;
import app.util.KeyGenerator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: Retrofit with Gson and RxJava2 over OkHttp, serving {@link ApiService}.
 * Every request carries the headers token (session token + time key) and appinfo. The base URL is
 * the serverUrl setting when set, else the default; the service is rebuilt when the setting changes.
 */
public class ApiClient {

    private static final String DEFAULT_BASE_URL = "https://api.appserver.example/api/v1/";

    private static ApiClient instance;

    private final OkHttpClient okHttpClient;
    private String baseUrl;
    private ApiService apiService;

    private ApiClient() {
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        EnvApplication app = EnvApplication.Companion.getInstance();
                        KeyGenerator keyUtil = new KeyGenerator();
                        // Headers are computed for each request, so a token saved after login
                        // applies to the next call. The key is generated anew from the current
                        // time each time. header replaces any same-named header the caller set.
                        Request request = chain.request().newBuilder()
                                .header("token", new AppPrefs(app).getToken() + keyUtil.generateKey(System.currentTimeMillis()))
                                .header("appinfo", app.getEnvJson())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public synchronized ApiService getApi() {
        // An empty setting falls back to the default. Retrofit rejects a base URL whose path does
        // not end in '/', so a configured server needs a trailing slash.
        String url = new AppPrefs(EnvApplication.Companion.getInstance()).getServerUrl();
        if (url.isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        // The service is rebuilt only when the URL differs from the cached one. The shared
        // OkHttpClient is reused, so the headers carry over to the new service.
        if (apiService == null || !url.equals(baseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }

    /**
     * A host the code names (STS, OSS, update check) moved to the serverUrl setting when it is set
     * (DESIGN decision 6): the part after api/v1/ is kept, a bare host becomes the server itself.
     */
    public static String onServer(String url) {
        String server = new AppPrefs(EnvApplication.Companion.getInstance()).getServerUrl();
        if (server.isEmpty()) {
            return url;
        }
        // With server setting S, a url containing /api/v1/sts/token gives S + "sts/token", and a
        // url without /api/v1/ gives S alone.
        int path = url.indexOf("/api/v1/");
        return path < 0 ? server : server + url.substring(path + "/api/v1/".length());
    }

    /**
     * getApiService and getService both return getApi's cached service.
     */
    public ApiService getApiService() {
        return getApi();
    }

    public ApiService getService() {
        return getApi();
    }
}
