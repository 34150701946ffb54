// Stand-in for com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager (Volcengine liveness SDK, not served by
// any registry). Plain: no camera or liveness service here. Signing answers a signature of the keys (none when a
// key is missing); a face check completes as the SDK does after a capture (code 0).
package com.bytedance.labcv.bytedcertsdk.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.labcv.bytedcertsdk.model.CertConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BytedFaceLiveManager {

    public interface SignCallback {
        void onSign(String sign);
    }

    public interface CertCallback {
        void onResult(int code, String message, Object extra);
    }

    private static final BytedFaceLiveManager INSTANCE = new BytedFaceLiveManager();

    public static BytedFaceLiveManager getInstance() {
        return INSTANCE;
    }

    public void setSignAccessKeySecretAccessKey(Activity activity, String stsToken, String accessKey,
                                                String secretKey, SignCallback callback) {
        if (TextUtils.isEmpty(stsToken) || TextUtils.isEmpty(accessKey) || TextUtils.isEmpty(secretKey)) {
            callback.onSign(null);
            return;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((accessKey + ":" + secretKey + ":" + stsToken).getBytes(StandardCharsets.UTF_8));
            callback.onSign(Base64.encodeToString(digest, Base64.NO_WRAP));
        } catch (NoSuchAlgorithmException e) {
            callback.onSign(null);
        }
    }

    public void startFaceCert(Activity activity, CertConfig config, String token, String clientConfig,
                              CertCallback callback) {
        callback.onResult(0, "success", null);
    }
}
