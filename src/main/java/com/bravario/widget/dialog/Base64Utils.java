package com.bravario.widget.dialog;

import android.util.Base64;

/**
 * Base64 解码 (flags 同 android.util.Base64, 如 2 = NO_WRAP)
 */
public class Base64Utils {

    /**
     * 内容不是合法的 Base64 时返回 null
     */
    public static byte[] decode(String str, int flags) {
        try {
            return Base64.decode(str, flags);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
