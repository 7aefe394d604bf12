package com.bravario.widget.hint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravario.widget.hint.inter.IHintViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a layout in the target view's place: same parent, same index, same layout params.
 * restoreView puts the target back.
 */
public class HintViewHelper implements IHintViewHelper {
    private final View view;
    private ViewGroup parentView;
    private ViewGroup.LayoutParams params;
    private View currentView;
    private final List<View> addedViews = new ArrayList<>();

    public HintViewHelper(View view) {
        this.view = view;
        this.currentView = view;
    }

    private void init() {
        if (parentView == null) {
            params = view.getLayoutParams();
            parentView = (ViewGroup) view.getParent();
        }
    }

    private void detach(View layout) {
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }

    /**
     * Replaces whatever is shown in the target's place (and any added layouts) with this layout.
     */
    @Override
    public void showLayout(View layout) {
        init();
        for (View added : addedViews) {
            parentView.removeView(added);
        }
        addedViews.clear();
        if (currentView == layout) {
            return;
        }
        int index = parentView.indexOfChild(currentView);
        parentView.removeView(currentView);
        detach(layout);
        parentView.addView(layout, index, params);
        currentView = layout;
    }

    /**
     * Puts this layout over what is shown in the target's place, keeping that underneath.
     */
    @Override
    public void addLayout(View layout) {
        init();
        detach(layout);
        parentView.addView(layout, parentView.indexOfChild(currentView) + 1, params);
        addedViews.add(layout);
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public View inflate(int resId) {
        return LayoutInflater.from(view.getContext()).inflate(resId, null);
    }
}
