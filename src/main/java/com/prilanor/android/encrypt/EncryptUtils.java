/*
 * Hashes a string's UTF-8 bytes with MD5 and formats the 16-byte digest as 32 hex characters.
 */
package com.prilanor.android.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {

    private EncryptUtils() {
    }

    /** 内容的 MD5，十六进制，lowerCase 为 true 时用小写字母。 */
    public static String encode(String content, Boolean lowerCase) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Boolean.TRUE.equals treats a null lowerCase as false, giving uppercase; for a byte
            // argument %02x prints the unsigned value, so the byte -1 becomes "ff".
            for (byte b : digest) hex.append(String.format(Boolean.TRUE.equals(lowerCase) ? "%02x" : "%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked so that callers need no catch block.
            throw new IllegalStateException(e);
        }
    }
}
