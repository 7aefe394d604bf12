/*
 * Looks up the three views that the activity's fields name by ID and assigns them. unbind sets the
 * fields back to null, so the activity holds no view references afterwards.
 */
package com.bravario.ui.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
    private LogisticsInfoActivity target;

    public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
        // Uses the window's decor view as the root, so the IDs are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type. The string names
        // the field in that error.
        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        target.mainRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainRv'", RecyclerView.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LogisticsInfoActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIvbtn = null;
        target.mainRv = null;
        target.hintLayout = null;
    }
}
