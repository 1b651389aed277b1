/*
 * Uploads one local file to an OSS bucket as a named object and reports progress and outcome
 * through an UploadDisplay and an optional UploadListener. Construct it with a client, bucket and
 * display, optionally set a callback address and a listener, then call upload. The request carries
 * a CRC-64 check, plus a server callback when an address is set. Progress and completion arrive on
 * OSS worker threads, so the outcome is forwarded to the main thread through the display's
 * handler. The listener field is read when the upload completes, so a listener set after upload
 * starts still receives that upload's result.
 */
package envmap.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.util.Logger;

import java.io.File;
import java.util.HashMap;

public class OssUploader {
    /**
     * When null, no server callback is attached to the request.
     */
    public String callbackAddress;
    public OSS oss;
    public String bucketName;
    public UploadDisplay uiDisplayer;
    public UploadListener uploadListener;

    /**
     * 上传初始化
     * 
     * @param oss
     *            OSSClient
     * @param bucketName
     *            OSS空间
     * @param uiDisplayer
     *            UI展示回调
     */
    public OssUploader(OSS oss, String bucketName, UploadDisplay uiDisplayer) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.uiDisplayer = uiDisplayer;
    }

    public void setCallbackAddress(String callbackAddress) {
        this.callbackAddress = callbackAddress;
    }

    public void setOnUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Called on the main thread (through the UploadDisplay's handler) after the OSS completion
     * callback. Exactly one of the two methods runs per upload that got as far as asyncPutObject.
     */
    public interface UploadListener {
        void onSuccess(PutObjectResult result);
        /**
         * Either exception may be null. A network or local error arrives as clientException, and an
         * error returned by the server arrives as serviceException.
         */
        void onFailure(ClientException clientException, ServiceException serviceException);
    }


    /**
     * Returns silently, with no listener call and no progress, when the object name is empty or
     * the local file does not exist; a null object throws NullPointerException from equals.
     * upload_start is taken before these checks and captured by the completion callback to time
     * the whole upload.
     */
    public void upload(String object, String localFile) {

        long upload_start = System.currentTimeMillis();
        OSSLog.logDebug("upload start");

        if (object.equals("")) {
            return;
        }
        File file = new File(localFile);
        if (!file.exists()) {
            return;
        }

        OSSLog.logDebug("create PutObjectRequest ");
        // 创建上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, object, localFile);

        // 设定文件的CRC-64校验值，oss会进行文件的校验
         put.setCRC64(OSSRequest.CRC64Config.YES);

        // The map is built with an anonymous HashMap subclass; inside it, put calls HashMap.put,
        // not the request variable of the same name. The body is a literal string: Java does not
        // expand ${object}, so the text is sent to OSS as written.
        if (callbackAddress != null) {
            // 设置上传成功回调，参数为Callback类型，可以指定callbackUrl和callbackBody
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", callbackAddress);
                    put("callbackBody", "filename=${object}");
                }
            });
        }
        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                updateProgress(currentSize, totalSize);
            }

            public void updateProgress(long currentSize, long totalSize) {
                Logger.logDebug("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // The value is computed in long arithmetic before the cast, so large files don't
                // overflow. For example, 3,000,000,000 of 12,000,000,000 bytes gives
                // 300,000,000,000 / 12,000,000,000 = 25. setProgress then clamps the result to
                // 0..100.
                int progress = (int) (100 * currentSize / totalSize);
                uiDisplayer.setProgress(progress);
                uiDisplayer.showInfo("上传进度: " + String.valueOf(progress) + "%");
            }
        });

        OSSLog.logDebug(" asyncPutObject ");

        //  异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handleSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handleFailure(clientException, serviceException);
            }

            public void handleSuccess(PutObjectResult result) {
                Logger.logDebug("PutObject", "UploadSuccess");
                Logger.logDebug("ETag", result.getETag());
                Logger.logDebug("RequestId", result.getRequestId());

                long upload_end = System.currentTimeMillis();
                // Elapsed milliseconds divided by 1000.0f logs seconds; for example, 2500 ms logs
                // 2.5.
                OSSLog.logDebug("upload cost: " + (upload_end - upload_start) / 1000.0f);

                // 上传成功回调
                if (uploadListener != null) {
                    // Posted to the handler so the listener runs on the main thread rather than
                    // the OSS callback thread. With no listener set, the result is only logged.
                    uiDisplayer.handler.post(() -> uploadListener.onSuccess(result));
                }
                OSSLog.logDebug("ah ==== " + (uploadListener != null ? uploadListener.getClass() : null));
            }

            public void handleFailure(ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    Logger.logInfo("ErrorCode", serviceException.getErrorCode());
                    Logger.logInfo("RequestId", serviceException.getRequestId());
                    Logger.logInfo("HostId", serviceException.getHostId());
                    Logger.logInfo("RawMessage", serviceException.getRawMessage());
                    serviceException.toString();
                }
                if (uploadListener != null) {
                    // Both exceptions are forwarded as received, so the listener must check each
                    // for null.
                    uiDisplayer.handler.post(() -> uploadListener.onFailure(clientException, serviceException));
                }
            }
        });
    }
}
