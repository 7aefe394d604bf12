/*
 * Offers one static helper that turns a picked Uri into a local path that plain file APIs can
 * open.
 */
package com.bravario.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 把相册返回的 Uri 转为文件路径: file Uri 直接取路径, content Uri 先查 DATA 列,
     * 查不到时把内容复制到缓存目录下的文件, 复制失败时返回 null
     */
    public static String formatUri(Context context, Uri uri) {
        // Only the file scheme is short-circuited; every other scheme goes through the content
        // resolver.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // When moveToFirst finds no row, control falls through to the copy step.
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A DATA value that is empty or names a file that no longer exists also falls
                // through to copying.
                if (!StringUtil.isEmpty(path) && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception e) {
            // Any exception from the query is only logged, so the copy step still runs.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // The cursor is closed on every path, including the early return of a found path.
                cursor.close();
            }
        }
        // The millisecond timestamp keeps successive picks from overwriting each other; the .jpg
        // suffix is used whatever the real image format is.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            out = new FileOutputStream(file);
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written copy is removed, so a truncated file is never returned or left in
            // the cache.
            file.delete();
            return null;
        } finally {
            try {
                // Both streams are closed here; an IOException while closing is only logged, and
                // the path is still returned.
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getPath();
    }
}
