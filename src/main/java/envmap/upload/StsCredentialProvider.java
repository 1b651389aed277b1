package envmap.upload;

import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;

/**
 * STS credentials for the OSS client, fetched from the app server's oss/sts route (JSON with
 * StatusCode, AccessKeyId, AccessKeySecret, SecurityToken and Expiration).
 */
public class StsCredentialProvider extends OSSAuthCredentialsProvider {

    public StsCredentialProvider(String stsUrl) {
        super(stsUrl);
    }
}
