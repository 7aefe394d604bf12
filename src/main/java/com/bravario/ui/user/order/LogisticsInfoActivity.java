/*
 * Shows the tracking history for one order. initViewsAndEvents reads the order number from the
 * launching intent, sets it on a query API object and sends the request, and a shared listener
 * handles the reply. A successful reply goes to fillData, which puts the events oldest-first,
 * groups them by calendar day and gives the groups to a RecyclerView adapter. Failures show a
 * no-data hint or a retry hint instead. The same API instance is reused for retries and cancelled
 * in onDestroy.
 */
package com.bravario.ui.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.LogisticsInfoAdapter;
import com.bravario.api.QueryLogisticsInfoApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.LogisticsInfoModel;
import com.bravario.model.LogisticsInfoResultModel;
import com.bravario.model.LogisticsItemModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.hint.HintViewHelperController;
import com.bravario.widget.recyclerview.LastItemDecoration;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 物流详情
 */

public class LogisticsInfoActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.main_rv)
    RecyclerView mainRv;
    @BindView(R.id.hint_layout)
    LinearLayout hintLayout;

    /**
     * Built once in initViewsAndEvents with the order number already set, so it must exist before
     * getData or onDestroy runs; both of them act on this same instance.
     */
    private QueryLogisticsInfoApi queryLogisticsInfoApi;

    private HttpOnNextListener<BaseObjectResModel<LogisticsInfoResultModel>> httpOnNextListener =
            new HttpOnNextListener<BaseObjectResModel<LogisticsInfoResultModel>>() {
                @Override
                public void onNext(BaseObjectResModel<LogisticsInfoResultModel> baseObjectResModel) {
                    // A status of 1 marks success. Any other value shows the server's message as
                    // the no-data hint.
                    if (baseObjectResModel.getStatus() == 1) {
                        fillData(baseObjectResModel.getResult());
                    } else
                        showNoData(baseObjectResModel.getMsg());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // The retry hint calls getData again with the unchanged request.
                    showTimeout(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideHintView();
                }
            };

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mHintViewHelperController = new HintViewHelperController(hintLayout);
        // The extra named id carries the order number. It is set on the request only once, so
        // every retry queries the same order.
        String orderNo = getIntent().getStringExtra("id");
        queryLogisticsInfoApi = new QueryLogisticsInfoApi(httpOnNextListener, (RxAppCompatActivity) mActivity);
        queryLogisticsInfoApi.setParam(orderNo);
        getData();
    }

    private void getData() {

        showLoadingBar();
        HttpManager.getInstance(mActivity).doHttpDeal(queryLogisticsInfoApi);
    }

    //填充数据
    private void fillData(LogisticsInfoResultModel model) {

        List<LogisticsInfoModel> list = new ArrayList<>();
        // With no tracking info, the list is still given an adapter, with an empty item list and
        // the model, next to the no-data hint.
        if (model.getLogisticsInfo() == null) {
            showNoData("暂无物流信息");
            LogisticsInfoAdapter adapter = new LogisticsInfoAdapter(mActivity, list, model);
            mainRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mainRv.addItemDecoration(new LastItemDecoration(mActivity, DividerItemDecoration.VERTICAL,
                    R.drawable.margin_20dp));
            mainRv.setAdapter(adapter);
            return;
        }
        // A null event list is treated as empty, which gives an adapter with no groups.
        List<LogisticsItemModel> modelList = model.getLogisticsInfo().getList();
        if (modelList == null)
            modelList = new ArrayList<>();

        // All three formats use the device's default time zone, so parsing and reformatting keep
        // the server's wall-clock times unchanged.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("HH:mm:ss");
        Date date;
        String key;
        List<String> datetimeList;
        try {
            //判断时间排序, 正序或倒序
            if (modelList.size() >= 2) {
                Calendar c1 = Calendar.getInstance(Locale.CHINA);
                c1.setTime(dateFormat.parse(modelList.get(0).getDatetime()));

                Calendar c2 = Calendar.getInstance(Locale.CHINA);
                c2.setTime(dateFormat.parse(modelList.get(1).getDatetime()));

                // Only the first two entries decide the order. If the first is later than the
                // second, the list is taken as newest-first and reversed in place, so the grouping
                // below walks it oldest to newest. With fewer than two entries, nothing is
                // reordered.
                if (c1.compareTo(c2) > 0) {
                    Collections.reverse(modelList);
                }
            }

            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // LinkedHashMap keeps the day keys in the order their first event appears, and that
            // becomes the order of the groups on screen.
            Map<String, List<String>> map = new LinkedHashMap<>();
            for (LogisticsItemModel itemModel : modelList) {
                date = dateFormat.parse(itemModel.getDatetime());
                calendar.setTime(date);
                // The key is the date plus a weekday label. Events at 09:30:00 and 14:00:00 on the
                // same day land in one list, while an event after midnight starts a new key.
                key = dateFormat2.format(date) + " " + dayOfWeekFormat(calendar.get(Calendar.DAY_OF_WEEK));
                datetimeList = map.get(key);
                if (datetimeList == null)
                    datetimeList = new ArrayList<>();
                // The time and the remark are joined with no separator: 09:30:00 and the remark
                // "Shipped" give "09:30:00Shipped".
                datetimeList.add(dateFormat3.format(date) + itemModel.getRemark());
                map.put(key, datetimeList);
            }

            for (String keyName : map.keySet()) {
                list.add(new LogisticsInfoModel(keyName, map.get(keyName)));
            }
            LogisticsInfoAdapter adapter = new LogisticsInfoAdapter(mActivity, list, model);
            mainRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mainRv.addItemDecoration(new LastItemDecoration(mActivity, DividerItemDecoration.VERTICAL,
                    R.drawable.margin_20dp));
            mainRv.setAdapter(adapter);
        } catch (ParseException e) {
            // One datetime that cannot be parsed stops the whole rebuild. No adapter is set, and
            // the no-data hint is shown.
            e.printStackTrace();
            showNoData("暂无物流信息");
        }


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the outstanding request through HttpManager when the screen is destroyed.
        HttpManager.getInstance(mActivity).cancel(queryLogisticsInfoApi);
    }

    // dayOfWeek is a Calendar.DAY_OF_WEEK value
    private String dayOfWeekFormat(int dayOfWeek) {

        // Maps Calendar.SUNDAY through Calendar.SATURDAY to weekday labels. Any other value
        // returns an empty string, which leaves the day key ending in a space.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
        }
        return "";
    }
}
