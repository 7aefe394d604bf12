/*
 * Shows one order list, filtered by the order id and goods name passed in the intent, inside
 * content_layout. A type of 0 chooses OrderListFragment and any other value chooses
 * GroupBuyOrderListFragment. Both are created with status 0 and flagged to refresh before they are
 * added.
 */
package com.bravario.ui.user.order;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.common.base.activity.BaseActivity;

/**
 * @ ClassName: UserOrderSearchResultActivity
 * @ Description: 搜索用户订单结果展现界面
 */
public class UserOrderSearchResultActivity extends BaseActivity {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    private int orderType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_search_result;
    }

    @Override
    protected void initViewsAndEvents() {
        //设置返回按钮点击事件
        backIvbtn.setOnClickListener(v -> finish());
        //获取传递参数
        orderType = getIntent().getIntExtra("type", 0);
        // getStringExtra returns null when an extra is absent, and that null is passed on to the
        // fragment unchanged.
        String orderId = getIntent().getStringExtra("id");
        String goodsName = getIntent().getStringExtra("name");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only type 0 gives the ordinary list; for example, type 1 or 5 gives the group-buy list.
        if (orderType == 0) {
            OrderListFragment fragment = OrderListFragment.createFragment(0, orderId, goodsName);
            // The refresh flag is set before the fragment is added, so it is in place before the
            // fragment is attached.
            fragment.setShouldRefesh(true);
            transaction.add(R.id.content_layout, fragment);
        } else {
            GroupBuyOrderListFragment fragment = GroupBuyOrderListFragment.createFragment(0, orderId, goodsName);
            fragment.setShouldRefesh(true);
            transaction.add(R.id.content_layout, fragment);
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved; the cost
        // is that the addition may be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
