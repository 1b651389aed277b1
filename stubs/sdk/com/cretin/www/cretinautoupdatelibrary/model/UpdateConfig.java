/* Stand-in for CretinAutoUpdateLibrary (not served): UpdateConfig, where the update check is asked
   (URL, method, headers, params) and the model class its answer is read into. The library's
   download UI and notification are not part of the stand-in, so their settings are accepted and
   not used. */
package com.cretin.www.cretinautoupdatelibrary.model;

import java.util.HashMap;
import java.util.Map;

public class UpdateConfig {
    /** methodType value for a form POST; any other value asks with GET. */
    public static final int METHOD_POST = 21;

    private boolean debug;
    private String baseUrl;
    private int methodType;
    private Map<String, Object> requestHeaders = new HashMap<>();
    private Map<String, Object> requestParams = new HashMap<>();
    private Object modelClass;

    public UpdateConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public UpdateConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public UpdateConfig setMethodType(int methodType) {
        this.methodType = methodType;
        return this;
    }

    public UpdateConfig setDataSourceType(int dataSourceType) {
        return this;
    }

    public UpdateConfig setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfig setNotificationIconRes(int notificationIconRes) {
        return this;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        return this;
    }

    public UpdateConfig setRequestHeaders(Map<String, Object> requestHeaders) {
        this.requestHeaders = requestHeaders;
        return this;
    }

    public UpdateConfig setRequestParams(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public UpdateConfig setAutoDownloadBackground(boolean autoDownloadBackground) {
        return this;
    }

    public UpdateConfig setNeedFileMD5Check(boolean needFileMD5Check) {
        return this;
    }

    public UpdateConfig setModelClass(Object modelClass) {
        this.modelClass = modelClass;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getMethodType() {
        return methodType;
    }

    public Map<String, Object> getRequestHeaders() {
        return requestHeaders;
    }

    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    public Object getModelClass() {
        return modelClass;
    }
}
