/*
 * Shows one day of a logistics timeline: a day-of-week label, a dot with a connecting line, and a
 * nested vertical list of that day's entries. setData fills in the label and builds a new
 * LogisticItemAdapter for the model's list, and the caller then picks the row's look with isTop,
 * isMiddle or isBottom. Each of the three sets the line colour, the dot drawable and the bottom
 * margin together, so the last one called fully decides how a recycled holder looks.
 */
package com.bravario.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.LogisticItemAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.model.LogisticsInfoModel;

public class LogisticInfoViewHolder extends BaseViewHolder<LogisticsInfoModel> {
    @BindView(R.id.dot_iv)
    ImageView dotIv;
    @BindView(R.id.day_of_week_tv)
    TextView dayOfWeekTv;
    @BindView(R.id.logistics_rv)
    RecyclerView logisticsRv;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.bottom_margin_view)
    View bottomMarginView;

    public LogisticInfoViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_logistics_info);
    }

    @Override
    public void setData(LogisticsInfoModel model) {
        dayOfWeekTv.setText(model.getDayOfWeek());
        // A new adapter and layout manager are created on every bind, so no list state carries
        // over from the previously bound day.
        LogisticItemAdapter adapter = new LogisticItemAdapter(model.getLogisticsList(), mContext);
        logisticsRv.setLayoutManager(new LinearLayoutManager(mContext));
        logisticsRv.setAdapter(adapter);
    }

    public void isTop() {
        topLine.setBackgroundResource(android.R.color.white);
        dotIv.setImageResource(R.drawable.shape_circle_bge90073_border1dpdbdbdb);
        bottomMarginView.setVisibility(View.VISIBLE);
    }

    public void isMiddle() {
        topLine.setBackgroundResource(R.color.color_dbdbdb);
        dotIv.setImageResource(R.drawable.shape_circle_bgdbdbdb_border0);
        bottomMarginView.setVisibility(View.VISIBLE);
    }

    /**
     * Same line and dot as isMiddle, but the bottom margin view is removed entirely.
     */
    public void isBottom() {
        topLine.setBackgroundResource(R.color.color_dbdbdb);
        dotIv.setImageResource(R.drawable.shape_circle_bgdbdbdb_border0);
        bottomMarginView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickListener(View view) {

    }
}
