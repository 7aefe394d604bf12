/*
 * Shows a bottom popup where the user picks a coupon for an order from two tabs, usable and
 * unusable coupons, each filled by its own list request. setData stores the order context, sets
 * both requests' parameters and starts them; the HttpOnNextListener fields take the replies and
 * build or refresh the adapters. Picking a usable coupon sends a price request, group-buy when
 * productType is 2 and address-based otherwise, whose reply rewrites tipsTv, and the confirm
 * button passes the adapter's selected id to OnCouponClickListener. Showing dims the host activity
 * window; dismiss restores it and cancels the list and address price requests.
 */
package com.bravario.ui.buy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.VaildCouponAdapter;
import com.bravario.api.CalcGroupBuyingPostFeeByAddressApi;
import com.bravario.api.QueryCouponForTradeApi;
import com.bravario.api.QueryCouponForTradeUnsableApi;
import com.bravario.api.QueryTradeCenterIndexShowByAddressApi;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.ConfirmOrderPriceModel;
import com.bravario.model.GroupBuyConfirmOrderResultModel;
import com.bravario.model.UserCouponModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * The context passed in must be both an Activity and an RxAppCompatActivity, because init and
 * show/dismiss cast it to each and would throw a ClassCastException otherwise.
 */
public class ConfirmOrderCouponPop extends PopupWindow {

    private Context mContext;
    private View popView;
    @BindView(R.id.close_ivbtn)
    ImageView closeIvbtn;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.valid_coupon_rv)
    RecyclerView validCouponRv;
    @BindView(R.id.in_valid_coupon_rv)
    RecyclerView inValidCouponRv;
    @BindView(R.id.view_switcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.valid_coupon_tv)
    TextView validCouponTv;
    @BindView(R.id.valid_coupon_line)
    View validCouponLine;
    @BindView(R.id.valid_layout)
    LinearLayout validLayout;
    @BindView(R.id.invalid_coupon_tv)
    TextView invalidCouponTv;
    @BindView(R.id.invalid_coupon_line)
    View invalidCouponLine;
    @BindView(R.id.invalid_layout)
    LinearLayout invalidLayout;
    @BindView(R.id.confirm_tvbtn)
    TextView confirmTvbtn;

    private OnCouponClickListener onCouponClickListener;

    /**
     * Both tabs use the same adapter class; only the usable one is given the initial selection and
     * an item click handler.
     */
    private VaildCouponAdapter vaildCouponAdapter;
    private VaildCouponAdapter invaildCouponAdapter;

    private QueryCouponForTradeApi queryCouponForTradeApi;
    private QueryCouponForTradeUnsableApi queryCouponForTradeUnsableApi;

    /**
     * Cached replies: while a list is null or empty, switching to its tab requests it again, and
     * once filled it is reused without a new request.
     */
    private List<UserCouponModel> validCouponList;
    private List<UserCouponModel> invalidCouponList;
    /**
     * Initial selection from setData; it reaches the adapter only when the usable adapter is first
     * created, since later replies call refresh with the list alone.
     */
    private String selectCouponId;

    private HttpOnNextListener<BaseListResModel<UserCouponModel>> validCouponListener = new HttpOnNextListener<BaseListResModel<UserCouponModel>>() {
        @Override
        public void onNext(BaseListResModel<UserCouponModel> res) {
            // Only status 1 is used; any other status leaves the cached list and the tab
            // unchanged.
            if (res.getStatus() == 1) {
                fillVaildCouponData(res.getResult());
            }
        }
    };


    private HttpOnNextListener<BaseListResModel<UserCouponModel>> invalidCouponListener = new HttpOnNextListener<BaseListResModel<UserCouponModel>>() {
        @Override
        public void onNext(BaseListResModel<UserCouponModel> res) {
            if (res.getStatus() == 1) {
                fillInVaildCouponData(res.getResult());
            }
        }
    };
    private QueryTradeCenterIndexShowByAddressApi queryTradeCenterIndexShowByAddressApi;
    /**
     * Shared by the address-based and the group-buy price requests, so whichever replies last sets
     * the tip: the reduction formatted to two decimals on status 1, else the server message.
     */
    private HttpOnNextListener<BaseObjectResModel<ConfirmOrderPriceModel>> orderPriceListener = new HttpOnNextListener<BaseObjectResModel<ConfirmOrderPriceModel>>() {
        @Override
        public void onNext(BaseObjectResModel<ConfirmOrderPriceModel> res) {
            if (res.getStatus() == 1) {
                tipsTv.setText(String.format("已选中推荐优惠，使用优惠券1张，共抵扣%s",
                        StringUtil.formatPrice(res.getResult().getReduce(), 2)));
            } else {
                tipsTv.setText(res.getMsg());
            }
        }
    };
    private CalcGroupBuyingPostFeeByAddressApi calcGroupBuyingPostFeeByAddressApi;
    /**
     * Order data for the group-buy price request, stored by setData; it must be non-null when
     * productType is 2, since its getters are called when a coupon is picked.
     */
    private GroupBuyConfirmOrderResultModel groupBuyConfirmOrderResultModel;


    public void setOnCouponClickListener(OnCouponClickListener onCouponClickListener) {
        this.onCouponClickListener = onCouponClickListener;
    }

    public interface OnCouponClickListener {
        void onConfirmClick(String couponId);
    }


    /**
     * init binds the views and builds the list requests before initEvent sets the close handler.
     */
    public ConfirmOrderCouponPop(Context context) {
        super(context);
        this.mContext = context;
        init();
        initEvent();
    }

    private void init() {
        // Inflated with no parent, so the layout params are set by hand below.
        popView = LayoutInflater.from(mContext).inflate(R.layout.view_confirm_order_coupon_pop, null);
        ButterKnife.bind(this, popView);
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Integer math with the multiply first: a 2000-pixel screen gives 2000*4/5 = 1600, and
        // 1999 gives 7996/5 = 1599.
        setHeight(mContext.getResources().getDisplayMetrics().heightPixels * 4 / 5);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popView.setFocusableInTouchMode(true);
        // Stays hidden until a non-empty usable list arrives; whenever it is visible the usable
        // adapter exists, because only fillVaildCouponData sets the list that makes it visible.
        confirmTvbtn.setVisibility(View.GONE);
        validLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToValidCoupon();
            }
        });

        invalidLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToInValidCoupon();
            }
        });

        confirmTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCouponClickListener != null) {
                    // Passes the adapter's current choice, which may be the initial id from
                    // setData or "0" after a pick was undone.
                    onCouponClickListener.onConfirmClick(vaildCouponAdapter.getSelectCouponId());
                }
            }
        });
        validCouponTv.setText(String.format("可用优惠券"));
        invalidCouponTv.setText(String.format("不可用优惠券"));

        // Both list requests are built once here and reused; their parameters come later from
        // setData.
        queryCouponForTradeApi = new QueryCouponForTradeApi(validCouponListener, (RxAppCompatActivity) mContext);
        queryCouponForTradeUnsableApi = new QueryCouponForTradeUnsableApi(invalidCouponListener, (RxAppCompatActivity) mContext);
    }

    private String addressId;
    /**
     * Value 2 sends coupon picks through the group-buy price request; any other value uses the
     * address-based one.
     */
    private int productType;

    //切换到可用优惠券
    private void switchToValidCoupon() {
        validCouponLine.setVisibility(View.VISIBLE);
        invalidCouponLine.setVisibility(View.GONE);
        viewSwitcher.setDisplayedChild(0);
        getVaildCouponData();

    }

    //切换到不可用优惠券
    private void switchToInValidCoupon() {
        validCouponLine.setVisibility(View.GONE);
        invalidCouponLine.setVisibility(View.VISIBLE);
        viewSwitcher.setDisplayedChild(1);
        getInVaildCouponData();
    }

    /**
     * 获取可用优惠券
     */
    private void getVaildCouponData() {
        // Fetches only when nothing is cached, so an empty server reply is requested again on each
        // visit; the confirm button stays hidden until the reply fills the list.
        if (CollectionUtil.isEmpty(validCouponList)) {
            HttpManager.getInstance(mContext).doHttpDeal(queryCouponForTradeApi);
            confirmTvbtn.setVisibility(View.GONE);
        } else {
            confirmTvbtn.setVisibility(View.VISIBLE);
        }
    }

    private void fillVaildCouponData(List<UserCouponModel> list) {
        validCouponList = list;
        // The first reply creates the adapter with the initial selection and the click handler;
        // later replies only refresh the rows.
        if (vaildCouponAdapter == null) {
            vaildCouponAdapter = new VaildCouponAdapter(validCouponList, mContext, selectCouponId);
            validCouponRv.setLayoutManager(new LinearLayoutManager(mContext));
            validCouponRv.setAdapter(vaildCouponAdapter);
            vaildCouponAdapter.setOnItemClickListener(new OnItemClickListener<UserCouponModel>() {
                @Override
                public void onItemClick(UserCouponModel userCouponModel, int position) {
                    // Tapping the selected coupon clears the choice by setting "0", the same value
                    // setData treats as no selection, and sends no price request; tapping any
                    // other coupon selects it and requests a new price.
                    if (userCouponModel.getCouponID().equals(vaildCouponAdapter.getSelectCouponId())) {//取消选择
                        vaildCouponAdapter.setSelectCouponId("0");
                        tipsTv.setText("尚未勾选优惠券");
                    } else {
                        vaildCouponAdapter.setSelectCouponId(userCouponModel.getCouponID());
                        if (productType != 2) {
                            getOrderPriceData(addressId, vaildCouponAdapter.getSelectCouponId());
                        } else {
                            getGroupBuyOrderPriceData(groupBuyConfirmOrderResultModel, vaildCouponAdapter.getSelectCouponId());
                        }
                    }
                }
            });
        } else {
            vaildCouponAdapter.refresh(validCouponList);
        }

        // The count label is updated only for a non-empty list, so an empty reply keeps the
        // previous label text.
        if (!CollectionUtil.isEmpty(validCouponList)) {
            validCouponTv.setText(String.format("可用优惠券(%d)", validCouponList.size()));
            confirmTvbtn.setVisibility(View.VISIBLE);
        } else {
            confirmTvbtn.setVisibility(View.GONE);
        }
    }


    /**
     * 获取不可用优惠券
     */
    private void getInVaildCouponData() {
        // Same caching as the usable list, but the confirm button is left alone here.
        if (CollectionUtil.isEmpty(invalidCouponList)) {
            HttpManager.getInstance(mContext).doHttpDeal(queryCouponForTradeUnsableApi);
        }

    }

    private void fillInVaildCouponData(List<UserCouponModel> list) {
        invalidCouponList = list;
        if(invaildCouponAdapter==null){
            // No selection id and no click handler, so unusable coupons are listed but cannot be
            // picked.
            invaildCouponAdapter = new VaildCouponAdapter(invalidCouponList,mContext);
            inValidCouponRv.setLayoutManager(new LinearLayoutManager(mContext));
            inValidCouponRv.setAdapter(invaildCouponAdapter);
        } else{
            invaildCouponAdapter.refresh(invalidCouponList);
        }
        if (!CollectionUtil.isEmpty(invalidCouponList)) {
            invalidCouponTv.setText(String.format("不可用优惠券(%d)", invalidCouponList.size()));
        }
        // Recomputed from the usable list, because this reply can arrive after the usable one and
        // the button depends only on usable coupons.
        confirmTvbtn.setVisibility(CollectionUtil.isEmpty(validCouponList) ? View.GONE : View.VISIBLE);

    }

    /**
     * 设置参数
     */
    public void setData(List<String> goodsIds, String userId, int priceType,
                        double orderAmount, String selectCouponId, double totolCouponPrice,
                        String addressId, int productType,GroupBuyConfirmOrderResultModel groupBuyConfirmOrderResultModel) {
        // Order of steps: state first, then the default tip, then the request parameters before
        // the fetches that use them, and last the recommended-discount tip, which overrides the
        // default when totolCouponPrice is non-zero. For example, selectCouponId "0" with price 0
        // shows the no-selection tip, while a price of 5 replaces it with the discount tip.
        this.selectCouponId = selectCouponId;
        this.addressId = addressId;
        this.productType = productType;
        this.groupBuyConfirmOrderResultModel=groupBuyConfirmOrderResultModel;
        // Both "0" and an empty id count as no coupon chosen.
        if ("0".equals(selectCouponId)||StringUtil.isEmpty(selectCouponId)) {
            tipsTv.setText("尚未勾选优惠券");
        }
        // Both list requests get the same goods, user, price type and amount, so the two tabs
        // describe the same order.
        queryCouponForTradeApi.setParam(goodsIds, userId, priceType, orderAmount);
        queryCouponForTradeUnsableApi.setParam(goodsIds, userId, priceType, orderAmount);
        // Resets the tab to usable and fetches it if not cached; the unusable list is fetched too
        // so its count label is filled before that tab is opened.
        switchToValidCoupon();
        getInVaildCouponData();
        if (totolCouponPrice != 0) {//有可用的优惠券
            tipsTv.setText(String.format("已选中推荐优惠，使用优惠券1张，共抵扣%s", StringUtil.formatPrice(totolCouponPrice, 2)));
        }
    }


    /**
     * 获取订单价格的数据
     */
    private void getOrderPriceData(String addressID, String couponId) {
        // Built lazily on the first pick and reused; its parameters are set again for each coupon.
        if (queryTradeCenterIndexShowByAddressApi == null) {
            queryTradeCenterIndexShowByAddressApi = new QueryTradeCenterIndexShowByAddressApi(orderPriceListener, (RxAppCompatActivity) mContext);
        }
        // The user id comes from the application singleton rather than from setData.
        queryTradeCenterIndexShowByAddressApi.setParam(TeamaxApplication.getInstance().getUserID(), addressID, couponId);
        HttpManager.getInstance(mContext).doHttpDeal(queryTradeCenterIndexShowByAddressApi);
    }

    /**
     * 团购获取订单价格的数据
     */
    private void getGroupBuyOrderPriceData(GroupBuyConfirmOrderResultModel model, String couponId) {
        if (calcGroupBuyingPostFeeByAddressApi == null) {
            calcGroupBuyingPostFeeByAddressApi = new CalcGroupBuyingPostFeeByAddressApi(orderPriceListener, (RxAppCompatActivity) mContext);
        }
        // Uses the stored addressId field together with the sale, goods, SKU and quantity of the
        // group-buy model.
        calcGroupBuyingPostFeeByAddressApi.setParam(TeamaxApplication.getInstance().getUserID(),
                model.getSaleID(), model.getTradeGoods().getGoodsID(), model.getSkuProductID(),
                model.getNum(), addressId, couponId);
        HttpManager.getInstance(mContext).doHttpDeal(calcGroupBuyingPostFeeByAddressApi);
    }

    private void initEvent() {
        closeIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 从底部显示
     */
    public void showAtBottom(View parent) {
        // Anchored to the bottom edge of the parent's window with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    //设置showatLocation的过程中背景变灰的效果
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Runs after the popup is shown: halves the host window's alpha, sets dimAmount to 0.5 and
        // adds FLAG_DIM_BEHIND, then reapplies the attributes, since changes to the object from
        // getAttributes take effect through setAttributes.
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.5f;
        lp.dimAmount = 0.5f;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    //恢复背景
    @Override
    public void dismiss() {
        // Reached from the close button and from outside touches alike; restores alpha and
        // dimAmount to 1 on the host window and cancels the two coupon-list requests and the
        // address-based price request.
        super.dismiss();
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 1f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        HttpManager.getInstance(mContext).cancel(queryCouponForTradeApi);
        HttpManager.getInstance(mContext).cancel(queryCouponForTradeUnsableApi);
        HttpManager.getInstance(mContext).cancel(queryTradeCenterIndexShowByAddressApi);
    }
}
