/*
 * Encrypts a string with AES in ECB mode and returns Base64 text; a null input gives null, and any
 * cipher failure becomes IllegalStateException.
 */
package com.lornevo.app.util;

import com.lornevo.app.constant.TioConstant;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数加密（hes）：AES/ECB/PKCS5Padding，Base64 输出。
 * 密钥为 TioConstant.AES_KEY，系统属性 lornevo.aes.key 设置时用它（服务端用同一设置解密）。
 */
public class AESUtils {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    private static String key() {
        // Read on every call, so a change to the property takes effect on the next encryption.
        return System.getProperty("lornevo.aes.key", TioConstant.AES_KEY);
    }

    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // The key string's UTF-8 bytes are the raw key, so it must be 16, 24 or 32 bytes long
            // or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key().getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (Exception e) {
            throw new IllegalStateException("AES 加密失败: " + e.getMessage(), e);
        }
    }
}
