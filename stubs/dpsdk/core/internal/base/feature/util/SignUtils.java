// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the salt, nonce and SHA-1 signature of its API requests.
package dpsdk.core.internal.base.feature.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class SignUtils {
    public static String getSalt() {
        return UUID.randomUUID().toString();
    }

    public static String getNonce() {
        return UUID.randomUUID().toString();
    }

    public static String sign(String nonce, String key, String timestamp) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest((nonce + key + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
