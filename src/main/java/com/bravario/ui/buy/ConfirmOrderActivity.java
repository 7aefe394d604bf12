/*
 * Shows an order confirmation screen in one of two modes chosen by the "type" intent extra: 2 for
 * a group-buy order, anything else for a regular cart order. Startup builds only that mode's API
 * objects and calls getData, whose listener fills the list through fillData or fillGroupBuyData;
 * these store the held result model and create the adapter. Address or coupon changes send a price
 * request whose listener calls fillOrderPriceData, which writes the new totals back into the held
 * model. Submitting goes through submitOrder or submitGroupbuyOrder, both answered by
 * addTradeListener, and onDestroy cancels the pending requests.
 */
package com.bravario.ui.buy;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.ConfirmOrderAdapter;
import com.bravario.api.AddTradeAndOrderApi;
import com.bravario.api.CalcGroupBuyingChangeCouponApi;
import com.bravario.api.CalcGroupBuyingPostFeeByAddressApi;
import com.bravario.api.ParamMap;
import com.bravario.api.QueryTradeCenterIndexShowApi;
import com.bravario.api.QueryTradeCenterIndexShowByAddressApi;
import com.bravario.api.ShopGroupBuyingTradeApi;
import com.bravario.api.SumbitGroupBuyingTradeAsyncApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.AddressModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.BaseViewTypeModel;
import com.bravario.model.ConfirmOrderAddressModel;
import com.bravario.model.ConfirmOrderMessageModel;
import com.bravario.model.ConfirmOrderPriceModel;
import com.bravario.model.ConfirmOrderProductGroupModel;
import com.bravario.model.ConfirmOrderProductModel;
import com.bravario.model.ConfirmOrderResultModel;
import com.bravario.model.GroupBuyConfirmOrderResultModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 *
 */

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;

    @BindView(R.id.submit_order_tvbtn)
    TextView submitOrderTvbtn;

    /**
     * Read from the "SubmitType" extra (0 when absent) and passed unchanged to
     * AddTradeAndOrderApi; the group-buy submit does not use it.
     */
    private int SubmitType;

    @BindView(R.id.main_rv)
    RecyclerView mainRv;

    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;

    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    private int type;//2、拼团订单支付，其他为普通订单支付

    /**
     * Null until the first successful load builds it; the load error listeners use that null to
     * choose between a full-screen retry view and a toast. Each reload replaces it with a new
     * adapter.
     */
    private ConfirmOrderAdapter orderAdapter;
    /**
     * Rebuilt from scratch on every fill, so rows from an earlier load are never kept.
     */
    private List<BaseViewTypeModel> modelList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra gives 0, which takes the regular-order path everywhere type is compared
        // against 2.
        type = getIntent().getIntExtra("type", 0);
        SubmitType = getIntent().getIntExtra("SubmitType",0);

        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        submitOrderTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeat taps while a submit is in flight; the flag is cleared only by
                // addTradeListener's onNext or onError.
                if (isSubmiting) {
                    return;
                }
                showLoadingBar();
                isSubmiting = true;
                //根据订单类型提交订单信息
                if(type != 2){
                    submitOrder();
                }else{
                    submitGroupbuyOrder();
                }
            }
        });

        // Only the chosen mode's API objects are built here; the other mode's fields stay null for
        // the life of the activity.
        if(type != 2){
            // Regular mode loads the order through comfirmOrderListener and recalculates prices
            // through orderPriceListener.
            queryTradeCenterIndexShowApi = new QueryTradeCenterIndexShowApi(comfirmOrderListener, (RxAppCompatActivity) mActivity);
            queryTradeCenterIndexShowByAddressApi = new QueryTradeCenterIndexShowByAddressApi(orderPriceListener, (RxAppCompatActivity) mActivity);
        }else{
            shopGroupBuyingTradeApi = new ShopGroupBuyingTradeApi(groupBuyConfirmOrderListener, (RxAppCompatActivity) mActivity);
            // The "param" extra is JSON parsed into a ParamMap and set once, so every group-buy
            // reload sends the same request parameters.
            ParamMap map=JSON.parseObject(getIntent().getStringExtra("param"), ParamMap.class);
            shopGroupBuyingTradeApi.setParam(map);
            calcGroupBuyingPostFeeByAddressApi = new CalcGroupBuyingPostFeeByAddressApi(groupBuyCalcPriceListener, (RxAppCompatActivity) mActivity);
        }

        // Initial load; pull-to-refresh and the retry views call the same method.
        getData();
    }

    /**
     * 确认订单
     */
    private HttpOnNextListener<BaseObjectResModel<ConfirmOrderResultModel>> comfirmOrderListener = new HttpOnNextListener<BaseObjectResModel<ConfirmOrderResultModel>>() {
        @Override
        public void onNext(BaseObjectResModel<ConfirmOrderResultModel> model) {
            // Status 1 is success; any other status shows the server message as an empty-state
            // view instead of a list.
            if (model.getStatus() == 1) {
                fillData(model.getResult());
            } else {
                showNoData(model.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // With no adapter nothing has been shown yet, so a full-screen timeout with retry is
            // used; once a list exists it stays and only a toast appears.
            if (orderAdapter == null) {
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            } else {
                ToastUtil.showToast(mActivity, R.string.neterror);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Clears the loading bar and the pull-to-refresh spinner started by getData or a
            // swipe.
            hideHintView();
            swipeLayout.setRefreshing(false);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<ConfirmOrderPriceModel>> orderPriceListener = new HttpOnNextListener<BaseObjectResModel<ConfirmOrderPriceModel>>() {
        @Override
        public void onNext(BaseObjectResModel<ConfirmOrderPriceModel> model) {
            // A non-1 status is ignored, so the previously shown price stays on screen.
            if (model.getStatus() == 1) {
                fillOrderPriceData(model.getResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    /**
     * 添加交易、添加订单
     */
    private HttpOnNextListener<BaseObjectResModel<String>> addTradeListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> model) {
            // On success the result string goes to the checkout screen with groupType 0 for a
            // regular order or 1 for group-buy, and this activity finishes.
            if (model.getStatus() == 1) {
                int groupType;
                if(type != 2){
                    groupType = 0;
                }else {
                    groupType = 1;
                }
                ActivityManager.getInstance().showCheckoutActivity(mActivity, model.getResult(), ConfirmOrderActivity.class.getName(), groupType);
                finish();
            } else {
                ToastUtil.showToast(mActivity, model.getMsg());
            }
            // Cleared on both the success and the failure status so the button can be used again.
            isSubmiting = false;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
            isSubmiting = false;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Only hides the loading bar shown by the submit click; the swipe spinner is not
            // involved in submitting.
            hideHintView();
        }
    };

    /**
     * The group-buy counterpart of orderPriceListener; it feeds the same fillOrderPriceData.
     */
    private HttpOnNextListener<BaseObjectResModel<ConfirmOrderPriceModel>> groupBuyCalcPriceListener = new HttpOnNextListener<BaseObjectResModel<ConfirmOrderPriceModel>>() {
        @Override
        public void onNext(BaseObjectResModel<ConfirmOrderPriceModel> model) {
            if (model.getStatus() == 1) {
                fillOrderPriceData(model.getResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<GroupBuyConfirmOrderResultModel>> groupBuyConfirmOrderListener = new HttpOnNextListener<BaseObjectResModel<GroupBuyConfirmOrderResultModel>>() {
        @Override
        public void onNext(BaseObjectResModel<GroupBuyConfirmOrderResultModel> model) {
            // Same status rule as the regular load: 1 fills the list, anything else shows the
            // message as an empty state.
            if (model.getStatus() == 1) {
                fillGroupBuyData(model.getResult());
            } else {
                showNoData(model.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (orderAdapter == null) {
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            } else {
                ToastUtil.showToast(mActivity, R.string.neterror);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
            swipeLayout.setRefreshing(false);
        }
    };

    //-----------------------------------------以下为交易数据部分设置-----------------------------------------//
    /**
     * 拿数据
     */
    private void getData() {
        // The loading bar is hidden again in the load listener's onComplete.
        showLoadingBar();
        if(type != 2){
            // The user ID is set on every call, so a reload always uses the current user.
            queryTradeCenterIndexShowApi.setParam(TeamaxApplication.getInstance().getUserID());
            HttpManager.getInstance(mActivity).doHttpDeal(queryTradeCenterIndexShowApi);
        }else{
            // Reuses the parameters set once in initViewsAndEvents.
            HttpManager.getInstance(mActivity).doHttpDeal(shopGroupBuyingTradeApi);
        }
    }


    /**
     * 根据地址、优惠券ID获取价格
     *
     * @param addressId
     */
    private void getOrderPriceData(String addressId, String couponId) {
        // The reply is handled by orderPriceListener, which hands it to fillOrderPriceData.
        queryTradeCenterIndexShowByAddressApi.setParam(TeamaxApplication.getInstance().getUserID(), addressId, couponId);
        HttpManager.getInstance(mActivity).doHttpDeal(queryTradeCenterIndexShowByAddressApi);
    }

    /**
     * 填充订单价格数据
     *
     * @param priceModel
     */
    private void fillOrderPriceData(ConfirmOrderPriceModel priceModel) {
        // The order's price is mirrored back into the held result model. submitOrder sends
        // confirmOrderResultModel.getTotalPay() and submitGroupbuyOrder sends the group-buy coupon
        // ID and reduction, so without this the submit would carry the totals from the first load.
        // Goods pay is taken from the held model, not from the price response.
        if (confirmOrderResultModel != null) {
            priceModel.setGoodsPay(confirmOrderResultModel.getGoodsPay());
            confirmOrderResultModel.setCouponID(priceModel.getCouponID());
            confirmOrderResultModel.setTotalPay(priceModel.getTotalPay());
        }
        // Only one held model is non-null in practice, because each is set only by its own mode's
        // fill method.
        if (groupBuyConfirmOrderResultModel != null) {
            priceModel.setGoodsPay(groupBuyConfirmOrderResultModel.getTotalFee());
            groupBuyConfirmOrderResultModel.setCouponID(priceModel.getCouponID());
            groupBuyConfirmOrderResultModel.setPayment(priceModel.getTotalPay());
            groupBuyConfirmOrderResultModel.setReduce(priceModel.getReduce());
        }
        // Price requests are only sent from fillData, the coupon popup or an address result, all
        // of which run after an adapter exists.
        orderAdapter.refreshPrice(priceModel);
        totalPriceTv.setText(StringUtil.formatPrice(priceModel.getTotalPay(), 2));
    }


    //--------------以下为交易、订单部分设置-------------//

    private boolean isSubmiting = false;

    /**
     * 添加交易、添加订单
     */
    private AddTradeAndOrderApi addTradeAndOrderApi;

    /**
     * 确认订单
     */
    private QueryTradeCenterIndexShowApi queryTradeCenterIndexShowApi;

    /**
     * 交易中心   购物车（选择地址获取商品信息和价格信息）
     */
    private QueryTradeCenterIndexShowByAddressApi queryTradeCenterIndexShowByAddressApi;

    /**
     * 拼团订单信息
     */
    private ShopGroupBuyingTradeApi shopGroupBuyingTradeApi;

    private GroupBuyConfirmOrderResultModel groupBuyConfirmOrderResultModel;
    private CalcGroupBuyingPostFeeByAddressApi calcGroupBuyingPostFeeByAddressApi;
    private CalcGroupBuyingChangeCouponApi calcGroupBuyingChangeCouponApi;

    private ConfirmOrderResultModel confirmOrderResultModel;


    /**
     * 提交订单
     */
    private SumbitGroupBuyingTradeAsyncApi sumbitGroupBuyingTradeAsyncApi;

    /**
     * 填充订单数据
     */
    private void fillData(final ConfirmOrderResultModel model) {
        // Stored before the address check so the model is held even when the fill-address hint is
        // shown instead of a list.
        confirmOrderResultModel = model;
        final List<ConfirmOrderProductGroupModel> productGroupModels = model.getCartTradeCenterBidList();
        List<ConfirmOrderAddressModel> addressModels = model.getUserAddress();
        // With no saved address, the fill-address hint replaces the list and no adapter is built
        // or price requested.
        if (CollectionUtil.isEmpty(addressModels)) {
            showFillAddressTips();
            return;
        }
        AddressModel defaultAddressModel = addressModels.get(0);
        // On a reload the address the user picked earlier is kept if its ID is still in the list;
        // if several match, the last one wins, otherwise the first address is used.
        if (orderAdapter != null && orderAdapter.getAddressModel() != null) {
            for (AddressModel addressModel : addressModels) {
                if (addressModel.getAddressID() == orderAdapter.getAddressModel().getAddressID()) {
                    defaultAddressModel = addressModel;
                }
            }
        }
        //设置列表数据
        modelList = new ArrayList<>();

        // Row order the adapter renders: a type-21 row, each product group, a message row, then
        // type-25 and type-22 rows; fillGroupBuyData builds the same layout.
        modelList.add(new BaseViewTypeModel(21));
        modelList.addAll(productGroupModels);
        modelList.add(new ConfirmOrderMessageModel());
        modelList.add(new BaseViewTypeModel(25));
        modelList.add(new BaseViewTypeModel(22));

        // Starting price taken from the load response; it is shown until the price request below
        // returns.
        ConfirmOrderPriceModel priceModel = new ConfirmOrderPriceModel();
        priceModel.setCouponID(model.getCouponID());
        priceModel.setGoodsPay(model.getGoodsPay());
        priceModel.setIsVipUse(model.getIsVipUse());
        priceModel.setPostFee(model.getPostFee());
        priceModel.setPromoReducePrice(model.getPromoReducePrice());
        priceModel.setReduce(model.getReduce());
        priceModel.setTotalPay(model.getTotalPay());

        // A new adapter on every load, so an earlier address choice survives only through the
        // matching loop above.
        orderAdapter = new ConfirmOrderAdapter(modelList, mActivity, defaultAddressModel, priceModel);
        mainRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mainRv.setAdapter(orderAdapter);

        totalPriceTv.setText(StringUtil.formatPrice(model.getTotalPay(), 2));
        bottomLayout.setVisibility(View.VISIBLE);


        orderAdapter.setOnConfirmOrderClickListener(new ConfirmOrderAdapter.OnConfirmOrderClickListener() {
            @Override
            public void onAddressClick() {
                ActivityManager.getInstance().showAddressListActivity(mActivity, true);
            }

            @Override
            public void onCouponSelectClick() {
                // Goods pay, coupon and reduce come from the adapter's current price model, so the
                // popup reflects the latest recalculation rather than the first load.
                showCouponPop(getGoodsIds(model.getCartTradeCenterBidList()), type, orderAdapter.getConfirmOrderPriceModel().getGoodsPay(), orderAdapter.getConfirmOrderPriceModel().getCouponID(), orderAdapter.getConfirmOrderPriceModel().getReduce(), orderAdapter.getAddressModel().getAddressID() + "");
            }
        });

        //获取完整的金额信息
        getOrderPriceData(defaultAddressModel.getAddressID() + "", model.getCouponID());
    }

    //获取购物车里面所有商品的购物车ID
    private List<String> getGoodsIds(List<ConfirmOrderProductGroupModel> model) {
        // Flattens every group's products in order; for example groups holding 2 and 1 products
        // give 3 cart IDs, and an empty group list gives an empty result.
        List<String> goodsIds = new ArrayList<>();
        Iterator<ConfirmOrderProductGroupModel> iterator = model.iterator();
        while (iterator.hasNext()) {
            for (ConfirmOrderProductModel product : iterator.next().getCartTradeBidGoodsList()) {
                goodsIds.add(product.getCartID());
            }
        }
        return goodsIds;
    }

    /**
     * Both callers pass the activity's type field, so type and this.type carry the same value
     * here.
     */
    private void showCouponPop(List<String> goodIds, int type, double goodsPrice, String couponId, double reduce, String addressId) {
        final ConfirmOrderCouponPop couponPop = new ConfirmOrderCouponPop(mActivity);
        couponPop.showAtBottom(contentView);
        couponPop.setData(goodIds, TeamaxApplication.getInstance().getUserID(), type, goodsPrice, couponId, reduce, addressId, this.type,groupBuyConfirmOrderResultModel);
        couponPop.setOnCouponClickListener(new ConfirmOrderCouponPop.OnCouponClickListener() {
            @Override
            public void onConfirmClick(String couponId) {
                // The popup closes first, then the price is recalculated for the current mode with
                // the chosen coupon; fillOrderPriceData then stores that coupon in the held model.
                couponPop.dismiss();
                if(ConfirmOrderActivity.this.type != 2){
                    getOrderPriceData(orderAdapter.getAddressModel().getAddressID() + "", couponId);
                }else{
                    getGroupBuyOrderPriceData(groupBuyConfirmOrderResultModel,couponId);
                }

            }
        });
    }

    /**
     * Sends user, sale, goods, SKU and quantity from the held group-buy model, plus the address
     * currently selected in the adapter; the reply goes to groupBuyCalcPriceListener.
     */
    private void getGroupBuyOrderPriceData(GroupBuyConfirmOrderResultModel groupBuyData,String couponId){
        calcGroupBuyingPostFeeByAddressApi.setParam(
                TeamaxApplication.getInstance().getUserID()
                ,groupBuyData.getSaleID()
                ,groupBuyData.getTradeGoods().getGoodsID()
                ,groupBuyData.getSkuProductID()
                ,groupBuyData.getNum()
                ,orderAdapter.getAddressModel().getAddressID() +""
                ,couponId);
        HttpManager.getInstance(mActivity).doHttpDeal(calcGroupBuyingPostFeeByAddressApi);
    }

    private void fillGroupBuyData(final GroupBuyConfirmOrderResultModel model){

        // Stored before the address check, matching fillData.
        groupBuyConfirmOrderResultModel =model;

        // The single group-buy item is wrapped as one group holding one product, so the shared
        // adapter renders it like a cart order; the group's payment is the total fee and its count
        // is the quantity.
        List<ConfirmOrderProductGroupModel> productGroupModels = new ArrayList<>();
        List<ConfirmOrderProductModel> productModels = new ArrayList<>();

        ConfirmOrderProductGroupModel productGroupModel = new ConfirmOrderProductGroupModel();
        ConfirmOrderProductModel productModel = new ConfirmOrderProductModel();

        productGroupModel.setCompany(model.getTradeGoods().getCompany());
        productGroupModel.setUserToBidPayment(model.getTotalFee());
        productGroupModel.setSkuProductCount(model.getNum());

        productModel.setBuyQuantity(model.getNum());
        productModel.setGoodsName(model.getTradeGoods().getGoodsName());
        productModel.setPic_Thumb_Url(model.getPicUrl());
        productModel.setGoodsPrice(model.getPrice());
        productModel.setSkuProperties(model.getSkuProperties());

        productModels.add(productModel);
        productGroupModel.setCartTradeBidGoodsList(productModels);
        productGroupModels.add(productGroupModel);

        List<AddressModel> addressModels = model.getUserAddressList();
        // No saved address shows the fill-address hint and stops before any adapter is built.
        if (CollectionUtil.isEmpty(addressModels)) {
            showFillAddressTips();
            return;
        }
        // Always the first address; unlike fillData there is no carry-over of an earlier choice on
        // reload.
        AddressModel defaultAddressModel = addressModels.get(0);

        //设置列表数据
        modelList = new ArrayList<>();
        modelList.add(new BaseViewTypeModel(21));
        modelList.addAll(productGroupModels);
        modelList.add(new ConfirmOrderMessageModel());
        modelList.add(new BaseViewTypeModel(25));
        modelList.add(new BaseViewTypeModel(22));

        ConfirmOrderPriceModel priceModel = new ConfirmOrderPriceModel();
        priceModel.setCouponID(model.getCouponID());
        priceModel.setGoodsPay(model.getTotalFee());
        priceModel.setPostFee(model.getPostFee());
        // Promo reduce is set to a fixed -1.0 rather than taken from the response.
        priceModel.setPromoReducePrice(-1.0);
        priceModel.setReduce(model.getReduce());
        priceModel.setTotalPay(model.getPayment());

        orderAdapter = new ConfirmOrderAdapter(modelList, mActivity, defaultAddressModel, priceModel);
        mainRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mainRv.setAdapter(orderAdapter);

        // No price request follows here, so the totals shown come from the load response until the
        // address or coupon changes.
        totalPriceTv.setText(StringUtil.formatPrice(model.getPayment(), 2));
        bottomLayout.setVisibility(View.VISIBLE);

        orderAdapter.setOnConfirmOrderClickListener(new ConfirmOrderAdapter.OnConfirmOrderClickListener() {
            @Override
            public void onAddressClick() {
                ActivityManager.getInstance().showAddressListActivity(mActivity, true);
            }

            @Override
            public void onCouponSelectClick() {
                // The group-buy order has one goods ID, wrapped into a one-element list for the
                // popup.
                showCouponPop(getGoodsIds(model.getTradeGoods().getGoodsID()), type, orderAdapter.getConfirmOrderPriceModel().getGoodsPay(), orderAdapter.getConfirmOrderPriceModel().getCouponID(), orderAdapter.getConfirmOrderPriceModel().getReduce(), orderAdapter.getAddressModel().getAddressID() + "");
            }
        });
    }

    /**
     * Overload used by the group-buy path; it returns a list holding just the given ID.
     */
    private List<String> getGoodsIds(String goodIds) {
        List<String> goodsIds = new ArrayList<>();
        goodsIds.add(goodIds);
        return goodsIds;
    }


    /**
     * The first handler closes the screen; the second opens the address editor with null, as for a
     * new address.
     */
    private void showFillAddressTips() {
        mHintViewHelperController.showFillAddressTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().showAddressEditActivity(mActivity, null);
            }
        });
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Built on first submit and reused for later attempts.
        if (addTradeAndOrderApi == null) {
            addTradeAndOrderApi = new AddTradeAndOrderApi(addTradeListener, (RxAppCompatActivity) mActivity);
        }

        // One map per product across all groups, keyed CartID, GoodsID, Quantity and SkuProductID.
        List<Map<String, Object>> paramProductList = new ArrayList<>();
        for (ConfirmOrderProductGroupModel groupModel : confirmOrderResultModel.getCartTradeCenterBidList()) {
            for (ConfirmOrderProductModel productModel : groupModel.getCartTradeBidGoodsList()) {
                Map<String, Object> paramProduct = new HashMap<>();
                paramProduct.put("CartID", productModel.getCartID());
                paramProduct.put("GoodsID", productModel.getGoodsID());
                paramProduct.put("Quantity", productModel.getBuyQuantity());
                paramProduct.put("SkuProductID", productModel.getSkuProductID());
                paramProductList.add(paramProduct);
            }
        }
        // Total pay comes from the held model, which fillOrderPriceData keeps in step with the
        // latest recalculation; the coupon comes from the adapter's price model. The 0, "" and ""
        // arguments are fixed.
        addTradeAndOrderApi.setParam(orderAdapter.getAddressModel(),
                TeamaxApplication.getInstance().getUserID(),
                paramProductList,
                orderAdapter.getBuyMessage(),
                0,
                "",
                "",
                confirmOrderResultModel.getTotalPay(),
                SubmitType, orderAdapter.getConfirmOrderPriceModel().getCouponID());
        HttpManager.getInstance(mActivity).doHttpDeal(addTradeAndOrderApi);
    }

    /**
     * 提交拼团订单
     */
    private void submitGroupbuyOrder() {
        // Shares addTradeListener with the regular submit, which picks the checkout group type
        // from the activity's type field.
        if (sumbitGroupBuyingTradeAsyncApi == null) {
            sumbitGroupBuyingTradeAsyncApi = new SumbitGroupBuyingTradeAsyncApi(addTradeListener, (RxAppCompatActivity) mActivity);
        }
        // Coupon ID and reduce are read from the held group-buy model, which fillOrderPriceData
        // updates after every recalculation.
        sumbitGroupBuyingTradeAsyncApi.setParam(
                orderAdapter.getAddressModel(),
                TeamaxApplication.getInstance().getUserID(),
                groupBuyConfirmOrderResultModel,
                orderAdapter.getBuyMessage(),
                groupBuyConfirmOrderResultModel.getCouponID(),
                groupBuyConfirmOrderResultModel.getReduce());
        HttpManager.getInstance(mActivity).doHttpDeal(sumbitGroupBuyingTradeAsyncApi);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 returns an "addressModel" extra. On OK with a non-null address, the adapter
        // takes it and the price is recalculated with the held coupon; any other result code
        // reloads everything. Request 3 reloads only on OK.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                AddressModel addressModel = (AddressModel) data.getSerializableExtra("addressModel");
                if (addressModel != null) {
                    orderAdapter.setAddressModel(addressModel);
                    if(type != 2){
                        getOrderPriceData(addressModel.getAddressID() + "", confirmOrderResultModel.getCouponID());
                    }else{
                        getGroupBuyOrderPriceData(groupBuyConfirmOrderResultModel,groupBuyConfirmOrderResultModel.getCouponID());
                    }
                }
            } else {
                getData();
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                getData();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every API field is cancelled so replies do not reach a destroyed activity; fields for
        // the unused mode, or never used, may be null here.
        HttpManager.getInstance(mActivity).cancel(addTradeAndOrderApi);
        HttpManager.getInstance(mActivity).cancel(queryTradeCenterIndexShowApi);
        HttpManager.getInstance(mActivity).cancel(shopGroupBuyingTradeApi);
        HttpManager.getInstance(mActivity).cancel(sumbitGroupBuyingTradeAsyncApi);
        HttpManager.getInstance(mActivity).cancel(queryTradeCenterIndexShowByAddressApi);
        HttpManager.getInstance(mActivity).cancel(calcGroupBuyingPostFeeByAddressApi);
        HttpManager.getInstance(mActivity).cancel(calcGroupBuyingChangeCouponApi);
    }
}
