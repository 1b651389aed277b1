/* Stand-in for CretinAutoUpdateLibrary (not served): AppUpdateUtils. checkUpdate asks the
   configured URL over HTTP (OkHttp, off the main thread) with the configured headers and params
   (form POST for METHOD_POST, else GET with a query), reads the answer with Gson into the
   configured model class (a LibraryUpdateEntity) and tells the listeners on the main thread
   whether the installed versionCode is at least the offered one. */
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppUpdateInfoListener;
import com.cretin.www.cretinautoupdatelibrary.model.LibraryUpdateEntity;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdateUtils {
    private static final String TAG = "AppUpdateUtils";
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AppUpdateInfoListener> listeners = new ArrayList<>();
    private Context context;
    private UpdateConfig updateConfig;

    public static void init(Context application, UpdateConfig config) {
        INSTANCE.context = application.getApplicationContext();
        INSTANCE.updateConfig = config;
    }

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public AppUpdateUtils addAppUpdateInfoListener(AppUpdateInfoListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Unlike the library, which offers its update dialog and download when a newer version comes
     * back, this check only reports the result to the listeners; it shows no UI and downloads
     * nothing.
     */
    public void checkUpdate() {
        Request.Builder request = new Request.Builder();
        for (Map.Entry<String, Object> header : updateConfig.getRequestHeaders().entrySet()) {
            request.header(header.getKey(), String.valueOf(header.getValue()));
        }
        if (updateConfig.getMethodType() == UpdateConfig.METHOD_POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : updateConfig.getRequestParams().entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            request.url(updateConfig.getBaseUrl()).post(form.build());
        } else {
            HttpUrl.Builder url = HttpUrl.get(updateConfig.getBaseUrl()).newBuilder();
            for (Map.Entry<String, Object> param : updateConfig.getRequestParams().entrySet()) {
                url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            request.url(url.build());
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (updateConfig.isDebug()) Log.e(TAG, "update check failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                boolean latest;
                try {
                    LibraryUpdateEntity model = (LibraryUpdateEntity) new Gson().fromJson(body, updateConfig.getModelClass().getClass());
                    latest = model.getAppVersionCode() <= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    // An answer that is not the model (or no model at all) is a failed check.
                    if (updateConfig.isDebug()) Log.e(TAG, "update answer not readable: " + body, e);
                    return;
                }
                mainHandler.post(() -> {
                    for (AppUpdateInfoListener listener : new ArrayList<>(listeners)) {
                        listener.isLatestVersion(latest);
                    }
                });
            }
        });
    }
}
