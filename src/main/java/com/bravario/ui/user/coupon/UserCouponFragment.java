/*
 * Shows the user's coupons for a single status, loaded over HTTP when the view is set up and again
 * on pull-to-refresh. The status travels through the fragment arguments, and the result arrives in
 * userCouponListener. fillData either builds the list adapter on the first non-empty result or
 * refreshes it on later ones. Tapping a coupon builds a Chinese description of its terms and opens
 * a result screen for its flow id.
 */
package com.bravario.ui.user.coupon;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.adapter.UserCouponAdapter;
import com.bravario.api.QueryPageCouponOwnerApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.UserCouponModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.LoadMoreRecyclerView;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.text.DecimalFormat;
import java.util.List;

public class UserCouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
	@BindView(R.id.coupon_rv)
	LoadMoreRecyclerView couponRv;
	@BindView(R.id.swipe_layout)
	TeamaxSwipeRefreshLayout swipeLayout;
	
	private int status;
	private QueryPageCouponOwnerApi queryPageCouponOwnerApi;
	private UserCouponAdapter adapter;

	
	/**
	 * Stores the status in the arguments Bundle rather than in a field, so the value survives
	 * recreation of the fragment. It must be called before initViewsAndEvents, which reads the
	 * status back from the Bundle.
	 */
	public void setStatus(int status) {
		Bundle status_bundle = new Bundle();
		status_bundle.putInt("status", status);
		setArguments(status_bundle);
	}
	
	@Override
	protected void initViewsAndEvents() {
		queryPageCouponOwnerApi = new QueryPageCouponOwnerApi(userCouponListener,
                (RxAppCompatActivity) mContext);
		status = getArguments().getInt("status");
		swipeLayout.setOnRefreshListener(this);
		getData();
	}
	
	private void getData() {
		showLoadingBar();
		// Sends the stored status and a fixed 1, so every refresh repeats the same request.
		queryPageCouponOwnerApi.setParam(status, 1);
		HttpManager.getInstance(mContext).doHttpDeal(queryPageCouponOwnerApi);
	}
	
	private HttpOnNextListener<BaseListResModel<UserCouponModel>> userCouponListener =
            new HttpOnNextListener<BaseListResModel<UserCouponModel>>() {

        @Override
        public void onNext(BaseListResModel<UserCouponModel> o) {
        	// Any response status other than 1 shows the empty hint instead of the list.
        	if (o.getStatus() == 1) {
        		fillData(o.getResult());
			} else {
				mHintViewHelperController.showCouponEmpty();
			}
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // With no adapter, nothing has been shown yet, so a retry view replaces the page.
            // Otherwise the existing list stays and only a toast appears.
            if (adapter == null) {
                showTimeout(v -> getData());
            } else {
                ToastUtil.showToast(mContext, R.string.neterror);
            }
        }

        @Override
        public void onComplete() {
			super.onComplete();
			hideLoadingBar();
			couponRv.onLoadingComplete();
			swipeLayout.setRefreshing(false);
        }
    };
	
	private void fillData(List<UserCouponModel> couponModels) {
		// An empty result shows the empty hint, even when an earlier list is on screen.
		if (!CollectionUtil.isEmpty(couponModels)) {
			if (adapter == null) {
				adapter = new UserCouponAdapter(couponModels, mContext);
				couponRv.setLayoutManager(new LinearLayoutManager(mContext));
				couponRv.setAdapter(adapter);
				adapter.setOnItemClickListener(new OnItemClickListener<UserCouponModel>() {
					@Override
					public void onItemClick(UserCouponModel item, int position) {
						String couponType = "";//优惠券描述
						// Rounds to at most two decimals and drops trailing zeros, so 50.0 prints
						// as "50" and 8.5 as "8.5".
						DecimalFormat decimalFormat=new DecimalFormat("##.##");//最多保留两位小数
						if (item.getLimiteAmount() > 0) {
							// disValue is divided by ten for display. For example, a limit of 100
							// with a disValue of 85 gives "满100元打8.5折".
							if (item.getIsDisValue() == 1) {
								couponType = "满" + decimalFormat.format(item.getLimiteAmount()) +
										"元打" + decimalFormat.format(item.getDisValue()/10.0) + "折";
							} else {
								couponType = "满" + decimalFormat.format(item.getLimiteAmount()) +
										"元减" + decimalFormat.format(item.getValue()) + "元";
							}
						} else {
							if (item.getIsDisValue() == 1) {
								couponType = "全场" + decimalFormat.format(item.getDisValue()/10.0) + "折，无门槛使用";
							} else {
								// For example, a value of 10 with no threshold gives
								// "立减10元，无门槛使用".
								couponType = "立减" + decimalFormat.format(item.getValue()) + "元，无门槛使用";
							}
						}
						if (item.getIsDisValue() == 1) {
							// The cap is appended only to discount coupons, and only when it is
							// positive.
							if (item.getMaxDisValue() > 0) {
								couponType += "，最高减免" + decimalFormat.format(item.getMaxDisValue()) + "元";
							}
						}
						ActivityManager.getInstance().showSearchResultActivityWithSPID(mContext, item.getFlowID(), couponType);
					}
				});
			} else {
				adapter.refresh(couponModels);
			}
		} else {
			mHintViewHelperController.showCouponEmpty();
		}
	}
	
	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_user_coupon;
	}
	
	@Override
	protected void onFirstUserVisible() {
	
	}
	
	@Override
	protected void onUserVisible() {
	
	}
	
	@Override
	protected void onUserInvisible() {
	
	}
	
	@Override
	public void onRefresh() {
		getData();
	}
}
