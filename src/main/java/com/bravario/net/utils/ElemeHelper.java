/*
 * Computes a request signature. Parameters sorted by key are URL-encoded and joined, prefixed with
 * the API name and "?", and followed by the secret key. The UTF-8 bytes of that text are
 * hex-encoded, and the SHA-1 digest of the hex string is returned as lowercase hex.
 */
package com.bravario.net.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

public class ElemeHelper {
    /**
     * 字典排序拼接参数
     *
     * @param params
     * @return
     * @throws UnsupportedEncodingException
     */
    private static String concatParams(Map<String, String> params) throws UnsupportedEncodingException {
        // Sorting the keys in natural String order makes the output independent of the map's
        // iteration order. A null value makes URLEncoder.encode throw.
        Object[] keys = params.keySet().toArray();
        Arrays.sort(keys);
        String result = "";
        for (Object key : keys) {
            String value = params.get(key);
            String encodeKey = URLEncoder.encode(key.toString(), "UTF-8");
            String encodeValue = URLEncoder.encode(value, "UTF-8");
            result += "&" + encodeKey + "=" + encodeValue;
        }
        // Drops the "&" placed before the first pair: {b=2, a=1} builds "&a=1&b=2" and returns
        // "a=1&b=2", and an empty map returns "".
        return result.replaceFirst("&", "");
    }


    /**
     * java的byte转换16进制
     *
     * @param bytes
     * @return
     */
    private static String byte2hex(byte[] bytes) {
        // 转成16进制字符串
        StringBuffer sign = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int tmp = bytes[i] < 0 ? bytes[i] + 256 : bytes[i]; //java byte是[-128,127]，要转到[0,255]
            // Pads values below 16 with a zero so each byte takes exactly two digits, for example
            // 10 gives "0a" and 255 gives "ff".
            if (tmp < 16)
                sign.append("0");
            sign.append(Integer.toHexString(tmp));
        }

        return sign.toString();
    }

    /**
     * 生成签名
     *
     * @param apiName
     * @param params
     * @param secretKey
     * @return
     * @throws NoSuchAlgorithmException
     * @throws UnsupportedEncodingException
     */
    public static String genSig(String apiName, Map<String, String> params, String secretKey) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // With apiName "order.get" and {a=1}, this gives "order.get?a=1" before the secret key is
        // appended.
        String str = apiName + "?" + concatParams(params);
        str += secretKey;
        str = byte2hex(str.getBytes("UTF-8"));
        MessageDigest md = MessageDigest.getInstance("SHA1");
        // The hex text is pure ASCII, so getBytes() gives the same bytes under any
        // ASCII-compatible default charset.
        byte[] digest = md.digest(str.getBytes());
        str = byte2hex(digest);
        return str;
    }
}
