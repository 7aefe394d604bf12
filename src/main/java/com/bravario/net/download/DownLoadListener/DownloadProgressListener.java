/*
 * Callback reporting download progress as read and total counts plus a done flag.
 */
package com.bravario.net.download.DownLoadListener;

/**
 * 监听下载进度
 */
public interface DownloadProgressListener {
    void update(long read, long count, boolean done);
}
