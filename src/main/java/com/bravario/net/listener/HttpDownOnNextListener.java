/*
 * Base for download callbacks: subclasses must handle the result, the start, completion and
 * progress, while error, pause and stop do nothing unless overridden.
 */
package com.bravario.net.listener;

/**
 * 下载回调
 */
public abstract class HttpDownOnNextListener<T> {


    //成功后回调方法
    public abstract void onNext(T t);

    //开始下载
    public abstract void onStart();

    //完成下载
    public abstract void onComplete();

    public abstract void updateProgress(long readLength, long countLength);

    //错误回调
    public void onError(Throwable e) {

    }

    //暂停下载
    public void onPuase() {

    }

    //停止下载
    public void onStop() {

    }


}
