/*
 * DownloadProgressListener whose update does nothing, so progress reported to it is ignored.
 */
package com.bravario.net.subscribers;

import com.bravario.net.download.DownLoadListener.DownloadProgressListener;

public class ProgressDownSubscriber<T> implements DownloadProgressListener {


    public ProgressDownSubscriber() {

    }

    @Override
    public void update(long read, long count, boolean done) {

    }

}
