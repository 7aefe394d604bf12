/*
 * Binds the filter fragment's list and two button fields to views found by id under a given root,
 * and clears them on unbind.
 */
package com.bravario.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class SearchResultFilterFragment_ViewBinding implements Unbinder {
    private SearchResultFilterFragment target;

    public SearchResultFilterFragment_ViewBinding(SearchResultFilterFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing under source or the view has another type; the
        // quoted field name is used in that error.
        target.filterRv = Utils.findRequiredViewAsType(source, R.id.filter_rv, "field 'filterRv'", RecyclerView.class);
        target.resetTvbtn = Utils.findRequiredViewAsType(source, R.id.reset_tvbtn, "field 'resetTvbtn'", TextView.class);
        target.confirmTvbtn = Utils.findRequiredViewAsType(source, R.id.confirm_tvbtn, "field 'confirmTvbtn'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResultFilterFragment target = this.target;
        // A second unbind throws. Clearing target first marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterRv = null;
        target.resetTvbtn = null;
        target.confirmTvbtn = null;
    }
}
