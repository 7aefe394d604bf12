/*
 * Callback through which upload code reports a total and the progress made against it.
 */
package com.bravario.net.listener.upload;

/**
 * function: 文件上传进度
 */

public interface UploadProgressListener {

    void onProgress(long total, long progress);
}
