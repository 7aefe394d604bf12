/*
 * Collects an order id and a goods name and opens the search result screen with them. The order
 * type from the "type" extra is read once at setup and forwarded with both texts when the search
 * button is tapped.
 */
package com.bravario.ui.user.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;

/**
 * @ ClassName: UserOrderSearchActivity
 * @ Description: 用户订单搜索主界面
 */
public class UserOrderSearchActivity extends BaseActivity {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.search_tvbtn)
    TextView searchTvbtn;
    @BindView(R.id.main_order_id_et)
    EditText mainOrderIdEt;
    @BindView(R.id.goods_name_et)
    EditText goodsNameEt;
    /**
     * Stays 0 when the launching intent carries no "type" extra.
     */
    private int orderType = 0;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void initViewsAndEvents() {
        orderType = getIntent().getIntExtra("type", 0);
        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are passed exactly as typed, including empty strings; this screen
                // does no checking of them.
                String id = mainOrderIdEt.getText().toString();
                String name = goodsNameEt.getText().toString();
                // The order type chosen at launch decides which kind of list the result screen
                // shows.
                ActivityManager.getInstance().showOrderSearchResultActivity(mActivity, orderType, id, name);
            }
        });
    }
}
