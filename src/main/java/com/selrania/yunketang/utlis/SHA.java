/*
 * getMD5 and encryptToSHA both pass to digest, which hashes the UTF-8 bytes with the named
 * algorithm and writes each byte as two hex digits. An MD5 result is therefore 32 characters long
 * and a SHA-1 result 40.
 */
package com.selrania.yunketang.utlis;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of a string's UTF-8 bytes, as lower-case hex.
 */
public class SHA {

    public static String getMD5(String text) throws NoSuchAlgorithmException {
        return digest("MD5", text);
    }

    public static String encryptToSHA(String text) throws NoSuchAlgorithmException {
        return digest("SHA-1", text);
    }

    private static String digest(String algorithm, String text) throws NoSuchAlgorithmException {
        byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as ff
            // without a sign.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
