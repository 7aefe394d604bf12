/*
 * Keeps the attached view and a lazily created set of RxJava subscriptions. detachView cancels the
 * subscriptions and drops the view. printDebugLog formats messages into the error log.
 */
package com.bravario.basemvp;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.FormatFlagsConversionMismatchException;

public class RxPresenter<T extends BaseView> implements BasePresenter<T> {
    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected String TAG = getClass().getName();

    /**
     * 解除所有RxJava
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }

    }

    /**
     * 添加订阅
     */
    protected void addDisposable(Disposable subscription) {
        // The composite is created on first use, so a presenter that never subscribes allocates
        // none.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Disposing cancels every tracked subscription before mView is cleared, so pending results
        // stop arriving.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mView = null;
        unSubscribe();
    }

    protected void printDebugLog(String format, Object... args) {
        // Only a flag-conversion mismatch is caught here. The message is logged at error level
        // under the class name.
        try {
            String result = String.format(format, args);
            Log.e(getClass().getName(), result);
        } catch (FormatFlagsConversionMismatchException e) {
            e.printStackTrace();
        }

    }
}
