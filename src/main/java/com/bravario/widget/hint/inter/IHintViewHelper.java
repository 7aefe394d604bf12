/*
 * Contract for a helper that swaps a host view's displayed layout, inflates layouts and restores
 * the original view.
 */
package com.bravario.widget.hint.inter;

import android.content.Context;
import android.view.View;

public interface IHintViewHelper {

    void showLayout(View view);

    void addLayout(View view);

    View getCurrentLayout();

    void restoreView();

    View getView();

    Context getContext();

    View inflate(int resId);
}
