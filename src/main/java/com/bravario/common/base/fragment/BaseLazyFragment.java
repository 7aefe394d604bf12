/*
 * Lazy-loading base fragment that turns lifecycle and setUserVisibleHint callbacks into
 * first-visible, visible and invisible hooks for subclasses. onFirstUserVisible fires once
 * initPrepare has been reached twice, by onActivityCreated and by the first visible hint, in
 * either order. The isFirstResume flag pairs onResume with setUserVisibleHint, so a visibility
 * change handled by one path is skipped by the other. Each handled visible event also calls
 * refreshData when the VIP-price setting has changed. The toggle methods guard the hint controller
 * that subclasses create.
 */
package com.bravario.common.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravario.TeamaxApplication;
import com.bravario.widget.hint.HintViewHelperController;

public abstract class BaseLazyFragment extends Fragment {


    /**
     * Static, so onCreate overwrites it for every instance with the simple class name of the
     * latest fragment created.
     */
    protected static String TAG_LOG = "BaseLazyFragment";
    protected Activity mContext = null;

    private boolean isPrepared;
    private boolean isFirstResume = true;
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;

    protected HintViewHelperController mHintViewHelperController;

    protected boolean isShowVipPrice;

    /**
     * fragment和Activity建立关联的时候调用，只会调用一次
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be an Activity, or this cast throws ClassCastException.
        mContext = (Activity) context;
    }

    /**
     * 初始化时调用
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG_LOG = this.getClass().getSimpleName();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Snapshot of the VIP-price setting that isShouldRefresh later compares against.
        isShowVipPrice = TeamaxApplication.getInstance().isShowVipPrice();
        initViewsAndEvents();
    }

    /**
     * activity create完成以后，获得了context
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPrepare();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume only clears the flag. A later visible resume calls onUserVisible and
        // sets the flag back to true, so a following setUserVisibleHint(true) clears it and
        // returns without repeating the hook. onPause and an invisible hint set it false again.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }

        if (getUserVisibleHint()) {
            onUserVisible();
            if (isShouldRefresh()) {
                refreshData();
            }
            isFirstResume = true;
        }
    }

    /**
     * pause了已经不可见的Fragment不做处理
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onUserInvisible();
            isFirstResume = false;
        }
    }

    /**
     * Returns true once per change of the VIP-price setting and stores the new value, so the next
     * check compares against it.
     */
    protected boolean isShouldRefresh(){
        if (isShowVipPrice != TeamaxApplication.getInstance().isShowVipPrice()) {
            isShowVipPrice = TeamaxApplication.getInstance().isShowVipPrice();
            return true;
        }
        return false;
    }

    protected void refreshData(){}


    /**
     * 设置Fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The first true hint only feeds initPrepare. Later true hints follow the same flag
        // handling as onResume, and the first false hint goes to the no-op onFirstUserInvisible
        // instead of onUserInvisible.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                if (isFirstResume) {
                    isFirstResume = false;
                    return;
                }
                onUserVisible();
                if (isShouldRefresh()) {
                    refreshData();
                }
                isFirstResume = true;
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
                isFirstResume = false;
            }
        }
    }

    /**
     * 第二次调用时才回调onFirstUserVisible()
     */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    protected abstract void initViewsAndEvents();

    /**
     * 第一次对用户可见时调用
     */
    protected abstract void onFirstUserVisible();

    /**
     * 用户可见时调用
     */
    protected abstract void onUserVisible();

    /**
     * 第一次对用户不可见时调用
     */
    private void onFirstUserInvisible() {
        // do nothing
    }

    /**
     * 用户不可见时调用
     */
    protected abstract void onUserInvisible();

    protected FragmentManager getSupportFragmentManager(){
        return getActivity().getSupportFragmentManager();
    };



    /**
     * Each toggle throws IllegalArgumentException until a hint controller exists; hiding returns
     * the view to normal through restore.
     */
    protected void toggleNetErrorViewVisiable(boolean visiable, View.OnClickListener onClickListener) {
        if (mHintViewHelperController == null) {
            throw new IllegalArgumentException(
                    "You must return a right target view for loading");
        }
        if (!visiable)
            mHintViewHelperController.restore();
    }


    protected void toggleEmptyViewVisiable(boolean visiable, String title, String hint, int imgDrawable, String buttonText, View.OnClickListener onClickListener) {
        if (mHintViewHelperController == null) {
            throw new IllegalArgumentException(
                    "You must return a right target view for loading");
        }
        if (!visiable)
            mHintViewHelperController.restore();
    }

    /**
     * Showing displays the loading hint and hiding restores the view, both through the same
     * controller.
     */
    protected void toggleLoadingViewVisiable(boolean visiable) {
        if (mHintViewHelperController == null) {
            throw new IllegalArgumentException(
                    "You must return a right target view for loading");
        }
        if (visiable)
            mHintViewHelperController.showLoading();
        else
            mHintViewHelperController.restore();
    }

}
