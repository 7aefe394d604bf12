/*
 * RxJava Observer base that forwards values and errors to abstract subclass handlers until it is
 * flagged cancelled; subscription and completion events are ignored.
 */
package com.bravario.net.subscribers;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";
    private Context mContext;




    /**
     * Set only by cacel and never reset, so cancelling is permanent for this observer.
     */
    private boolean isCancel = false;


    protected BaseObserver(Context context) {

        // Keeps the application context instead of the Context passed in, so an Activity given
        // here is not held.
        mContext = context.getApplicationContext();
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        if (!isCancel)
            onHandleSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (!isCancel)
            onHandleError(e);
    }



    /**
     * 处理成功时的结果
     *
     * @param data 每个具体Api（方法）的返回类型
     */

    protected abstract void onHandleSuccess(T data);


    /**
     * 处理异常
     *
     * @param e 检测到的异常
     */

    protected abstract void onHandleError(Throwable e);

    /**
     * Only suppresses later onNext and onError delivery; onSubscribe drops the Disposable, so
     * nothing is disposed here.
     */
    public void cacel() {

        isCancel = true;


    }


}
