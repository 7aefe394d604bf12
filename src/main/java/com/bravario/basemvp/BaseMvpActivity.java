/*
 * Adds presenter wiring to the base activity. initViewsAndEvents, which BaseActivity calls at the
 * end of onCreate, has the subclass create mPresenter and then attaches this view. onDestroy
 * detaches it.
 */
package com.bravario.basemvp;

import com.bravario.common.base.activity.BaseActivity;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    protected T mPresenter;

    @Override
    protected void initViewsAndEvents() {
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract void initPresenter();


}
