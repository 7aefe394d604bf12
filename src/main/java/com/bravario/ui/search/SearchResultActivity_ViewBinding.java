/*
 * Fills each view field of SearchResultActivity by looking up its id in a source view, and sets
 * every field back to null in unbind. A constructor call binds all seventeen fields, and unbind
 * may run only once afterwards.
 */
package com.bravario.ui.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravario.R;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // The window's decor view serves as the lookup root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife throws if the id is missing or the view has
        // another type, naming the field in the message. The ids and types must match the
        // activity's layout and field declarations.
        target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
        target.searchHintLayout = Utils.findRequiredViewAsType(source, R.id.search_hint_layout, "field 'searchHintLayout'", LinearLayout.class);
        target.keywordRv = Utils.findRequiredViewAsType(source, R.id.keyword_rv, "field 'keywordRv'", RecyclerView.class);
        target.zhongheTv = Utils.findRequiredViewAsType(source, R.id.zhonghe_tv, "field 'zhongheTv'", TextView.class);
        target.salesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'salesTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
        target.resultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'resultRv'", LoadMoreRecyclerView.class);
        target.filterFragmentLayout = Utils.findRequiredViewAsType(source, R.id.filter_fragment_layout, "field 'filterFragmentLayout'", FrameLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.filterIv = Utils.findRequiredViewAsType(source, R.id.filter_iv, "field 'filterIv'", ImageView.class);
        target.filterLlbtn = Utils.findRequiredViewAsType(source, R.id.filter_llbtn, "field 'filterLlbtn'", LinearLayout.class);
        target.sortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'sortIv'", ImageView.class);
        target.searchBarLayout = Utils.findRequiredViewAsType(source, R.id.search_bar_layout, "field 'searchBarLayout'", LinearLayout.class);
        target.sortLayout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sortLayout'", LinearLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", TeamaxSwipeRefreshLayout.class);

    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is set to null so the activity no longer holds these views after unbinding.
        target.backIvbtn = null;
        target.searchHintLayout = null;
        target.keywordRv = null;
        target.zhongheTv = null;
        target.salesTv = null;
        target.priceTv = null;
        target.priceLayout = null;
        target.resultRv = null;
        target.filterFragmentLayout = null;
        target.drawerLayout = null;
        target.filterIv = null;
        target.filterLlbtn = null;
        target.sortIv = null;
        target.searchBarLayout = null;
        target.sortLayout = null;
        target.contentLayout = null;
        target.swipeLayout = null;
    }
}
