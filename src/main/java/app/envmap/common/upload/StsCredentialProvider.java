/*
 * Passes the URL to the SDK's OSSAuthCredentialsProvider, which fetches, parses and renews the
 * credentials; nothing is added here.
 */
package app.envmap.common.upload;

import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;

/**
 * OSS credentials fetched from the backend's STS endpoint (StatusCode, AccessKeyId,
 * AccessKeySecret, SecurityToken, Expiration), renewed by the SDK when they expire.
 */
public class StsCredentialProvider extends OSSAuthCredentialsProvider {

    public StsCredentialProvider(String authServerUrl) {
        super(authServerUrl);
    }
}
