/*
 * Defines the contract for binding a presenter to its view and releasing that binding.
 */
package com.bravario.basemvp;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
