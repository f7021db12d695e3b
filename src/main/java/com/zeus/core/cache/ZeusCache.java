/*
 * Keeps SDK key-value data in the private SharedPreferences file "zeus_cache" of the application
 * set by AresSDK.init, so every method needs init to have run first. Plain strings go straight
 * through. Encrypted strings are AES/CBC ciphertext with a fresh random 16-byte IV in front,
 * Base64-encoded without line breaks, and are read back by splitting that IV off again.
 */
package com.zeus.core.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.AresSDK;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SDK 缓存，基于 SharedPreferences；加密的值用 AES 加密后以 Base64 保存
 */
public final class ZeusCache {

    private static final String TAG = "com.zeus.core.cache";
    private static final ZeusCache instance = new ZeusCache();

    public static ZeusCache getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return AresSDK.getInstance().getApplication().getSharedPreferences("zeus_cache", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key reads as "", so callers cannot tell an absent key from a stored empty
        // string.
        return preferences().getString(key, "");
    }

    public void saveString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void saveStringEncryption(String key, String value) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] data = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Layout is IV then ciphertext: a 5-byte value pads to one 16-byte block, giving 32
            // bytes and 44 Base64 characters.
            byte[] stored = Arrays.copyOf(iv, iv.length + data.length);
            System.arraycopy(data, 0, stored, iv.length, data.length);
            saveString(key, Base64.encodeToString(stored, Base64.NO_WRAP));
        } catch (Exception e) {
            // Failures, including a null value, are only logged and nothing is saved.
            LogUtils.e(TAG, "encrypt failed", e);
        }
    }

    /**
     * @return the value saved by {@link #saveStringEncryption}, "" when there is none
     */
    public String getStringDecryption(String key) {
        String stored = getString(key);
        if (stored.isEmpty()) {
            return "";
        }
        try {
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            // The first 16 bytes are the IV and the rest the ciphertext; bad Base64, a value that
            // is too short or bad padding throws and ends as "".
            byte[] data = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(bytes, 16)).doFinal(bytes, 16, bytes.length - 16);
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.e(TAG, "decrypt failed", e);
            return "";
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws Exception {
        String packageName = AresSDK.getInstance().getApplication().getPackageName();
        // The key is the first 16 of the 32 SHA-256 bytes of the package name, so it is AES-128
        // and the same on every install of one package.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(packageName.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
