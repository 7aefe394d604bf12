/*
 * Binds the fragment's brand grid RecyclerView from a given root view and clears the field again
 * on unbind. Unbinding a second time throws IllegalStateException.
 */
package com.bravario.ui.brandLib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class BrandLibFragment_ViewBinding implements Unbinder {
    private BrandLibFragment target;

    public BrandLibFragment_ViewBinding(BrandLibFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is absent or the view is not a RecyclerView.
        target.brandLibRv = Utils.findRequiredViewAsType(source, R.id.brand_lib_rv, "field 'brandLibRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BrandLibFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brandLibRv = null;
    }
}
