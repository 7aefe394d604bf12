/*
 * Shows a home-page group-buy block: a three-column tab grid, a horizontal looping pager of
 * group-buy items that snaps to one item at a time, page dots, and a countdown for the item on
 * screen. setData builds or refreshes both adapters. It then resets the page, dots and countdown
 * to item 0 and starts a single-thread scheduler that turns the page every five seconds while
 * there are two or more items. Page changes, whether from the scheduler or a swipe, go through the
 * scroll listener into changeDotSelect and getCurrentCountDownTime, which keep currentItem, the
 * dots and the countdown fields in step. passSecond redraws the countdown text from those fields,
 * and stop shuts the scheduler down.
 */
package com.bravario.adapter.viewHolder;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.HomeGroupBuyGoodAdapter;
import com.bravario.adapter.HomeGroupBuyTabAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DateTimeUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.model.CountDownModel;
import com.bravario.model.GroupBuyItemModel;
import com.bravario.model.HomeGroupBuyModel;
import com.bravario.model.HomeGroupBuyTabModel;
import com.bravario.widget.recyclerview.RecyclerViewPageChangeListenerHelper;
import com.bravario.widget.recyclerview.TPagerSnapHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HomeGroupBuyViewHolder extends BaseViewHolder<HomeGroupBuyModel> {
    /**
     * Chosen tab index: passed to the tab adapter and used to pick the tab model handed to the
     * goods adapter, so it must be a valid index into the tab list whenever items are present.
     */
    private int selectTabIndex = 0;

    /**
     * Makes each fling settle on a single item, and is also handed to the page-change helper to
     * work out which item is selected.
     */
    PagerSnapHelper pagerSnapHelper = new TPagerSnapHelper();
    /**
     * Items from the last setData; every modulo below reduces an adapter layout position to an
     * index in this list.
     */
    List<GroupBuyItemModel> groupBuyItemModelList;
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    @BindView(R.id.dot_layout)
    ViewGroup dotLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    public HomeGroupBuyTabAdapter adapter;
    /**
     * Created on the first non-empty setData and reused afterwards through refresh.
     */
    public HomeGroupBuyGoodAdapter groupBuyGoodAdapter;
    /**
     * One dot view per item, rebuilt by initDotLayoutData; left empty when there is only one item.
     */
    private List<View> dots;

    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.hour_tv)
    TextView hourTv;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.count_down_layout)
    LinearLayout countDownLayout;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    /**
     * Countdown seconds and status of the item on screen, copied by getCurrentCountDownTime and
     * read by passSecond.
     */
    private int countDown;
    private int status;

    public HomeGroupBuyViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_group_buy);
        pagerSnapHelper.attachToRecyclerView(goodsRv);
    }

    /**
     * Stores the tab index first so it is in place when setData builds the adapters.
     */
    public void setData(HomeGroupBuyModel modelList, int selectTabIndex) {
        this.selectTabIndex = selectTabIndex;
        setData(modelList);
    }

    /**
     * Collapses the content area to zero height when hidden and restores wrap-content otherwise;
     * visibility itself is left unchanged.
     */
    public void setIsHide(boolean isHide) {
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        if (isHide) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(HomeGroupBuyModel modelList) {
        adapter = new HomeGroupBuyTabAdapter(modelList.getModelList(), mContext, selectTabIndex);
        tabRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        tabRv.setAdapter(adapter);

        groupBuyItemModelList = modelList.getGroupBuyItemModelList();

        // An empty or null item list hides the pager, countdown and dots and shows only the
        // no-data text. A running auto-pager is stopped in that case.
        if (CollectionUtil.isEmpty(groupBuyItemModelList)) {
            stop();
            goodsRv.setVisibility(View.GONE);
            countDownLayout.setVisibility(View.GONE);
            dotLayout.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setVisibility(View.GONE);
            goodsRv.setVisibility(View.VISIBLE);
            countDownLayout.setVisibility(View.VISIBLE);
            dotLayout.setVisibility(View.VISIBLE);

            // Adapter and listeners are set up only on the first non-empty bind; adding the scroll
            // and touch listeners on every call would stack duplicate listeners on goodsRv.
            if (groupBuyGoodAdapter == null) {
                groupBuyGoodAdapter = new HomeGroupBuyGoodAdapter(groupBuyItemModelList, mContext, modelList.getServerDate(), modelList.getModelList().get(selectTabIndex));
                // Looping lets layout positions run past the item count, which is why positions
                // are reduced with % below.
                groupBuyGoodAdapter.setLoop(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                goodsRv.setLayoutManager(layoutManager);
                goodsRv.setAdapter(groupBuyGoodAdapter);

                goodsRv.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int layoutPosition) {
                        changeDotSelect(layoutPosition);

                        currentItem = layoutPosition;
                        // With 3 items, layout position 7 selects item 7 % 3 = 1 for both the dot
                        // and the countdown.
                        getCurrentCountDownTime(layoutPosition % groupBuyItemModelList.size());
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }
                }));

                // Any touch stops auto-paging, and lifting or cancelling restarts it. Because stop
                // cleared the executor, start schedules a new one with a full five-second delay.
                // Returning false leaves the event to the RecyclerView so swiping still works.
                goodsRv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        stop();
                        Log.i("goodsRv", "onTouch");
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                break;
                            case MotionEvent.ACTION_UP:
                                start();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                start();
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
            } else {
                // Later binds only swap in new items, server date and tab model on the existing
                // adapter.
                groupBuyGoodAdapter.refresh(groupBuyItemModelList, modelList.getServerDate(), modelList.getModelList().get(selectTabIndex));
            }


            // Every bind resets to the first item, so the countdown, dots and scroll position all
            // start at item 0.
            currentItem = 0;
            getCurrentCountDownTime(currentItem);

            initDotLayoutData(groupBuyItemModelList.size());
            goodsRv.scrollToPosition(0);


            // If a scheduler is already running it is kept rather than restarted.
            start();
        }
    }

    /**
     * position must already be reduced to a valid index into groupBuyItemModelList.
     */
    private void getCurrentCountDownTime(int position) {
        countDown = groupBuyItemModelList.get(position).getCountDown();
        status = groupBuyItemModelList.get(position).getStatus();
    }

    /**
     * Subtracts the elapsed seconds from the stored countdown before splitting it: countDown 100
     * and passSecond 30 hand 70 to parseCountDown. The day part is added only when above zero.
     * Status 0 selects the before-start wording; any other status selects the before-end wording.
     */
    public void passSecond(int passSecond) {
        CountDownModel countDownModel = DateTimeUtil.parseCountDown(countDown - passSecond);

        String dayText = "";
        if (countDownModel.getDay() > 0) {
            dayText = countDownModel.getDay() + "天";
        }
        String notBeginText = "距离本场开始还有";
        if (status != 0) {
            notBeginText = "距离本场结束还有";
        }

        dayTv.setText(notBeginText + dayText);
        hourTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getHour()));
        minutesTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getMin()));
        secondTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getSec()));
    }

    @Override
    public void onItemClickListener(View view) {

    }

    /**
     * Also stores the position in currentItem. The focused dot is position % item count, so 4
     * items at position 6 focus dot 2. The focused dot is drawn 6dp across and the rest 5dp;
     * nothing happens when dots is empty.
     */
    private void changeDotSelect(int currentItem) {
        this.currentItem = currentItem;
        for (int i = 0; i < dots.size(); i++) {
            View view = dots.get(i);
            ViewGroup.LayoutParams viewParams = view.getLayoutParams();
            if (i == currentItem % groupBuyItemModelList.size()) {
                view.setBackgroundResource(R.drawable.dot_focused);
                viewParams.width = DensityUtil.dip2px(mContext, 6);
                viewParams.height = DensityUtil.dip2px(mContext, 6);
            } else {
                view.setBackgroundResource(R.drawable.dot_normal);
                viewParams.width = DensityUtil.dip2px(mContext, 5);
                viewParams.height = DensityUtil.dip2px(mContext, 5);
            }
            view.setLayoutParams(viewParams);
        }
    }

    /**
     * Clears the old dots first. With exactly one item the layout is hidden and dots stays empty.
     * Otherwise it adds one dot per item with 5dp side margins, and the first dot is focused to
     * match page 0. A number of 0 leaves the layout visible but empty.
     */
    public void initDotLayoutData(int number) {
        dotLayout.removeAllViews();
        dots = new ArrayList<>();

        if (number == 1) {//单独状态下，取消小圆点
            dotLayout.setVisibility(View.GONE);
            return;
        } else {
            dotLayout.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < number; i++) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(params);
            viewParams.leftMargin = DensityUtil.dip2px(mContext, 5);
            viewParams.rightMargin = DensityUtil.dip2px(mContext, 5);
            View view = new View(mContext);
            if (i == 0) {
                view.setBackgroundResource(R.drawable.dot_focused);
                viewParams.width = DensityUtil.dip2px(mContext, 6);
                viewParams.height = DensityUtil.dip2px(mContext, 6);
            } else {
                view.setBackgroundResource(R.drawable.dot_normal);
                viewParams.width = DensityUtil.dip2px(mContext, 5);
                viewParams.height = DensityUtil.dip2px(mContext, 5);
            }
            dots.add(view);
            dotLayout.addView(view, viewParams);
        }
    }

    /**
     * Adapter layout position of the current page; with looping it can exceed the item count and
     * is reduced with % wherever an index is needed.
     */
    private int currentItem;

    /**
     * The executor is created only for two or more items. A running one is stopped if the list has
     * since dropped below two items.
     */
    public void start() {

        if (scheduledExecutor == null) {
            if (groupBuyItemModelList != null && groupBuyItemModelList.size() > 1) {
                scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                // The first page turn comes five seconds after start, then every five seconds on
                // the executor thread.
                scheduledExecutor.scheduleAtFixedRate(new MyPageTask(), 5, 5, TimeUnit.SECONDS);
            }
        } else {
            if (groupBuyItemModelList == null || groupBuyItemModelList.size() <= 1) {
                stop();
            }
        }
    }

    /**
     * Non-null only while auto-paging runs; stop resets it to null so a later start can create a
     * new one.
     */
    private ScheduledExecutorService scheduledExecutor;

    public void stop() {
        if (scheduledExecutor != null) {
            // shutdownNow cancels the repeating task and interrupts its thread; a shut-down
            // executor cannot be reused, hence the reset to null.
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }

    /**
     * Runs on the scheduler thread and hands the scroll to the UI thread; when mContext is not an
     * Activity, a tick does nothing.
     */
    private class MyPageTask implements Runnable {
        @Override
        public void run() {
            if (mContext instanceof Activity) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (goodsRv != null && !CollectionUtil.isEmpty(groupBuyItemModelList)) {
                            // Moves one layout position forward; the looping adapter lets this
                            // keep rising past the item count.
                            currentItem = currentItem + 1;
                            if (currentItem % groupBuyItemModelList.size() > groupBuyItemModelList.size() - 1) {
                                currentItem = 0;
                            }
                            try {
                                // Position 0 jumps without animation and any other position
                                // animates. The page-change listener then updates the dots and
                                // countdown.
                                if (currentItem == 0) {
                                    goodsRv.scrollToPosition(currentItem);
                                } else {
                                    goodsRv.smoothScrollToPosition(currentItem);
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

}
