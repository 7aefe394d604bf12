/*
 * Read-only pair of total and already-read lengths, both starting at 0.
 */
package com.bravario.net.download;

/**
 * 下载信息：文件总长度与已下载长度
 */
public class DownInfo {

    private long countLength;
    private long readLength;

    public long getCountLength() {
        return countLength;
    }

    public long getReadLength() {
        return readLength;
    }
}
