/*
 * Decodes an image file at full size, passing no sampling or config options to BitmapFactory.
 */
package com.bravario.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片解码
 */
public class BitmapHelp {

    /**
     * 从文件解码图片, 文件不存在或无法解码时返回 null
     */
    public static Bitmap decodeImage(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
