package com.bravario.basemvp;

import android.content.Context;

public interface BaseView {


    /**
     * Gives presenters a Context without depending on a concrete Activity or Fragment.
     */
    Context getContext();

    /**
     * 显示错误信息
     *
     * @param what
     * @param msg
     */
    void onShowError(int what, String msg);

}
