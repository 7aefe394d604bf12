/*
 * Assigns the search result activity's back button and content container from views found by id,
 * and sets both to null in unbind. A missing or mistyped view makes the constructor throw.
 */
package com.bravario.ui.user.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class UserOrderSearchResultActivity_ViewBinding implements Unbinder {
    private UserOrderSearchResultActivity target;

    public UserOrderSearchResultActivity_ViewBinding(UserOrderSearchResultActivity target) {
        // Uses the window's decor view as the root from which both ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    public UserOrderSearchResultActivity_ViewBinding(UserOrderSearchResultActivity target, View source) {
        this.target = target;

        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        UserOrderSearchResultActivity target = this.target;
        // A repeated unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIvbtn = null;
        target.contentLayout = null;
    }
}
