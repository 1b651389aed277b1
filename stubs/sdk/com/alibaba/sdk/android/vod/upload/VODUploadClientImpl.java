/* Stand-in for the Aliyun VOD upload SDK (not served; the service it talks to can't be had):
   start() uploads the queued files one by one. Each file first reports onUploadStarted, where the
   caller hands over its upload auth and address; then the file's bytes go up in an HTTP PUT.
   The address is either a plain URL or, as the VOD service issues it, base64 JSON
   {Endpoint, Bucket, FileName}: then the PUT goes to https://Bucket.<endpoint host>/FileName (to
   <endpoint>/Bucket/FileName when the endpoint is an IP address, as the OSS SDK does), and
   an auth that is base64 JSON {AccessKeyId, AccessKeySecret, SecurityToken} signs it as an OSS
   PutObject. Progress, success and failure are posted to the callback on the main looper. */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class VODUploadClientImpl implements VODUploadClient {
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Set<UploadFileInfo> canceled = new HashSet<>();
    private VODUploadCallback callback;
    private int nextIndex;
    private boolean stopped;
    private UploadFileInfo current;
    private Call call;
    private String uploadAuth;
    private String uploadAddress;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    @Override
    public void start() {
        stopped = false;
        mainHandler.post(this::next);
    }

    @Override
    public void stop() {
        stopped = true;
        if (call != null) call.cancel();
    }

    @Override
    public void cancelFile(int index) {
        UploadFileInfo info = files.get(index);
        canceled.add(info);
        if (info == current && call != null) call.cancel();
    }

    /** On the main thread: starts the next file that is not cancelled, if any. */
    private void next() {
        if (stopped || current != null) return;
        while (nextIndex < files.size()) {
            UploadFileInfo info = files.get(nextIndex++);
            if (canceled.contains(info)) continue;
            current = info;
            uploadAuth = null;
            uploadAddress = null;
            callback.onUploadStarted(info);
            upload(info);
            return;
        }
    }

    private void upload(UploadFileInfo info) {
        File file = new File(info.getFilePath());
        long total = file.length();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return OCTET_STREAM;
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[64 * 1024];
                    long sent = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        sink.write(buffer, 0, n);
                        sent += n;
                        long uploaded = sent;
                        mainHandler.post(() -> callback.onUploadProgress(info, uploaded, total));
                    }
                }
            }
        };
        Request request;
        try {
            request = putRequest(body);
        } catch (RuntimeException | GeneralSecurityException e) {
            end(() -> callback.onUploadFailed(info, "InvalidArgument", String.valueOf(e.getMessage())));
            return;
        }
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A call cancelled by stop() or cancelFile() ends without a report.
                mainHandler.post(() -> end(c.isCanceled() ? null
                        : () -> callback.onUploadFailed(info, e.getClass().getSimpleName(), String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String answer = response.body().string();
                String code = String.valueOf(response.code());
                boolean ok = response.isSuccessful();
                mainHandler.post(() -> end(canceled.contains(info) ? null
                        : ok ? () -> callback.onUploadSucceed(info) : () -> callback.onUploadFailed(info, code, answer)));
            }
        });
    }

    /** On the main thread: ends the current file with its report (if any) and goes on. */
    private void end(Runnable report) {
        current = null;
        call = null;
        if (report != null) report.run();
        next();
    }

    private Request putRequest(RequestBody body) throws GeneralSecurityException {
        JsonObject address = decodeJson(uploadAddress);
        if (address == null) {
            return new Request.Builder().url(uploadAddress).put(body).build();
        }
        String bucket = address.get("Bucket").getAsString();
        String key = address.get("FileName").getAsString();
        HttpUrl endpoint = HttpUrl.get(address.get("Endpoint").getAsString());
        HttpUrl.Builder path = endpoint.newBuilder().encodedPath("/");
        // An endpoint given by IP address has no bucket subdomains: the bucket leads the path.
        if (endpoint.host().matches("[0-9.]+|.*:.*")) path.addPathSegment(bucket); else path.host(bucket + "." + endpoint.host());
        HttpUrl url = path.addPathSegments(key).build();
        Request.Builder request = new Request.Builder().url(url).put(body);
        JsonObject auth = decodeJson(uploadAuth);
        if (auth != null) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            String date = format.format(new Date());
            String token = auth.get("SecurityToken").getAsString();
            String toSign = "PUT\n\n" + OCTET_STREAM + "\n" + date + "\nx-oss-security-token:" + token + "\n/" + bucket + "/" + key;
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(auth.get("AccessKeySecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            request.header("Date", date)
                    .header("x-oss-security-token", token)
                    .header("Authorization", "OSS " + auth.get("AccessKeyId").getAsString() + ":" + signature);
        }
        return request.build();
    }

    /** The JSON object a base64 string encodes, or null when the string is not one. */
    private static JsonObject decodeJson(String value) {
        try {
            return JsonParser.parseString(new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
            return null;
        }
    }
}
