package com.fast.datingfriends.df_network;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signature of the verify-code request: MD5 hex of phone + randStr + time + area code.
 */
public class SignUtils {

    public static String buildSignSource(String phone, String randStr, long time, int areaCode) {
        return phone + randStr + time + areaCode;
    }

    public static String encodeBytes(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
