/*
 * Lets a user choose the API host the app talks to and keeps a list of hosts used before. On setup
 * it loads that list from the cache as a JSON string array, hands the same list object to
 * DebugHostAdapter, and wires the history's use and delete clicks, the debug-mode switch and the
 * confirm button. Every host change goes through setHost, which records the host, passes it to
 * ApiUtil and refreshes the label from ApiUtil. The history is edited only in memory and is
 * written back to the cache in onPause.
 */
package com.bravario.ui.debug;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.adapter.DebugHostAdapter;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.util.NftsCacheUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.net.ApiUtil;
import com.bravario.widget.recyclerview.ScrollViewLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DebugActivity extends BaseActivity {

    @BindView(R.id.host_et_debug)
    EditText host_et;

    @BindView(R.id.current_host_tv_debug)
    TextView current_host_tv;

    @BindView(R.id.prefix_rg)
    RadioGroup prefixRg;

    @BindView(R.id.history_host_rv)
    RecyclerView historyHostRv;

    @BindView(R.id.debug_sw)
    Switch debugSw;

    @BindView(R.id.confirm_bn)
    Button confirmBn;

    @BindView(R.id.open_net_log_btn)
    Button openNetLogBtn;

    private DebugHostAdapter debugHostAdapter;
    /**
     * Shared by reference with debugHostAdapter, so in-place edits here followed by
     * notifyDataSetChanged are what the list shows; assigning a new list to this field would leave
     * the adapter on the old one.
     */
    private List<String> historyHostList;

    /**
     * The same key is used for reading in initViewsAndEvents and for writing in onPause; changing
     * it makes the previously saved history unreachable.
     */
    private final String HistoryHostCacheKey = "HistoryHostCacheKey";

    @Override
    protected void initViewsAndEvents() {

        upDataTextView();

        String historyHostStr = NftsCacheUtil.getNftsCacheUtil(DebugActivity.this).getString(HistoryHostCacheKey, "");
        if (StringUtil.isNotEmpty(historyHostStr)) {
            historyHostList = JSON.parseArray(historyHostStr, String.class);
        } else {
            historyHostList = new ArrayList<>();
        }

        // Must come after the load above so the adapter receives the list instead of null.
        debugHostAdapter = new DebugHostAdapter(historyHostList, mActivity);
        historyHostRv.setLayoutManager(new ScrollViewLinearLayoutManager(mActivity));
        historyHostRv.setAdapter(debugHostAdapter);

        debugHostAdapter.setOnDebugHostClickListener(new DebugHostAdapter.OnDebugHostClickListener() {
            @Override
            public void onItemUseClick(int position) {
                String useHost = historyHostList.get(position);
                setHost(useHost);
            }

            @Override
            public void onItemDelClick(int position) {
                // Removal happens only in memory; the cache keeps the host until onPause writes
                // the list again.
                historyHostList.remove(position);
                debugHostAdapter.notifyDataSetChanged();
            }
        });

        debugSw.setChecked(NftsCacheUtil.getNftsCacheUtil(mActivity).isDebugMode());
        debugSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NftsCacheUtil.getNftsCacheUtil(mActivity).setisDebugMode(isChecked);
                upDataTextView();
            }
        });

        if (NftsCacheUtil.getNftsCacheUtil(mActivity).isDebugMode()) {
        }

        openNetLogBtn.setVisibility(View.GONE);

        confirmBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputHost = host_et.getText().toString();
                if (StringUtil.isNotEmpty(inputHost)) {
                    // Input containing a newline is refused with a toast and nothing is stored;
                    // empty input goes to the else branch instead.
                    if (inputHost.contains("\n")) {
                        ToastUtil.showToast(mActivity, "接口地址不能带换行符");
                        return;
                    }
                    setHost(inputHost);
                } else {
                    ToastUtil.showToast(mActivity, "接口地址不能为空");
                }
            }
        });
    }

    private void setHost(String host) {

        // Duplicates are found by exact string equality, so "host" and "host/" would be kept as
        // two entries.
        if (!historyHostList.contains(host)) {
            historyHostList.add(host);
            debugHostAdapter.notifyDataSetChanged();
        }

        // The label is refreshed from getCurrentDomain rather than from host, so it shows what
        // ApiUtil reports after the change.
        ApiUtil.getApiUtil(DebugActivity.this).setDebugApi(host);
        ToastUtil.showToast(DebugActivity.this, "已设置接口地址为" + host);
        upDataTextView();
    }

    private void upDataTextView() {
        current_host_tv.setText(ApiUtil.getApiUtil(mActivity).getCurrentDomain());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_debug;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Written on every pause, whether or not the list changed, as a JSON array of strings,
        // which is the same shape the load in initViewsAndEvents parses.
        String historyHostStr = JSON.toJSONString(historyHostList);
        NftsCacheUtil.getNftsCacheUtil(mActivity).put(HistoryHostCacheKey, historyHostStr);
    }
}
