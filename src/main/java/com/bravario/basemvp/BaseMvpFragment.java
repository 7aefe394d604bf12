/*
 * Adds presenter wiring to the base fragment. initViewsAndEvents has the subclass create
 * mPresenter and then attaches this view. onDestroyView detaches the presenter before the
 * superclass tears the view down.
 */
package com.bravario.basemvp;

import android.os.Bundle;

import com.bravario.common.base.fragment.BaseFragment;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {
    protected T mPresenter;

    protected void initViewsAndEvents(Bundle savedInstanceState) {
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected abstract void initPresenter();

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

}
