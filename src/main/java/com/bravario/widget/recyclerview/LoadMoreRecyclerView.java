package com.bravario.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that asks its listener for the next page when the last row comes into view while
 * the list is scrolled away from its start. It asks once per page: again only after
 * onLoadingComplete or once the adapter holds a different number of rows. After onLoadingNoMore it
 * stays quiet until setCanLoadMore(true), or until the list is filled again with another number of
 * rows (a refresh).
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private boolean canLoadMore = true;
    private boolean isLoading;
    private int loadingItemCount = -1;
    private int noMoreItemCount = -1;
    /**
     * True when the caller installs its own SpanSizeLookup. No footer row is added here, so there
     * is no span of its own to set either way.
     */
    private boolean isSetSpanSizeLookup;

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        noMoreItemCount = -1;
    }

    public void setIsSetSpanSizeLookup(boolean isSetSpanSizeLookup) {
        this.isSetSpanSizeLookup = isSetSpanSizeLookup;
    }

    public void onLoadingComplete() {
        isLoading = false;
    }

    public void onLoadingNoMore() {
        isLoading = false;
        canLoadMore = false;
        noMoreItemCount = getAdapter() == null ? 0 : getAdapter().getItemCount();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        Adapter adapter = getAdapter();
        if (!canLoadMore && noMoreItemCount >= 0 && adapter != null && adapter.getItemCount() != noMoreItemCount) {
            setCanLoadMore(true);
        }
        if (onLoadMoreListener == null || !canLoadMore || adapter == null
                || !(getLayoutManager() instanceof LinearLayoutManager)
                || !canScrollVertically(-1) && !canScrollHorizontally(-1)) {
            return;
        }
        int count = adapter.getItemCount();
        if (isLoading && count == loadingItemCount) {
            return;
        }
        if (count > 0 && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() == count - 1) {
            isLoading = true;
            loadingItemCount = count;
            onLoadMoreListener.onLoadMore();
        }
    }
}
