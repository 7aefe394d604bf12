/*
 * Fills one group-buy goods card from a GroupBuyItemModel: title, thumbnail, sales progress bar, a
 * grid of price stairs, normal price, sold count and a buy button styled by status. The
 * three-argument setData stores the server date and tab model, then delegates to the one-argument
 * version, which does all the view work. The status and countdown read from the model are kept in
 * fields. getStatus exposes the last bound status to callers.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.GroupBuyingStairAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.StringUtil;
import com.bravario.model.GroupBuyItemModel;
import com.bravario.model.HomeGroupBuyTabModel;
import com.bravario.widget.imageView.ImageViewPlus;

public class HomeGroupBuyGoodViewHolder extends BaseViewHolder<GroupBuyItemModel> {
    @BindView(R.id.group_buy_iv)
    ImageViewPlus groupBuyIv;
    @BindView(R.id.hour_tv)
    TextView hourTv;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.count_down_layout)
    LinearLayout countDownLayout;
    @BindView(R.id.group_buy_name_tv)
    TextView groupBuyNameTv;
    @BindView(R.id.sales_count_tv)
    TextView salesCountTv;
    @BindView(R.id.sales_pb)
    ProgressBar salesPb;
    @BindView(R.id.stair_rv)
    RecyclerView stairRv;
    @BindView(R.id.normal_price_tv)
    TextView normalPriceTv;
    @BindView(R.id.buy_tvbtn)
    public TextView buyTvbtn;
    @BindView(R.id.day_tv)
    TextView dayTv;

    /**
     * Copied from the model on each bind; 0 selects the grey "即将开始" button, and any other value
     * selects the pink "立即拼" one.
     */
    private int status;
    private String serverDate;
    private int countDown;
    private HomeGroupBuyTabModel homeGroupBuyTabModel;

    public HomeGroupBuyGoodViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_home_group_buy_goods);
    }

    /**
     * Callers needing date and tab context must use this overload. The plain setData leaves those
     * fields as they were from the previous bind.
     */
    public void setData(GroupBuyItemModel model, String serverDate, HomeGroupBuyTabModel homeGroupBuyTabModel) {
        this.serverDate = serverDate;
        this.homeGroupBuyTabModel = homeGroupBuyTabModel;
        this.setData(model);
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void setData(GroupBuyItemModel model) {
        groupBuyNameTv.setText(model.getTitle());
        ImageLoader.getInstance(mContext).loadImage(groupBuyIv, model.getThumbUrl());
        salesPb.setVisibility(View.VISIBLE);
        int saleAmount = model.getSaleAmount();
        //设置进度比例
        if (model.getQuantity() > 0) {
            // Progress is sold divided by sold plus remaining stock, as a percent truncated by the
            // int cast; 30 sold with 70 left gives 30/100*100 = 30. The double cast keeps this
            // from being integer division, which would yield 0 for any partial sale.
            salesPb.setProgress((int)
                    (((double) saleAmount)
                            / (model.getQuantity() + model.getSaleAmount())
                            * 100));
        } else {
            //库存为0，则进度100%
            salesPb.setProgress(100);
        }
        GroupBuyingStairAdapter adapter = new GroupBuyingStairAdapter(model.getGroupBuyingStairList(), mContext);
        // One column per stair puts all stairs on a single row. An empty list falls back to one
        // column because GridLayoutManager rejects a span count below 1.
        stairRv.setLayoutManager(new GridLayoutManager(mContext, model.getGroupBuyingStairList().size() == 0 ? 1 : model.getGroupBuyingStairList().size()));
        stairRv.setAdapter(adapter);
        buyTvbtn.setVisibility(View.VISIBLE);
        normalPriceTv.setText("常规供价" + StringUtil.formatPrice(model.getNormalPrice(), 2, " "));
        status = model.getStatus();
        salesCountTv.setText("已拼" + saleAmount + "件");
        countDown = model.getCountDown();
        if (status == 0) {
            buyTvbtn.setText("即将开始>");
            buyTvbtn.setTextColor(mContext.getResources().getColor(R.color.color_555555));
            buyTvbtn.setBackgroundColor(mContext.getResources().getColor(R.color.color_dbdbdb));
        } else {
            buyTvbtn.setText("立即拼>");
            buyTvbtn.setTextColor(Color.WHITE);
            buyTvbtn.setBackgroundColor(mContext.getResources().getColor(R.color.color_e90073));
        }
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
