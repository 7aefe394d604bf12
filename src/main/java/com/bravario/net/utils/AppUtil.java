/*
 * Static helpers for the network layer. They check connectivity, cut a URL down to its scheme and
 * host, and stream a download body into a file starting at the offset recorded in DownInfo, so a
 * download can continue where it stopped.
 */
package com.bravario.net.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravario.net.download.DownInfo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

public class AppUtil {
    //判断网络是否可用
    public static boolean isNetworkAvailable(Context context) {
        // Any exception, such as a SecurityException when the network-state permission is missing,
        // is printed and reported as no network.
        try {

            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                // A null active network means offline; otherwise the network must be both
                // connected and in the CONNECTED state.
                return ni != null && ni.isConnected() && (ni.getState() == NetworkInfo.State.CONNECTED);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //截取域名
    public static String getBasUrl(String url) {
        int head = 0;
        String headUrl = "";
        if (url.indexOf("://") != -1) {
            head = url.indexOf("://") + "://".length();
            headUrl = url.substring(0, head);
            url = url.substring(head);
        }
        if (url.indexOf("/") != -1) {
            head = url.indexOf("/") + 1;
            url = url.substring(0, head);
        }
        return headUrl + url;
    }

    //写入缓存
    public static void writeCache(ResponseBody responseBody, File file, DownInfo info) throws IOException {
        // Parent directories are created first so that RandomAccessFile can open the file.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        long allLength;
        // A count length of 0 is treated as unknown, so the body's Content-Length is used instead;
        // OkHttp reports -1 when the server sends none.
        if (info.getCountLength() == 0) {
            allLength = responseBody.contentLength();
        } else {
            allLength = info.getCountLength();
        }
        FileChannel channelOut = null;
        // 随机访问文件，可以指定断点续传的起始位置
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
        try {
            //通过NIO的FileChannel写入
            channelOut = randomAccessFile.getChannel();
            // 内存映射文件（长度未知时直接写入文件）
            MappedByteBuffer mappedBuffer = allLength < 0 ? null : channelOut.map(FileChannel.MapMode.READ_WRITE, info.getReadLength(), allLength - info.getReadLength());
            // With a known total, the part from the read offset to the end is memory-mapped: a
            // total of 1000 with 400 already read maps 600 bytes starting at 400. With a negative
            // total, the file pointer moves to the read offset and bytes are written directly.
            if (mappedBuffer == null) {
                randomAccessFile.seek(info.getReadLength());
            }
            // The body is copied in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024 * 8];
            int len;
            while ((len = responseBody.byteStream().read(buffer)) != -1) {
                if (mappedBuffer != null) {
                    mappedBuffer.put(buffer, 0, len);
                } else {
                    randomAccessFile.write(buffer, 0, len);
                }
            }
        } finally {
            // Nested finally blocks close the body stream first, then the channel and the file,
            // and still close the file if an earlier close throws.
            try {
                responseBody.byteStream().close();
            } finally {
                if (channelOut != null) {
                    channelOut.close();
                }
                randomAccessFile.close();
            }
        }
    }
}
