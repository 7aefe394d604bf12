/*
 * Drives the user's account page: a greeting, the user name, badges with order counts and rows
 * that open account, order, favorite and help screens. Each time the fragment becomes visible, or
 * is pulled to refresh, getData reads the cached user from the application. When a user exists it
 * sends two requests: order-status counts fill the badges, and account details are written back
 * into stored user data. Each request's onComplete stops the refresh spinner. Most row clicks go
 * through isLogin, which opens the login screen instead when no one is logged in, and onDestroy
 * cancels both requests.
 */
package com.bravario.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.api.QueryTradeStatusCountApi;
import com.bravario.api.QueryUsersEntityApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.GreetingUtil;
import com.bravario.common.util.StatusBarUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.TrackDBUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TradeStatusCountModel;
import com.bravario.model.UserInfo;
import com.bravario.model.UsersEntityModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.badgeview.BadgeView;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 我的界面
 */
public class UserCenterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The two agreement links are not annotated, so the binding class leaves them alone; they are
     * looked up by hand in initViewsAndEvents and stay null until that runs.
     */
    TextView tv_yinsi_xieyi, tv_fuwu_xieyi;

    /**
     * Built once in initViewsAndEvents with traderStatusCountListener, then reused by every
     * refresh and cancelled in onDestroy.
     */
    private QueryTradeStatusCountApi queryTradeStatusCountApi;

    @BindView(R.id.member_info_tvbtn)
    TextView memberInfoTvbtn;
    @BindView(R.id.greeting_tv)
    TextView greetingTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;

    @BindView(R.id.all_order_tvbtn)
    TextView allOrderTvbtn;
    @BindView(R.id.daifukuan_badge)
    BadgeView daifukuanBadge;
    @BindView(R.id.daifahuo_badge)
    BadgeView daifahuoBadge;

    @BindView(R.id.modify_mobile_num_layout)
    RelativeLayout modifyMobileNumLayout;
    @BindView(R.id.modify_login_pwd_layout)
    RelativeLayout modifyLoginPwdLayout;
    @BindView(R.id.head_bg_iv)
    ImageView headBgIv;

    @BindView(R.id.daifukuan_iv)
    ImageView daifukuanIv;
    @BindView(R.id.daifukuan_layout)
    RelativeLayout daifukuanLayout;
    @BindView(R.id.daifahuo_iv)
    ImageView daifahuoIv;
    @BindView(R.id.daifahuo_layout)
    RelativeLayout daifahuoLayout;
    @BindView(R.id.daishouhuo_iv)
    ImageView daishouhuoIv;
    @BindView(R.id.daishouhuo_badge)
    BadgeView daishouhuoBadge;
    @BindView(R.id.daishouhuo_layout)
    RelativeLayout daishouhuoLayout;
    @BindView(R.id.pintuandingdan_iv)
    ImageView pintuandingdanIv;
    @BindView(R.id.pintuandingdan_badge)
    BadgeView pintuandingdanBadge;
    @BindView(R.id.pintuandingdan_layout)
    RelativeLayout pintuandingdanLayout;
    @BindView(R.id.kefu_iv)
    ImageView kefuIv;
    @BindView(R.id.kefu_badge)
    BadgeView kefuBadge;
    @BindView(R.id.kefu_layout)
    RelativeLayout kefuLayout;
    @BindView(R.id.shangpinshoucang_iv)
    ImageView shangpinshoucangIv;
    @BindView(R.id.shangpinshoucang_layout)
    RelativeLayout shangpinshoucangLayout;
    @BindView(R.id.pinpaishoucang_iv)
    ImageView pinpaishoucangIv;
    @BindView(R.id.pinpaishoucang_layout)
    RelativeLayout pinpaishoucangLayout;
    @BindView(R.id.zuji_iv)
    ImageView zujiIv;
    @BindView(R.id.zuji_layout)
    RelativeLayout zujiLayout;

    @BindView(R.id.open_account_info_layout)
    RelativeLayout openAccountInfoLayout;
    @BindView(R.id.address_manager_layout)
    RelativeLayout addressManagerLayout;
    @BindView(R.id.helper_center_layout)
    RelativeLayout helperCenterLayout;
    @BindView(R.id.platform_advantage_layout)
    RelativeLayout platformAdvantageLayout;
    @BindView(R.id.logout_tvbtn)
    TextView logoutTvbtn;
    @BindView(R.id.bank_card_layout)
    RelativeLayout bankCardLayout;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;
    @BindView(R.id.modify_pay_pwd_layout)
    RelativeLayout modifyPayPwdLayout;
    @BindView(R.id.kaquanbao_layout)
    RelativeLayout kaquanbaoLayout;

    /**
     * Snapshot taken from the application on each getData; null means no user is logged in, which
     * picks the logged-out branch there.
     */
    private UserInfo userInfo;

    /**
     * Receives the order-count response; it only paints badges, and its onComplete is one of the
     * two places that stop the spinner.
     */
    private HttpOnNextListener<BaseObjectResModel<TradeStatusCountModel>> traderStatusCountListener =
            new HttpOnNextListener<BaseObjectResModel<TradeStatusCountModel>>() {
                @Override
                public void onNext(BaseObjectResModel<TradeStatusCountModel> resModel) {
                    // Only status 1 is treated as success; any other status leaves the badges
                    // showing their previous counts.
                    if (resModel.getStatus() == 1) {
                        fillOrderStatusCount(resModel.getResult());
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // onRefresh never stops the spinner itself, so the started request has to stop
                    // it here.
                    swipeLayout.setRefreshing(false);
                }
            };

    /**
     * Created lazily by getMemberInfo, so it stays null until a refresh runs with a user present;
     * onDestroy passes it to cancel even then.
     */
    private QueryUsersEntityApi queryUsersEntityApi;

    // 获取用户基本信息
    private HttpOnNextListener<BaseObjectResModel<UsersEntityModel>> usersEntityListener =
            new HttpOnNextListener<BaseObjectResModel<UsersEntityModel>>() {
                @Override
                public void onNext(BaseObjectResModel<UsersEntityModel> resModel) {
                    if (resModel.getStatus() == 1) {
                        // Login is checked again when the response arrives, so a reply that lands
                        // after logout writes nothing back into the cleared user data.
                        if (UserDataUtil.getInstance(mContext).isLogin()) {
                            // 客服号
                            String serviceQQ = resModel.getResult().getServiceQQ();
                            // The saved number is what the customer-service row reads later; until
                            // a reply succeeds that row gets whatever was stored before.
                            UserDataUtil.getInstance(mContext).saveServiceQQ(serviceQQ);
                            // 登录手机号
                            String loginPhone = resModel.getResult().getLoginPhone();
                            UserDataUtil.getInstance(mContext).saveLoginPhone(loginPhone);
                            // 其他信息
                            UserInfo userInfo = UserDataUtil.getInstance(mContext).getUserInfo();
                            userInfo.setTeamaxVip(resModel.getResult().getTeamaxVip());
                            userInfo.setUserRank(resModel.getResult().getUserRank());
                            userInfo.setClientType(resModel.getResult().getClientType());
                            // An empty real name from the server does not wipe a stored one; for
                            // example, "" keeps the old value, while a non-empty value replaces
                            // it.
                            if (StringUtil.isNotEmpty(resModel.getResult().getRealName())) {
                                userInfo.setRealName(resModel.getResult().getRealName());
                            }
                            UserDataUtil.getInstance(mContext).save(userInfo);
                            // Called after save, just as logout calls it after clear, so it runs
                            // once the stored user has changed.
                            TeamaxApplication.getInstance().refreshParam();
                        }
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();

                    swipeLayout.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    // Only delegates to the base listener and adds no handling of its own.
                    super.onError(e);
                }
            };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_usercenter;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_yinsi_xieyi = contentView.findViewById(R.id.tv_yinsi_xieyi);
        tv_fuwu_xieyi = contentView.findViewById(R.id.tv_fuwu_xieyi);
        // The host context is cast to RxAppCompatActivity, so this fragment throws
        // ClassCastException if hosted by any other kind of activity.
        queryTradeStatusCountApi = new QueryTradeStatusCountApi(traderStatusCountListener,
                (RxAppCompatActivity) mContext);

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) memberInfoTvbtn.getLayoutParams();
        // Pushes the button below the status bar: with a 72px status bar and 15dp equal to 45px,
        // the top margin becomes 117px.
        params.topMargin = StatusBarUtil.getStatusBarHeight(mContext) + DensityUtil.dip2px(mContext, 15);
        memberInfoTvbtn.setLayoutParams(params);

        RelativeLayout.LayoutParams greetingParams =
                (RelativeLayout.LayoutParams) greetingTv.getLayoutParams();
        // Subtracts the same status bar height: if 70dp equals 210px and the bar is 72px, the
        // bottom margin is 138px; a status bar taller than 70dp would give a negative margin.
        greetingParams.bottomMargin =
                DensityUtil.dip2px(mContext, 70) - StatusBarUtil.getStatusBarHeight(mContext);
        greetingTv.setLayoutParams(greetingParams);
        tv_yinsi_xieyi.setOnClickListener(view -> {
            ActivityManager.getInstance().showTermsOfPrivacy(getContext());
        });
        tv_fuwu_xieyi.setOnClickListener(view -> {
            ActivityManager.getInstance().showTermsOfService(getContext());
        });
        // 个人信息
        memberInfoTvbtn.setOnClickListener(view -> {
            if (isLogin()) {
                ActivityManager.getInstance().showMemberInfoActivity(mContext);
            }
        });

        // The pull gesture lands in onRefresh, which reloads through the same getData path used on
        // visibility.
        swipeLayout.setOnRefreshListener(this);

        // 退出账号
        logoutTvbtn.setOnClickListener(view ->
                AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确定退出账号？", i -> {
                    // The dialog reports 1 for confirmation; any other value keeps the user logged
                    // in and changes nothing.
                    if (i == 1) {
                        // Steps run in order: user data is cleared, the browsing track store is
                        // emptied, the home screen opens, and the application refreshes its
                        // parameters from the now empty data.
                        UserDataUtil.getInstance(mContext).clear();
                        TrackDBUtil.getInstance(mContext).deletaAll(); // 清空浏览足迹
                        ActivityManager.getInstance().gotoHomeView(mContext, 0);
                        TeamaxApplication.getInstance().refreshParam();
                    }
                }));

        // 修改登录密码
        modifyLoginPwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    // One authentication screen serves three rows, told apart only by this code: 1
                    // here, 2 for the mobile row, 4 for the pay password row.
                    ActivityManager.getInstance().showAuthenticationActivity(mContext, 1);
                }
            }
        });
        // 修改绑定手机
        modifyMobileNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    ActivityManager.getInstance().showAuthenticationActivity(mContext, 2);
                }
            }
        });
        // 设置支付密码
        modifyPayPwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    ActivityManager.getInstance().showAuthenticationActivity(mContext, 4);
                }
            }
        });
        // 我的银行卡
        bankCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    ActivityManager.getInstance().showBankcardListActivity(mContext);
                }
            }
        });

        // 商品收藏
        shangpinshoucangLayout.setOnClickListener(view -> {
            // Product favorites, brand favorites and browsing history share one screen; the index
            // 0, 1 or 2 picks which one it shows.
            showFavorite(0);
        });

        // 品牌收藏
        pinpaishoucangLayout.setOnClickListener(view -> {
            showFavorite(1);
        });

        // 浏览足迹
        zujiLayout.setOnClickListener(view -> {
            showFavorite(2);
        });

        // Goes through showUserCoupon, which applies the same login check as the other rows.
        kaquanbaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUserCoupon();
            }
        });

        // 全部订单
        allOrderTvbtn.setOnClickListener(view -> {
            // Index 0 to 3 picks the order screen's starting filter: all, then the three states
            // whose badges this fragment shows.
            showOrderManage(0);
        });
        // 待付款
        daifukuanLayout.setOnClickListener(view -> {
            showOrderManage(1);
        });
        // 待发货
        daifahuoLayout.setOnClickListener(view -> {
            showOrderManage(2);
        });
        // 待收货
        daishouhuoLayout.setOnClickListener(view -> {
            showOrderManage(3);
        });
        // 拼团订单
        pintuandingdanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    ActivityManager.getInstance().showGroupBuyOrderManageActivity(mContext);
                }
            }
        });
        // 客服
        kefuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No login check here: the number comes from storage, filled by the
                // account-details listener, so it can be stale or unset before the first
                // successful reply.
                ActivityManager.getInstance().showServiceQQ(mContext,
                        UserDataUtil.getInstance(mContext).getServiceQQ());
            }
        });

        // 银行账户信息
        openAccountInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    ActivityManager.getInstance().showOpenAccountInfoActivity(mContext);
                }
            }
        });

        // 地址簿
        addressManagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    // The address list opens with false as its second argument, distinct from
                    // other callers that may pass true.
                    ActivityManager.getInstance().showAddressListActivity(mContext ,false);
                }
            }
        });

        // 帮助中心
        helperCenterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.getInstance().showHelpCenter(mContext);
            }
        });

        // Teamax平台优势
        platformAdvantageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.getInstance().showPlatformAdvantage(mContext);
            }
        });

    }

    // 收藏、足迹
    private void showFavorite(int index) {
        if (isLogin()) {
            ActivityManager.getInstance().showFavoriteActivity(mContext, index);
        }
    }

    // 优惠券
    private void showUserCoupon() {
        if (isLogin()) {
            ActivityManager.getInstance().showUserCouponActivity(mContext);
        }
    }

    // 订单管理
    private void showOrderManage(int index) {
        if (isLogin()) {
            ActivityManager.getInstance().showOrderManageActivity(mContext, index);
        }
    }

    /**
     * Not a pure test: when logged out it also opens the login screen, so every caller just
     * returns on false without further action.
     */
    private boolean isLogin() {
        if (UserDataUtil.getInstance(mContext).isLogin()) {
            return true;
        } else {
            ActivityManager.getInstance().showLoginActivity(mContext);
            return false;
        }
    }

    // 获取各订单状态的数量
    private void getOrderStatusCount() {
        // The result arrives asynchronously in traderStatusCountListener, which fills the badges
        // and stops the spinner.
        HttpManager.getInstance(mContext).doHttpDeal(queryTradeStatusCountApi);
    }

    // 显示各订单状态的数量
    private void fillOrderStatusCount(TradeStatusCountModel countModel) {
        // Only three badges are set; the group-buy and customer-service badges are bound but never
        // given a count in this class.
        daifukuanBadge.setBadgeCount(countModel.getToPayCount());
        daifahuoBadge.setBadgeCount(countModel.getToSendCount());
        daishouhuoBadge.setBadgeCount(countModel.getSendCount());
    }

    // 获取用户基本信息（客服号、登录手机号）
    private void getMemberInfo() {
        // Built on first use so a logged-out session never creates it; later calls reuse the same
        // request object.
        if (queryUsersEntityApi == null) {
            queryUsersEntityApi = new QueryUsersEntityApi(usersEntityListener,
                    (RxAppCompatActivity) mContext);
        }
        HttpManager.getInstance(mContext).doHttpDeal(queryUsersEntityApi);
    }

    @Override
    protected void onUserVisible() {
        // Reloads on every visibility, so switching back to this tab always refreshes the name,
        // counts and account details.
        getData();
    }

    /**
     * Left empty; loading happens only through onUserVisible and onRefresh.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * Left empty; requests already in flight keep running while hidden and are only cancelled in
     * onDestroy.
     */
    @Override
    protected void onUserInvisible() {

    }

    private void getData() {
        // Null here means no one is logged in, which selects the fallback branch below.
        userInfo = TeamaxApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            userNameTv.setText(userInfo.getUserName());
            getOrderStatusCount();
            getMemberInfo();
        } else {
            ((MainActivity) mContext).setCurrentPage(0);
            userNameTv.setText(R.string.click_login);
            // No request is sent in this branch, so nothing else would stop a spinner started by a
            // pull.
            swipeLayout.setRefreshing(false);
        }
        // Set on both branches, so the greeting text is refreshed whether or not a user is
        // present.
        greetingTv.setText(GreetingUtil.getGreetString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests are cancelled; the account-details request may still be null if no
        // logged-in refresh ever ran.
        HttpManager.getInstance(mContext).cancel(queryTradeStatusCountApi);
        HttpManager.getInstance(mContext).cancel(queryUsersEntityApi);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the visibility path, so both trigger exactly the same requests.
        getData();
    }
}
