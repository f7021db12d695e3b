/*
 * Computes a fingerprint of the app's signing certificate: the MD5 of the first signature's bytes
 * as lowercase hex.
 */
package com.zeus.core.internal.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zeus.core.utils.LogUtils;

import java.security.MessageDigest;

/**
 * 应用签名摘要
 */
public final class AppSignature {

    /**
     * @return the MD5 of the package's signature in hex, "" when it has none
     */
    public static String getAppSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray())) {
                // %02x on a byte prints two digits and shows negatives as unsigned: -16 gives "f0"
                // and 10 gives "0a", so 16 bytes make 32 characters.
                sign.append(String.format("%02x", b));
            }
            return sign.toString();
        } catch (Exception e) {
            // Any failure, such as an unknown package, is logged and yields "" just like a missing
            // signature.
            LogUtils.e("com.zeus.core.internal.device", "app sign failed", e);
            return "";
        }
    }
}
