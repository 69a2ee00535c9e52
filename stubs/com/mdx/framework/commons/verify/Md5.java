/*
 * Replacement of the outside UI/network framework (com.mdx.framework): MD5 of a text, lower-case hex.
 */
package com.mdx.framework.commons.verify;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5 {
    public static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
