/*
 * Assigns UserOrderSearchActivity's five view fields from views found by id under a root view, and
 * clears them in unbind. The single-argument constructor takes the activity window's decor view as
 * that root. Each lookup throws if its id is missing or the view has another type, so after
 * construction no bound field is null.
 */
package com.bravario.ui.user.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;

public class UserOrderSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also records whether the bindings are still active.
     */
    private UserOrderSearchActivity target;

    public UserOrderSearchActivity_ViewBinding(UserOrderSearchActivity target) {
        // The decor view holds the whole window, so every id in the activity layout can be reached
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public UserOrderSearchActivity_ViewBinding(UserOrderSearchActivity target, View source) {
        this.target = target;

        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
        target.searchTvbtn = Utils.findRequiredViewAsType(source, R.id.search_tvbtn, "field 'searchTvbtn'", TextView.class);
        target.mainOrderIdEt = Utils.findRequiredViewAsType(source, R.id.main_order_id_et, "field 'mainOrderIdEt'", EditText.class);
        target.goodsNameEt = Utils.findRequiredViewAsType(source, R.id.goods_name_et, "field 'goodsNameEt'", EditText.class);
    }

    @Override
    public void unbind() {
        UserOrderSearchActivity target = this.target;
        // Prevents a second unbind from running, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIvbtn = null;
        target.keywordEt = null;
        target.searchTvbtn = null;
        target.mainOrderIdEt = null;
        target.goodsNameEt = null;
    }
}
