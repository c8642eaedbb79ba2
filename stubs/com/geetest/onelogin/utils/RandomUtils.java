// Stand-in for Geetest OneLogin's RandomUtils (service not served here): a plain stand-in; makes
// process ids and per-request keys.
package com.geetest.onelogin.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

public class RandomUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * A 16-character hex key from the process id and fresh random bytes.
     */
    public static String randomKey(String processId) {
        byte[] nonce = new byte[16];
        RANDOM.nextBytes(nonce);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(String.valueOf(processId).getBytes(Charset.forName("UTF-8")));
            digest.update(nonce);
            byte[] hash = digest.digest();
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                key.append(String.format("%02x", hash[i]));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
