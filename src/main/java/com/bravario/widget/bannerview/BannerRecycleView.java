/*
 * Shows a horizontally paging, auto-rotating image banner built on a RecyclerView with a snap
 * helper and a row of indicator dots. initViews must run before setData, because it creates the
 * RecyclerView and dot row that setData and initDotLayoutData use. setData copies the URLs,
 * rebuilds the dots and adapter, and starts a single-thread timer. The timer advances one page
 * every ten seconds on the UI thread. Touching the pager stops the timer until the finger lifts.
 * The adapter reports an effectively endless item count and maps each position back onto the image
 * list by modulo.
 */
package com.bravario.widget.bannerview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravario.R;
import com.bravario.common.util.DensityUtil;
import com.bravario.model.BaseViewTypeModel;
import com.bravario.widget.recyclerview.RecyclerViewPageChangeListenerHelper;
import com.bravario.widget.recyclerview.TPagerSnapHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BannerRecycleView extends RelativeLayout {

    private int oldPosition = 0;
    /**
     * Adapter position of the current page, which keeps growing past the image count, not the
     * image index itself.
     */
    private int currentItem;
    private ArrayList<View> dots;
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Both the first delay and the period of auto-rotation, in seconds.
     */
    private final int VIEWPAGETIME = 10;// S
    private RecyclerView imageViewPager;

    private LinearLayout dotLayout;
    private SwipeRefreshLayout swipeLayout;
    private boolean isScolling;
    private BaseViewTypeModel preModel;

    /**
     * Actual image indices (0 to size-1) whose expired label is shown.
     */
    private  Set<Integer> showTipsPositionSet;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    private  final String TAG = "PromotionRecycleView";
    private TPagerSnapHelper pagerSnapHelper;
    private RecyclerView.OnScrollListener pageChangeListener;

    /**
     * 加载状态
     */
    public interface OnStatusChangeListener {
        void onSuccess();

        void onTimeOut();

        void onNoData();
    }

    private OnStatusChangeListener onStatusChangeListener;

    public void setOnStatusChangeListener(OnStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
    }

    public BannerRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        pagerSnapHelper = new TPagerSnapHelper();
    }

    public BannerRecycleView(Context context) {
        this(context, null);
    }

    public BannerRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private List<String> imageList;
    private Context mContext;

    public void setShowTipsPositionSet(Set<Integer> showTipsPositionSet) {
        this.showTipsPositionSet = showTipsPositionSet;
    }

    public void setData(BaseViewTypeModel m) {
        if (null != preModel) {

        }
    }

    /**
     * The set is stored before the adapter is rebuilt, so the first bind already sees it.
     */
    public void setData(List<String> images, Set<Integer> showTipsPositionSet) {
        this.showTipsPositionSet = showTipsPositionSet;
        setData(images);
    }

    /**
     * Stops any running timer first, so a rebuild never leaves an old timer advancing over new
     * data. An empty or null list hides the banner. Either way the pager returns to position 0,
     * which requires imageViewPager to exist already.
     */
    public void setData(List<String> images) {
        stop();
        if (null != images && images.size() > 0) {
            if (null == imageList) {
                imageList = new ArrayList<>();
            }

            imageList.clear();
            imageList.addAll(images);
            initDotLayoutData();
            setVisibility(VISIBLE);
        } else {
            setNoData();
        }
        currentItem = 0;
        imageViewPager.scrollToPosition(0);


    }

    public void setNoData() {
        setVisibility(GONE);
    }

    public void initLayoutParams(float ratio) {
        initLayoutParams(ratio, 0);
    }

    /**
     * A ratio of 0 falls back to 0.5. The height is derived from the screen width, for example a
     * 1080 px width, 0 margin and ratio 0.5 give a height of 540 px. mContext must be an Activity
     * for the cast to succeed.
     */
    public void initLayoutParams(float ratio, int horizontalMargin) {

        if (ratio == 0) {
            ratio = 0.5f;
        }
        ViewGroup.LayoutParams params;
        if (null == this.getLayoutParams()) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            params = this.getLayoutParams();
        }
        int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();

        if (width > 0) {
            params.height = Double.valueOf((width - horizontalMargin) * ratio).intValue();
        } else {
            // Falls back to a fixed 500 px height when the display width is not positive.
            params.height = 500;
        }


        BannerRecycleView.this.setLayoutParams(params);
    }

    public void initViews() {
        initViews(0.5f);
    }

    public void initViews(float ratio, int horizontalMargin) {
        initViews(ratio, horizontalMargin, DensityUtil.dip2px(mContext, 10));
    }

    /**
     * bottomMargin 圆点布局距离底部的距离
     *
     * @param ratio
     * @param horizontalMargin
     * @param bottomMargin
     */

    public void initViews(float ratio, int horizontalMargin, int bottomMargin) {
        initLayoutParams(ratio, horizontalMargin);
        if (null == imageViewPager) {
            imageViewPager = new RecyclerView(mContext);
            LayoutParams imageViewPagerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            imageViewPager.setLayoutParams(imageViewPagerLayoutParams);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            imageViewPager.setLayoutManager(linearLayoutManager);
            pagerSnapHelper.attachToRecyclerView(imageViewPager);
            addView(imageViewPager);




            /* 圆点布局 */
            dotLayout = new LinearLayout(mContext);
            LayoutParams dotLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            dotLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            dotLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            dotLayoutParams.setMargins(0, 0, 0, bottomMargin);
            dotLayout.setLayoutParams(dotLayoutParams);
            addView(dotLayout);
            /* end */
            imageViewPager.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    stop();
                    switch (arg1.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            start();
                            break;
                    }
                    return false;
                }
            });

        }

    }

    /**
     * @param ratio 高宽比
     */
    public void initViews(float ratio) {
        initViews(ratio, 0);
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void setSwipeLayout(SwipeRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    /**
     * 初始化数据
     */
    public void initDotLayoutData() {

        if (null != dotLayout) {
            dotLayout.removeAllViews();
            /* 圆点布局 */
            dots = new ArrayList<>();
            if (imageList.size() == 1) {
                dotLayout.setVisibility(View.GONE);
            } else {
                dotLayout.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < imageList.size(); i++) {
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                dotParams.leftMargin = DensityUtil.dip2px(mContext, 5);
                dotParams.rightMargin = DensityUtil.dip2px(mContext, 5);

                View dot = new View(mContext);
                if (i == 0) {
                    dot.setBackgroundResource(R.drawable.dot_focused);
                    dotParams.width = DensityUtil.dip2px(mContext, 6);
                    dotParams.height = DensityUtil.dip2px(mContext, 6);
                } else {
                    dot.setBackgroundResource(R.drawable.dot_normal);
                    dotParams.width = DensityUtil.dip2px(mContext, 5);
                    dotParams.height = DensityUtil.dip2px(mContext, 5);
                }
                dots.add(dot);
                dotLayout.addView(dot, dotParams);
            }
            /* end */

            imageViewPager.setAdapter(new MyPageAdapter());

            // Removes the previous page listener so that only one listener updates the dots after
            // repeated setData calls.
            if (null != pageChangeListener) {
                imageViewPager.removeOnScrollListener(pageChangeListener);
            }
            pageChangeListener = new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    Log.i("onPageSelected", position % dots.size() + "");
                    BannerRecycleView.this.changeDotSelect(position);
                    currentItem = position;
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }
            });
            imageViewPager.addOnScrollListener(pageChangeListener);

            currentItem = 0;
            oldPosition = currentItem;
        }

        start();
    }

    //切换导航状态
    private void changeDotSelect(int position) {
        currentItem = position;
        for (int i = 0; i < dots.size(); i++) {
            View temp = dots.get(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) temp.getLayoutParams();
            if (i == position % imageList.size()) {
                temp.setBackgroundResource(R.drawable.dot_focused);
                params.width = DensityUtil.dip2px(mContext, 6);
                params.height = DensityUtil.dip2px(mContext, 6);
            } else {
                temp.setBackgroundResource(R.drawable.dot_normal);
                params.width = DensityUtil.dip2px(mContext, 5);
                params.height = DensityUtil.dip2px(mContext, 5);
            }
            temp.setLayoutParams(params);
        }
    }

    /**
     * 开始轮播图切换
     */
    public void start() {
        if (scheduledExecutor == null && null != imageList) {
            if (imageList.size() > 1) {
                scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                scheduledExecutor.scheduleAtFixedRate(new MyPageTask(), VIEWPAGETIME,
                        VIEWPAGETIME, TimeUnit.SECONDS);
            }

        }
    }


    /**
     * 停止轮播图切换
     */
    public void stop() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }


    /**
     * Runs on the executor thread and hands the page change to the UI thread, because view calls
     * must happen there. When mContext is not an Activity, the tick does nothing.
     */
    private class MyPageTask implements Runnable {

        @Override
        public void run() {
            if (mContext instanceof Activity) {
                ((Activity) mContext).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (null != imageViewPager) {
                            currentItem = currentItem + 1;

                            if (currentItem % imageList.size() > imageList.size() - 1) {
                                currentItem = 0;
                            }

                            try {
                                if (currentItem == 0) {
                                    imageViewPager.scrollToPosition(currentItem);
                                } else {
                                    // Advancing one position with a smooth scroll lets the snap
                                    // helper's listener report the new page and update the dots.
                                    imageViewPager.smoothScrollToPosition(currentItem);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

        }

    }


    private class MyPageAdapter extends RecyclerView.Adapter<BannerImageViewHolder> {

        @Override
        public void onBindViewHolder(final BannerImageViewHolder holder, int position) {

            // Reduces the endless adapter position to an index into imageList, for example
            // position 12 with 5 images gives index 2.
            final int p = getActualPosition(position);
            final String url = imageList.get(p);
            if (null != showTipsPositionSet && showTipsPositionSet.contains(p)) {
                holder.expiredTv.setVisibility(View.VISIBLE);
            } else {
                holder.expiredTv.setVisibility(View.GONE);
            }

            holder.setData(url);

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        // Reports the clicked page as an image index by taking the adapter
                        // position modulo the image count.
                        onItemClickListener.onItemClick(holder.getAdapterPosition() % imageList.size());
                    }
                }
            });

        }

        /**
         * With more than one image, Integer.MAX_VALUE lets the pager keep advancing forward
         * without running out of items. A single image gives a count of 1, and an empty list gives
         * 0.
         */
        @Override
        public int getItemCount() {
            //实现无限轮播
            return imageList.size() > 1 ? Integer.MAX_VALUE : imageList.size();

        }

        @Override
        public BannerImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BannerImageViewHolder(mContext, parent);
        }

        /**
         * Positions below the image count pass through unchanged. A zero count is guarded against
         * to avoid a modulo by zero.
         */
        public int getActualPosition(int position) {
            int p = position;
            if (position >= getActualItemCount() && 0 != getActualItemCount()) {
                p = position % getActualItemCount();
            }
            return p;
        }

        public int getActualItemCount() {
            return imageList.size();
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
