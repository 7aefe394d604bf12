/*
 * Binds the five view fields of CategoryFragment to the inflated layout by id and type, failing
 * with a message that names the field when a view is missing or has the wrong type, and sets them
 * back to null on unbind.
 */
package com.bravario.ui.category;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.parentCatRv = Utils.findRequiredViewAsType(source, R.id.parent_cat_rv, "field 'parentCatRv'", RecyclerView.class);
    target.secondCatRv = Utils.findRequiredViewAsType(source, R.id.second_cat_rv, "field 'secondCatRv'", RecyclerView.class);
    target.productRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRv'", LoadMoreRecyclerView.class);
    target.keywordTvbtn = Utils.findRequiredViewAsType(source, R.id.keyword_tvbtn, "field 'keywordTvbtn'", TextView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // unbind may run only once for each binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references, which is why its goods listener checks
    // productRv for null.
    target.parentCatRv = null;
    target.secondCatRv = null;
    target.productRv = null;
    target.keywordTvbtn = null;
    target.hintLayout = null;
  }
}
