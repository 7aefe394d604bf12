/*
 * Shows one flash-sale block of the home list: a three-column row of session tabs, a two-column
 * product grid and a countdown for the selected session. setData(model, index) records the
 * selected tab and then runs setData(model), which rebuilds the tabs, reads that tab's status,
 * toggles the empty state and keeps one product adapter that later binds refresh. The caller then
 * drives the countdown through passSecond and can collapse the content with setIsHide.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.HomeGroupBuyTabAdapter;
import com.bravario.adapter.SeckillProductAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DateTimeUtil;
import com.bravario.common.util.DensityUtil;
import com.bravario.model.CountDownModel;
import com.bravario.model.HomeSeckillModel;
import com.bravario.model.HomeSeckillProductModel;
import com.bravario.widget.recyclerview.GridSpacingItemDecoration;

import java.util.List;

public class HomeSeckillViewHolder extends BaseViewHolder<HomeSeckillModel> {
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.hour_tv)
    TextView hourTv;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.count_down_layout)
    LinearLayout countDownLayout;
    @BindView(R.id.seckill_rv)
    RecyclerView seckillRv;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.seckill_layout)
    LinearLayout seckillLayout;

    public HomeGroupBuyTabAdapter adapter;
    public SeckillProductAdapter productAdapter;
    /**
     * Selected tab index, set only by the two-argument setData and reused by later one-argument
     * calls; it starts at 0.
     */
    private int selectTabIndex;
    /**
     * Status of the selected tab: 0 makes passSecond show the before-start label, and any other
     * value shows the before-end label.
     */
    private int status;
    private List<HomeSeckillProductModel> seckillProductModelList;
    private String serverDate;
    private int countDown;

    public HomeSeckillViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_seckill);
    }

    public void setData(HomeSeckillModel model, int selectTabIndex) {
        this.selectTabIndex = selectTabIndex;
        setData(model);
    }

    @Override
    public void setData(HomeSeckillModel model) {
        serverDate = model.getSeverDate();
        adapter = new HomeGroupBuyTabAdapter(model.getModelList(), mContext, selectTabIndex);
        tabRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        tabRv.setAdapter(adapter);

        // The selected index must lie within the tab list, or get throws here.
        status = model.getModelList().get(selectTabIndex).getStatus();

        seckillProductModelList = model.getProductModelList();
        // When the product list is empty, the grid and countdown are removed and the no-data text
        // is shown. The product adapter below is still created or refreshed with that list.
        if (CollectionUtil.isEmpty(seckillProductModelList)) {
            seckillLayout.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
            countDownLayout.setVisibility(View.GONE);
        } else {
            seckillLayout.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.GONE);
            countDownLayout.setVisibility(View.VISIBLE);
        }

        // The product adapter is built once per holder, and later binds hand the new list, status
        // and server date to refresh. The decoration-count check stops the 7dp spacing from being
        // added a second time to the same RecyclerView.
        if (productAdapter == null) {
            productAdapter = new SeckillProductAdapter(seckillProductModelList, mContext,
                    status, serverDate);
            seckillRv.setLayoutManager(new GridLayoutManager(mContext, 2));
            if (seckillRv.getItemDecorationCount() == 0) {
                seckillRv.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dip2px(mContext, 7), false));
            }
            seckillRv.setAdapter(productAdapter);
        } else {
            productAdapter.refresh(seckillProductModelList, status, serverDate);
        }

        countDown = model.getCountDown();
    }

    public void passSecond(int second) {
        // Remaining time is countDown minus the elapsed seconds: for countDown 3700 and second
        // 100, 3600 goes to parseCountDown. A day count above zero is appended to the label as
        // that number plus 天, e.g. 2 gives 2天; with zero days the label stands alone.
        CountDownModel countDownModel = DateTimeUtil.parseCountDown(countDown - second);
        String day = "";
        if (countDownModel.getDay() > 0) {
            day = countDownModel.getDay() + "天";
        }
        if (status == 0) {
            dayTv.setText("距离本场开始还有" + day);
        } else {
            dayTv.setText("距离本场结束还有" + day);
        }
        hourTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getHour()));
        minutesTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getMin()));
        secondTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getSec()));
    }

    /**
     * Height 0 collapses the content while the holder stays in the list; WRAP_CONTENT lets it
     * measure to its children again.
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
    public void onItemClickListener(View view) {

    }
}
