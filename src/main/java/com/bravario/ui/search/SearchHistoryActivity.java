/*
 * Shows a search screen with past keywords. initViewsAndEvents loads the saved keyword list from
 * shared preferences as a JSON array, shows it with tap-to-search, and wires the search button and
 * the keyboard search action to toSearch. Each search opens the result screen and closes this one.
 * A typed keyword is first added to the in-memory historyList, and onPause writes that list back
 * as JSON under the same key.
 */
package com.bravario.ui.search;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.SearchHistoryAdapter;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.KeyBoardUtils;
import com.bravario.common.util.SharedPreferencesUtil;
import com.bravario.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseActivity {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.search_tvbtn)
    TextView searchTvbtn;
    @BindView(R.id.history_rv)
    RecyclerView historyRv;
    @BindView(R.id.history_title_tv)
    TextView historyTitleTv;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    /**
     * Preferences key shared by the load in initViewsAndEvents and the save in onPause.
     */
    private String KEY = "SearchHistoryCache";
    private List<String> historyList = new ArrayList<>();


    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(view -> finish());
        // With an empty default, the field's empty list stays in place, so a first launch shows no
        // history.
        String cache = SharedPreferencesUtil.getInstance().getString(KEY, "");
        if(StringUtil.isNotEmpty(cache)){
            historyList = JSON.parseArray(cache,String.class);
        }
        // With no history, the list gets no adapter and its title is hidden.
        if(historyList.size() > 0){
            SearchHistoryAdapter adapter = new SearchHistoryAdapter(historyList,mActivity);
            historyRv.setLayoutManager(new LinearLayoutManager(mActivity));
            historyRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener<String>() {
                @Override
                public void onItemClick(String item, int position) {
                    // A tapped keyword is searched as it is, without being added or moved in the
                    // history.
                    ActivityManager.getInstance().showSearchResultActivity(mActivity, item);
                    SearchHistoryActivity.this.finish();
                }
            });
        }else {
            historyTitleTv.setVisibility(View.GONE);
        }
        searchTvbtn.setOnClickListener(view -> {
                    toSearch();
                }
        );

        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action starts a search, but returning true consumes every editor
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                }
                return true;
            }
        });
    }

    /**
     * Searches the typed text; empty text falls back to the application's default keyword, which
     * is not recorded in the history.
     */
    private void toSearch() {
        String keyword = keywordEt.getText().toString();
        if (StringUtil.isNotEmpty(keyword)) {
            addHistory(keyword);
        } else {
            keyword = TeamaxApplication.getInstance().getDefaultSoso();
        }
        ActivityManager.getInstance().showSearchResultActivity(mActivity, keyword);
        finish();
    }

    /**
     * Caps the history at 20. A repeated keyword keeps its place and a new one goes to the front.
     * When that makes 21 entries, the last and oldest is dropped, so 20 saved plus one new gives
     * 21 and then 20 again.
     */
    private void addHistory(String keyword) {

        if (!historyList.contains(keyword)) {
            historyList.add(0, keyword);
        }
        if (historyList.size() > 20) {
            historyList.remove(historyList.size() - 1);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // An empty list is not written, so an earlier saved cache is never replaced with an empty
        // array here.
        if (historyList.size() >0) {
            String historyJsonStr = JSON.toJSONString(historyList);
            SharedPreferencesUtil.getInstance().put(KEY, historyJsonStr);
        }
        // Hides the keyboard when the screen leaves the foreground; onResume puts focus back on
        // the input.
        KeyBoardUtils.closeKeybord(keywordEt, mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        keywordEt.requestFocus();
    }
    

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_history;
    }
}
