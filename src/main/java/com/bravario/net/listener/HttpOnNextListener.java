package com.bravario.net.listener;

/**
 * 调用者自己对请求数据进行处理
 */
public abstract class HttpOnNextListener<T> {


    //成功后回调方法
    public abstract void onNext(T t);

    /**
     * 缓存回调结果
     *
     * @param string
     */
    public void onCacheNext(String string) {

    }

    //如果需要处理取消后的逻辑,可以设置此回调
    public void onCancel() {

    }

    //错误回调
    public void onError(Throwable e) {

    }

    //完成回调
    public void onComplete() {

    }

}
