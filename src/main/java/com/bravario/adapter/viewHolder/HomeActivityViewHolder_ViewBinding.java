/*
 * Connects a HomeActivityViewHolder's banner and content container by id under the source view.
 * unbind clears both fields again.
 */
package com.bravario.adapter.viewHolder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.bannerview.BannerRecycleView;

public class HomeActivityViewHolder_ViewBinding implements Unbinder {
    private HomeActivityViewHolder target;

    public HomeActivityViewHolder_ViewBinding(HomeActivityViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the banner id is missing or the view is not a
        // BannerRecycleView.
        target.bannerRv = Utils.findRequiredViewAsType(source, R.id.banner_rv, "field 'bannerRv'", BannerRecycleView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivityViewHolder target = this.target;
        // A second unbind throws. target is cleared first, so only one call succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerRv = null;
        target.contentLayout = null;
    }
}
