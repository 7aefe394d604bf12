/*
 * Shows the signed-in user's cart as promotion groups in a RecyclerView and keeps selection,
 * totals and coupons in step with the server. The cart query, the best-promotion calculation, the
 * promotion change and the post-delete recalculation all report to the shared cartListener, which
 * rebuilds the list through fillCartData. In normal mode the list is redrawn from the server's
 * choose flags, and taps only send the intended selection to the server. Edit mode tracks choices
 * locally in selectedMap, keyed by group BID, and uses them for delete and collect. Deleting runs
 * in two requests: the delete itself, then, on success, a recalculation with the same cart IDs.
 */
package com.bravario.ui.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.CartAdapter;
import com.bravario.api.AddCollectListApi;
import com.bravario.api.CalcGoodsBestPromotionApi;
import com.bravario.api.CartSubmitApi;
import com.bravario.api.ChangeGoodPromotionApi;
import com.bravario.api.DelGoodAndCalcPromotionApi;
import com.bravario.api.DeleteCartApi;
import com.bravario.api.QueryCartIndexShowV2Api;
import com.bravario.api.QueryCartTotalPriceApi;
import com.bravario.api.QueryReceivableCouponMakeApi;
import com.bravario.api.ReceiveCouponApi;
import com.bravario.api.UpdateCartApi;
import com.bravario.common.base.fragment.BaseFragment;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.StatusBarUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.CartItemModelV2;
import com.bravario.model.CartProductItemModel;
import com.bravario.model.CartPromotionGoodsParamModel;
import com.bravario.model.CartPromotionParamModel;
import com.bravario.model.CartResultModel;
import com.bravario.model.CommitGoodsModel;
import com.bravario.model.ReceivableCouponModel;
import com.bravario.model.ReceiveCouponResultModel;
import com.bravario.model.ShopGoodPromotionModel;
import com.bravario.model.UpdateCartResultModel;
import com.bravario.model.UserInfo;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.ui.detail.ReceivableCouponPop;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.bravario.widget.recyclerview.LastItemDecoration;
import com.bravario.widget.swiperefresh.TeamaxSwipeRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered as the adapter's OnCartListener in fillCartData, so row taps, quantity edits, group
 * toggles and promotion switches from the list arrive at the callbacks near the end of this class.
 */
public class CartFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,  CartAdapter.OnCartListener {
    @BindView(R.id.cart_empty_layout)
    LinearLayout cartEmptyLayout;
    @BindView(R.id.cart_content_layout)
    LinearLayout cartContentLayout;
    @BindView(R.id.swipe_layout)
    TeamaxSwipeRefreshLayout swipeLayout;
    @BindView(R.id.edit_tvbtn)
    TextView editTvbtn;
    @BindView(R.id.cart_rv)
    RecyclerView cartRv;
    @BindView(R.id.normal_mode_layout)
    LinearLayout normalModeLayout;
    @BindView(R.id.coupon_tvbtn)
    TextView couponTvbtn;
    @BindView(R.id.del_tvbtn)
    TextView delTvbtn;
    @BindView(R.id.favorite_tvbtn)
    TextView favoriteTvbtn;
    @BindView(R.id.edit_mode_layout)
    LinearLayout editModeLayout;
    @BindView(R.id.select_all_iv)
    ImageView selectAllIv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.promotion_price_tv)
    TextView promotionPriceTv;
    @BindView(R.id.promotion_price_title_tv)
    TextView promotionPriceTitleTv;
    @BindView(R.id.select_all_layout)
    LinearLayout selectAllLayout;
    @BindView(R.id.settle_tvbtn)
    TextView settleTvbtn;
    @BindView(R.id.go_home_tvbtn)
    TextView goHomeTvbtn;

    /**
     * Chooses the selection source everywhere below: false reads product.isChoose() from the last
     * server response, true reads the local selectedMap.
     */
    private boolean isEditMode = false;

    private QueryCartIndexShowV2Api queryCartIndexShowV2Api;
    private DeleteCartApi deleteCartApi;
    /**
     * Rebuilt on each successful non-empty cart response: one entry per group that keeps at least
     * one product whose status is not -1, plus at most one trailing entry holding every status -1
     * product; null until the first such response.
     */
    private List<CartItemModelV2> cartModelList;
    private CartAdapter cartAdapter;
    private UpdateCartApi updateCartApi;
    private AddCollectListApi addCollectListApi;
    private CartSubmitApi cartSubmitApi;
    private QueryCartTotalPriceApi queryCartTotalPriceApi;
    private ChangeGoodPromotionApi changeGoodPromotionApi;
    private CalcGoodsBestPromotionApi calcGoodsBestPromotionApi;
    private DelGoodAndCalcPromotionApi delGoodAndCalcPromotionApi;

    /**
     * Counts products whose status is not -1, including ones that cannot be bought, and is the
     * target the edit-mode select-all check compares against.
     */
    private int vaildCount; //有效商品数
    /**
     * Together with preGroupCount, holds the counts from the previous fill; fillCartData compares
     * them with the new counts to decide whether selectedMap must be rebuilt.
     */
    private int preModelCount; //上次的有效商品数
    private int preGroupCount; //上次的商品组数
    /**
     * Set by updateQuantityListener and consumed once by the next fillCartData, which then asks
     * the server to recalculate promotions for the current selection.
     */
    private boolean isNeedCalcPromotiomPrice;
    /**
     * Cart IDs whose status is neither -1 nor 1; rebuilt on every fill and removed from the
     * edit-mode selection when an order is submitted.
     */
    private Set<String> unableCartId = new HashSet<>(); //不可购买的商品ID集合

    /**
     * Maps a group BID to the cart IDs picked in edit mode; the same map instance is handed to
     * CartAdapter, and changes here are followed by notifyDataSetChanged.
     */
    private Map<String, Set<String>> selectedMap = new HashMap<>();


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the status bar spacer to the real status bar height so content starts below it;
        // the cast requires the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(mContext);
        statusBarView.setLayoutParams(lp);

        swipeLayout.setOnRefreshListener(this);
        editTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is flipped before changeToEditMode runs because checkSelectAllStatus
                // inside it reads isEditMode, not its argument.
                isEditMode = !isEditMode;
                changeToEditMode(isEditMode);
            }
        });
        couponTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponPop();
            }
        });
        delTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showdelCartAlert();
            }
        });
        favoriteTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing isEditMode as includeUnable keeps products that cannot be bought in an
                // edit-mode collect; in normal mode the argument is ignored and only chosen
                // status-1 products are returned.
                List<String> selectCartIdList = getSelectCartIdList(isEditMode);
                if(CollectionUtil.isEmpty(selectCartIdList)){
                    return;
                }
                doCollect(selectCartIdList);
            }
        });
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAll();
            }
        });
        settleTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        goHomeTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)mContext).setCurrentPage(0);
            }
        });

        //避免界面打开自动滚动到recycler
        cartRv.setFocusableInTouchMode(false);
    }

    /**
     * Entering edit mode starts from an empty local selection, removing all group keys, so the
     * select-all icon shows unselected unless there are no valid products. Leaving it reloads the
     * cart, so the list again shows the server's own choose flags.
     */
    private void changeToEditMode(boolean editMode){
        if(editMode) {
            selectedMap.clear();
            checkSelectAllStatus(false);

            editTvbtn.setText(R.string.finish);
            normalModeLayout.setVisibility(View.GONE);
            editModeLayout.setVisibility(View.VISIBLE);
        }else{
            editTvbtn.setText(R.string.edit);
            normalModeLayout.setVisibility(View.VISIBLE);
            editModeLayout.setVisibility(View.GONE);
            refreshData();
        }

        // The adapter exists only after the first non-empty cart response, so a mode switch before
        // then changes the bottom bar alone.
        if(cartAdapter != null) cartAdapter.setEditMode(editMode);
    }

    @Override
    public void refreshData() {
        if(queryCartIndexShowV2Api == null) {
            queryCartIndexShowV2Api = new QueryCartIndexShowV2Api(cartListener, (RxAppCompatActivity) mContext);
        }
        if(UserDataUtil.getInstance(mContext).isLogin()) {
            UserInfo userInfo = UserDataUtil.getInstance(mContext).getUserInfo();
            queryCartIndexShowV2Api.setParam(userInfo.getUserID());
            HttpManager.getInstance(mContext).doHttpDeal(queryCartIndexShowV2Api);

            // Asks MainActivity to refresh its cart count alongside the cart contents.
            getCartCount();
        } else {
            ((MainActivity) mContext).setCurrentPage(0);
        }
    }

    /**
     * Shared by four requests, so any of them, whether a refresh, a selection change, a promotion
     * switch or a post-delete recalculation, ends in a full rebuild of the list from the returned
     * cart.
     */
    private HttpOnNextListener<BaseObjectResModel<CartResultModel>> cartListener
            = new HttpOnNextListener<BaseObjectResModel<CartResultModel>>() {
        @Override
        public void onNext(BaseObjectResModel<CartResultModel> resultModel) {
            if(resultModel.getStatus() == 1){
                fillCartData(resultModel.getResult());
            } else {
                cartEmptyLayout.setVisibility(View.VISIBLE);
                editTvbtn.setVisibility(View.INVISIBLE);
                // Zeroing both counts makes the next non-empty fill see a change and rebuild
                // selectedMap.
                preModelCount = preGroupCount = 0;
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The retry screen is shown only when nothing has been displayed yet; once the list
            // exists, a failed request leaves the old list on screen.
            if(cartAdapter == null) {
                showTimeout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingBar();
                        refreshData();
                    }
                });
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideLoadingBar();

            // Receivable coupons are re-fetched each time a request on this listener completes, so
            // the coupon list follows cart changes.
            getCouponData();
        }
    };


    /**
     * Splits every server group into the products that can still be shown and the status -1 ones,
     * which all move into one combined block. Example: group A with statuses 1, -1 and 2 and group
     * B with only -1 give one kept group A holding the status 1 and 2 products, then one invalid
     * block of two products; vaildCount is 2 and the status-2 cart ID goes into unableCartId.
     */
    public void fillCartData(CartResultModel resultModel){
        List<CartItemModelV2> groupList = resultModel.getCartPromoList();
        if(CollectionUtil.isEmpty(groupList)){
            cartEmptyLayout.setVisibility(View.VISIBLE);
            cartContentLayout.setVisibility(View.GONE);
            editTvbtn.setVisibility(View.INVISIBLE);
            preModelCount = preGroupCount = 0;
            return;
        }
        cartEmptyLayout.setVisibility(View.GONE);
        cartContentLayout.setVisibility(View.VISIBLE);
        editTvbtn.setVisibility(View.VISIBLE);

        // Reset here because the loop below counts from zero on every fill.
        vaildCount = 0;
        // Counts server groups before filtering, so a group whose products are all status -1 still
        // counts toward the change check.
        int productGroupCount = groupList.size();

        cartModelList = new ArrayList<>();
        unableCartId.clear();
        List<CartProductItemModel> invalidItemList = new ArrayList<>(); //所有失效商品
        for(CartItemModelV2 groupItem : groupList){
            // A new group object is filled so the server's list is not modified; the group-level
            // fields are copied only when at least one product survives.
            CartItemModelV2 validItem = new CartItemModelV2();
            List<CartProductItemModel> itemList = new ArrayList<>();
            for(CartProductItemModel cartProductItemModel : groupItem.getCartItemList()){
                if(cartProductItemModel.getStatus() == -1){
                    invalidItemList.add(cartProductItemModel);
                } else {
                    itemList.add(cartProductItemModel);
                    vaildCount++;

                    if(cartProductItemModel.getStatus() != 1){
                        unableCartId.add(cartProductItemModel.getCartID());
                    }
                }
            }
            if(!CollectionUtil.isEmpty(itemList)) {
                validItem.setCartItemList(itemList);
                // Kept groups are tagged 31 and the invalid block below 32; CartAdapter receives
                // these entries.
                validItem.setViewType(31);
                validItem.setBID(groupItem.getBID());
                validItem.setCompany(groupItem.getCompany());
                validItem.setIsAllChoose(groupItem.isIsAllChoose());
                validItem.setSPID(groupItem.getSPID());
                validItem.setPromotion(groupItem.getPromotion());
                validItem.setGiftItem(groupItem.getGiftItem());

                cartModelList.add(validItem);
            }
        }

        //如果有效商品总数或商品组数量改变了, 选中map要重置
        if(preModelCount != vaildCount || preGroupCount != productGroupCount) {
            // The comparison uses counts only. Example: 3 valid products in 2 groups before and 2
            // after a delete differ, so every group gets a fresh empty set keyed by its BID as a
            // string. A quantity change keeps both counts, so the edit-mode picks survive.
            selectedMap.clear();
            for (CartItemModelV2 item : groupList) {
                selectedMap.put(item.getBID() + "", new HashSet<String>());
            }
        }
        // Stored after the check so the next response is compared against this one.
        preModelCount = vaildCount;
        preGroupCount = productGroupCount;

        // Appended last, so the invalid block always renders after every kept group.
        if(!CollectionUtil.isEmpty(invalidItemList)) {
            CartItemModelV2 invalidItem = new CartItemModelV2();
            invalidItem.setViewType(32);
            invalidItem.setCartItemList(invalidItemList);
            cartModelList.add(invalidItem);
        }

        // The first fill wires the RecyclerView once; later fills pass the new list and the same
        // map to refresh, which keeps addItemDecoration from stacking a second divider.
        if(cartAdapter == null) {
            cartAdapter = new CartAdapter(mContext, cartModelList, selectedMap);
            cartRv.setLayoutManager(new LinearLayoutManager(mContext));
            cartRv.addItemDecoration(new LastItemDecoration(mContext,
                    LinearLayoutManager.VERTICAL, R.drawable.divider_list10dp));
            cartRv.setAdapter(cartAdapter);
            cartAdapter.setOnCartListener(this);
        } else {
            cartAdapter.refresh(cartModelList, selectedMap);
        }
        // Stops the pull-to-refresh spinner whichever request triggered the fill.
        swipeLayout.setRefreshing(false);

        //更新全选按钮状态
        checkSelectAllStatus(true);

        //显示总价
        setTotalPrice(resultModel.getTotalGoodsPrice(), resultModel.getTotalPromotionPrice());

        // Using "-2","-2" matches neither special pair in calcGoodsBestPromotion, so the chosen
        // status-1 products are sent again unchanged and the server reprices the new quantities.
        // The flag is cleared right away; the response arrives later through cartListener, and the
        // calculation does not run again.
        if(isNeedCalcPromotiomPrice){
            calcGoodsBestPromotion("-2","-2");
            isNeedCalcPromotiomPrice = false;
        }
    }


    //根据选中的商品查询总价
    private void queryCartTotalPrice(){
        if(isEditMode) return;

        if(CollectionUtil.isEmpty(cartModelList)) return;

        List<String> selectCartIdList = getSelectCartIdList(isEditMode);

        List<CommitGoodsModel> dataList = new ArrayList<>();
        for(CartItemModelV2 itemModel : cartModelList){
            for(CartProductItemModel product : itemModel.getCartItemList()){
                if(selectCartIdList.contains(product.getCartID()) && product.getStatus() == 1){
                    CommitGoodsModel model = new CommitGoodsModel();
                    model.setSkuProductID(product.getSkuProductID());
                    model.setQuantity(product.getQuantity());
                    model.setGoodsID(product.getGoodsID());
                    model.setGoodsName(product.getGoodsName());

                    dataList.add(model);
                }
            }
        }

        if(!CollectionUtil.isEmpty(dataList)) {
            if(queryCartTotalPriceApi == null) {
                queryCartTotalPriceApi = new QueryCartTotalPriceApi(totalPriceListener,
                        (RxAppCompatActivity) mContext);
            }

            queryCartTotalPriceApi.setParam(TeamaxApplication.getInstance().getUserID(), dataList);
            HttpManager.getInstance(mContext).doHttpDeal(queryCartTotalPriceApi);
        } else {
            //显示总价
            setTotalPrice(0, 0);
        }
    }

    /**
     * Comma-joined IDs written by doDelete and read by delGoodAndCalcPromotion once the delete
     * succeeds, linking the two requests.
     */
    private String delCartIds;

    //根据选中的商品查询最优计算数据
    private void calcGoodsBestPromotion(String bid,String cartID){
        // Edit mode keeps its selection locally, so no server calculation happens there.
        if(isEditMode) return;
        List<CartPromotionParamModel> dataList = new ArrayList<>();
        //取消所有选中
        if("0".equals(bid) && "0".equals(cartID)){
            dataList = new ArrayList<>();
        }else{
            // Each group becomes one parameter carrying its BID, SPID and PLID plus the products
            // to keep selected.
            for(CartItemModelV2 itemModel : cartModelList) {
                CartPromotionParamModel itemParam = new CartPromotionParamModel();
                itemParam.setBID(itemModel.getBID());
                itemParam.setSPID(itemModel.getSPID());
                itemParam.setPLID(itemModel.getPLID());
                List<CartPromotionGoodsParamModel> itemList = new ArrayList<>();
                for (CartProductItemModel product : itemModel.getCartItemList()) {
                    if(product.isChoose()) {
                        //已选中的可用商品保留, 本次点击的商品除外
                        if (product.getStatus() == 1 && (!itemModel.getBID().equals(bid) || !product.getCartID().equals(cartID))) {
                            CartPromotionGoodsParamModel goodsModel = new CartPromotionGoodsParamModel();
                            goodsModel.setCartID(product.getCartID());
                            goodsModel.setGoodsID(product.getGoodsID());
                            goodsModel.setQuantity(product.getQuantity());
                            goodsModel.setSkuProductID(product.getSkuProductID());

                            itemList.add(goodsModel);
                        }
                    }else{
                        //未选中的商品, 本次点击的或全选时加入
                        if((bid.equals(itemModel.getBID()) && product.getCartID().equals(cartID))|| ("-1".equals(bid) && "-1".equals(cartID))){
                            CartPromotionGoodsParamModel goodsModel = new CartPromotionGoodsParamModel();
                            goodsModel.setCartID(product.getCartID());
                            goodsModel.setGoodsID(product.getGoodsID());
                            goodsModel.setQuantity(product.getQuantity());
                            goodsModel.setSkuProductID(product.getSkuProductID());
                            itemList.add(goodsModel);
                        }
                    }

                }
                // Groups with no selected products are left out of the request entirely.
                if (!CollectionUtil.isEmpty(itemList)) {
                    itemParam.setGoodsList(itemList);
                    dataList.add(itemParam);
                }
            }
        }
        getCalcGoodsBestPromotionData(dataList);
    }

    //根据选中的商品组查询最优计算数据
    private void calcGoodsBestPromotion(String bid,boolean isCheck){
        // Toggles a whole group; bid is compared with the group BID. With isCheck true, every
        // status-1 product of that group is sent along with the chosen products of other groups.
        // With isCheck false, that group is sent empty and other groups keep their chosen status-1
        // products. Products with another status are never sent.
        if(isEditMode) return;

        // Example: group 3 has p1 chosen and p2 unchosen, and group 5 has q1 chosen. Checking
        // group 5 sends p1 plus every status-1 product of group 5; unchecking group 3 sends only
        // q1.
        List<CartPromotionParamModel> dataList = new ArrayList<>();

        for(CartItemModelV2 itemModel : cartModelList) {
            CartPromotionParamModel itemParam = new CartPromotionParamModel();
            itemParam.setBID(itemModel.getBID());
            itemParam.setSPID(itemModel.getSPID());
            itemParam.setPLID(itemModel.getPLID());
            List<CartPromotionGoodsParamModel> itemList = new ArrayList<>();
            for (CartProductItemModel product : itemModel.getCartItemList()) {
                if (product.getStatus() != 1) continue;

                //选中整组
                if (isCheck) {
                    if (bid.equals(itemModel.getBID())) {
                        CartPromotionGoodsParamModel goodsModel = new CartPromotionGoodsParamModel();
                        goodsModel.setCartID(product.getCartID());
                        goodsModel.setGoodsID(product.getGoodsID());
                        goodsModel.setQuantity(product.getQuantity());
                        goodsModel.setSkuProductID(product.getSkuProductID());

                        itemList.add(goodsModel);
                    } else {
                        if (product.isChoose()) {
                            CartPromotionGoodsParamModel goodsModel = new CartPromotionGoodsParamModel();
                            goodsModel.setCartID(product.getCartID());
                            goodsModel.setGoodsID(product.getGoodsID());
                            goodsModel.setQuantity(product.getQuantity());
                            goodsModel.setSkuProductID(product.getSkuProductID());

                            itemList.add(goodsModel);
                        }
                    }
                } else {
                    //取消整组, 只保留其他组已选中的商品
                    if(!bid.equals(itemModel.getBID())) {
                        if (product.isChoose()) {
                            CartPromotionGoodsParamModel goodsModel = new CartPromotionGoodsParamModel();
                            goodsModel.setCartID(product.getCartID());
                            goodsModel.setGoodsID(product.getGoodsID());
                            goodsModel.setQuantity(product.getQuantity());
                            goodsModel.setSkuProductID(product.getSkuProductID());

                            itemList.add(goodsModel);
                        }
                    }
                }

            }
            if (!CollectionUtil.isEmpty(itemList)) {
                itemParam.setGoodsList(itemList);
                dataList.add(itemParam);
            }
        }
        getCalcGoodsBestPromotionData(dataList);
    }


    /**
     * The request object is reused and setParam replaces the previous selection; the reply goes to
     * cartListener, so the list and totals come back already repriced.
     */
    private void getCalcGoodsBestPromotionData(List<CartPromotionParamModel> dataList){
        if(calcGoodsBestPromotionApi == null) {
            calcGoodsBestPromotionApi = new CalcGoodsBestPromotionApi(cartListener,
                    (RxAppCompatActivity) mContext);
        }

        calcGoodsBestPromotionApi.setParam(TeamaxApplication.getInstance().getUserID(), dataList);
        HttpManager.getInstance(mContext).doHttpDeal(calcGoodsBestPromotionApi);
    }

    //删除商品后重新计算促销
    private void delGoodAndCalcPromotion(){
        // Sends the IDs deleted in the last doDelete so the server can recalculate promotions for
        // what remains.
        if(delGoodAndCalcPromotionApi == null) {
            delGoodAndCalcPromotionApi = new DelGoodAndCalcPromotionApi(cartListener,
                    (RxAppCompatActivity) mContext);
        }

        delGoodAndCalcPromotionApi.setParam(TeamaxApplication.getInstance().getUserID(), delCartIds);
        HttpManager.getInstance(mContext).doHttpDeal(delGoodAndCalcPromotionApi);
    }

    //显示总价(商品总价以及共减免)
    private void setTotalPrice(double totalPrice, double promotionPrice){
        // A zero total shows blank text instead of a formatted zero, and a zero discount hides
        // both the label and the amount. Example: total 0 with discount 12.5 shows an empty total
        // and a minus sign in front of the formatted 12.5.
        if(totalPrice == 0) {
            totalPriceTv.setText("");
        }else{
            totalPriceTv.setText(StringUtil.formatPrice(totalPrice, 2, " "));
        }

        if(promotionPrice == 0){
            promotionPriceTitleTv.setVisibility(View.GONE);
            promotionPriceTv.setVisibility(View.GONE);
        }else{
            promotionPriceTv.setVisibility(View.VISIBLE);
            promotionPriceTitleTv.setVisibility(View.VISIBLE);
            promotionPriceTv.setText("-" + StringUtil.formatPrice(promotionPrice, 2, " "));
        }
    }


    /**
     * Created on the first coupon tap and reused; its click listener is attached only once.
     */
    private ReceivableCouponPop couponPop;
    private QueryReceivableCouponMakeApi queryReceivableCouponMakeApi;
    /**
     * Cache of the latest coupon reply, shown at once when the popup opens before a fresh reply
     * arrives.
     */
    private List<ReceivableCouponModel> receivableCouponModelList;

    /**
     * Takes no parameters and is started after each cart request completes, when the popup opens
     * and after a coupon is received.
     */
    private void getCouponData() {
        if(queryReceivableCouponMakeApi == null) {
            queryReceivableCouponMakeApi = new QueryReceivableCouponMakeApi(couponListener,
                    (RxAppCompatActivity) mContext);
        }

        HttpManager.getInstance(mContext).doHttpDeal(queryReceivableCouponMakeApi);
    }

    private void fillCouponData(List<ReceivableCouponModel> couponModelList){
        // Updates the popup in place only while it is on screen; otherwise the cache alone
        // changes.
        if(couponPop != null && couponPop.isShowing()){
            couponPop.setData(couponModelList);
        }
        receivableCouponModelList = couponModelList;
    }

    private HttpOnNextListener<BaseListResModel<ReceivableCouponModel>> couponListener
            = new HttpOnNextListener<BaseListResModel<ReceivableCouponModel>>() {
        @Override
        public void onNext(BaseListResModel<ReceivableCouponModel> resultModel) {
            if(resultModel.getStatus() == 1){
                fillCouponData(resultModel.getResult());
            } else {
                //请求不成功时显示空列表
                fillCouponData(new ArrayList<ReceivableCouponModel>());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    private ReceiveCouponApi receiveCouponApi;
    /**
     * Blocks a second receive request while one is still in flight; set after dispatch and cleared
     * in onComplete.
     */
    private boolean isReceivingCoupon;

    private void receiveCoupon(String flowId) {
        if(receiveCouponApi == null) {
            receiveCouponApi = new ReceiveCouponApi(receiveCouponlistener,
                    (RxAppCompatActivity) mContext);
        }

        // The parameter is written before the in-flight check.
        receiveCouponApi.setParam(flowId);

        // A tap made during a pending request sends no request.
        if(!isReceivingCoupon) {
            HttpManager.getInstance(mContext).doHttpDeal(receiveCouponApi);
            isReceivingCoupon = true;
        }
    }

    private HttpOnNextListener<BaseObjectResModel<ReceiveCouponResultModel>> receiveCouponlistener
            = new HttpOnNextListener<BaseObjectResModel<ReceiveCouponResultModel>>(){
        @Override
        public void onNext(BaseObjectResModel<ReceiveCouponResultModel> resultModel) {
            if (resultModel.getStatus() == 1) {
                receiveCouponSuccess();
            } else {
                ToastUtil.showToast(mContext, resultModel.getMsg());
            }
        }
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mContext, R.string.neterror);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            isReceivingCoupon = false;
        }
    };

    /**
     * Re-fetching updates the cached list and, through fillCouponData, the open popup, so received
     * counts show without reopening it.
     */
    private void receiveCouponSuccess(){
        getCouponData();

        ToastUtil.showReceiveCouponSuccessTips(mContext);
    }


    /**
     * Starts a fresh coupon fetch but shows the cached list at once; the fresh list replaces it
     * when it arrives if the popup is still showing.
     */
    private void showCouponPop(){
        getCouponData();

        if(couponPop == null){
            couponPop = new ReceivableCouponPop(mContext);
            couponPop.setOnCouponClickListener(new ReceivableCouponPop.OnCouponClickListener() {
                @Override
                public void onReceiveCouponClick(ReceivableCouponModel model) {
                    //已领完时跳转搜索结果
                    if((model.getMakeCount() > 0 && model.getMakeCount() == model.getHadGetCount())
                            || (model.getLimitGetNum() > 0 && model.getMore() <= 0)){
                        // The pattern prints at most two decimals and drops trailing zeros. A
                        // discount value of 85 divided by 10.0 gives 8.5, and a threshold of 100
                        // formats as 100.
                        DecimalFormat df = new DecimalFormat("##.##");
                        String couponTitle = null;
                        // A positive threshold picks one title form, no threshold another, and
                        // each splits again on whether the coupon is a discount type.
                        if(model.getLimiteAmount() > 0 ){
                            if(model.getIsDisValue() == 1 ){ //满折卷
                                couponTitle = "满"+ df.format(model.getLimiteAmount())+"元"
                                        + "打" + df.format(model.getDisValue()/10.0) + "折";
                            }else{//满减卷
                                // For a threshold coupon that is not a discount, the title holds
                                // only the amount.
                                couponTitle = df.format(model.getValue()) + "元";
                            }
                        }else{
                            if(model.getIsDisValue() == 1 ){ //打折券
                                couponTitle = "全场"+ df.format(model.getDisValue()/10.0)+"折，无门槛使用" ;
                            }else{//立减卷
                                couponTitle = "立减"+ df.format(model.getValue()) + "元，无门槛使用";
                            }
                        }

                        //折扣券且最大减免有值时显示最高减免
                        if((model.getIsDisValue() == 1 && model.getMaxDisValue() > 0) ){
                            // Only discount coupons get the cap appended, and only when the cap is
                            // positive.
                            couponTitle =  couponTitle + "，最高减免" +df.format(model.getMaxDisValue())+"元" ;
                        }
                        // A coupon that can no longer be received opens a search by its flow ID
                        // with the built title instead of starting a request.
                        ActivityManager.getInstance().showSearchResultActivityWithSPID(mContext, model.getFlowID(), couponTitle);
                        return;
                    }

                    // Receiving needs a signed-in user; otherwise the login screen opens and
                    // nothing is requested.
                    if(UserDataUtil.getInstance(mContext).isLogin()) {
                        // The flow ID is turned into a string for the request parameter.
                        receiveCoupon(model.getFlowID() + "");
                    } else {
                        ActivityManager.getInstance().showLoginActivity(mContext);
                    }
                }
            });
        }

        couponPop.setData(receivableCouponModelList);
        couponPop.showAtBottom(contentView);
    }

    private ChangePromotionPop promotionPop;
    /**
     * Kept in a field because the popup's listener is created once; reading the field there gives
     * the product of the latest showPromotionPop call.
     */
    private String promotionGoodsId;

    //显示切换促销弹窗
    private void showPromotionPop(List<ShopGoodPromotionModel> dataList, String goodsId,int sPID){
        promotionGoodsId = goodsId;
        if(promotionPop == null){
            promotionPop = new ChangePromotionPop(mContext);
            promotionPop.setOnPromotionClickListener(new ChangePromotionPop.OnPromotionClickListener() {
                @Override
                public void onItemClick(ShopGoodPromotionModel model) {
                    changeGoodsPromotionData(promotionGoodsId,model.getSPID());
                    promotionPop.dismiss();
                }
            });
        }

        // The current SPID is passed so the popup can mark the active promotion among the choices.
        promotionPop.setData(dataList ,sPID);
        promotionPop.showAtBottom(contentView);

    }


    /**
     * The reply goes to cartListener, so the list is rebuilt with the new promotion.
     */
    private void changeGoodsPromotionData(String cartID, int sPID) {
        if(changeGoodPromotionApi == null) {
            changeGoodPromotionApi = new ChangeGoodPromotionApi(cartListener,
                    (RxAppCompatActivity) mContext);
        }
        // Zeroing the stored count makes fillCartData see a change, unless the new valid count is
        // also 0, and rebuild selectedMap from the new groups.
        preModelCount = 0;//重置后刷新时会重建选中map
        changeGoodPromotionApi.setParam(TeamaxApplication.getInstance().getUserID(),cartID,sPID);
        HttpManager.getInstance(mContext).doHttpDeal(changeGoodPromotionApi);
    }

    @Override
    protected void onUserVisible() {
        isEditMode = false;
        changeToEditMode(isEditMode);
        showLoadingBar();
        refreshData();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * In edit mode the choice is made locally: if everything counts as selected, every set is
     * emptied, otherwise every product with a status other than -1 is added under its group BID.
     * In normal mode the server does the work through the "0","0" or "-1","-1" sentinel pairs.
     */
    private void selectAll(){
        if(isEditMode) {
            if (cartAdapter != null) {
                if (checkSelectAllStatus(false)) {
                    //清空选中
                    for(String bid : selectedMap.keySet()){
                        // Sets are emptied but their keys stay, so later lookups by BID still find
                        // a set.
                        selectedMap.get(bid).clear();
                    }
                } else {
                    //选中可用商品
                    for(CartItemModelV2 item : cartModelList){
                        Set<String> cartItemList = selectedMap.get(item.getBID());
                        for(CartProductItemModel product : item.getCartItemList()){
                            if(product.getStatus() == -1) continue;
                            // A missing set is created lazily, because a group may have no key if
                            // selectedMap was cleared when edit mode began.
                            if(cartItemList == null) {
                                cartItemList = new HashSet<>();
                                selectedMap.put(item.getBID(), cartItemList);
                            }
                            cartItemList.add(product.getCartID());
                        }
                    }
                }
                // The adapter reads selectedMap, so a redraw plus an icon update is enough; no
                // request is sent.
                cartAdapter.notifyDataSetChanged();
                checkSelectAllStatus(true);
            }
        }else{
            if (checkSelectAllStatus(false)) {
                //取消全选
                calcGoodsBestPromotion("0","0");
            } else {
                //全选
                calcGoodsBestPromotion("-1","-1");
            }
        }
    }

    //true--全选  false--未全选
    private boolean checkSelectAllStatus(boolean updateUI){
        if(isEditMode) {
            int count = 0;
            for (String key : selectedMap.keySet()) {
                // Every value put into selectedMap is a set, so the lookup by an existing key is
                // not null.
                count += selectedMap.get(key).size();
            }

            if (count == vaildCount) {
                selectAllIv.setImageResource(R.mipmap.icon_selected);
                return true;
            } else {
                selectAllIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
                return false;
            }
        }else{
            if (CollectionUtil.isEmpty(cartModelList)) {
                selectAllIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
                return false;
            } else {
                int count = 0;
                for (CartItemModelV2 itemModel : cartModelList) {
                    if(itemModel.isIsAllChoose()){
                        count++;
                    }
                }

                if(count == cartModelList.size()){
                    selectAllIv.setImageResource(R.mipmap.icon_selected);
                    return true;
                }else{
                    selectAllIv.setImageResource(R.drawable.shape_circle_bgtrans_border1pxefefef);
                    return false;
                }

            }
        }
    }

    /**
     * The list is read before the dialog opens and captured, so the IDs deleted are those selected
     * at tap time; only position 1 of the dialog leads to deletion.
     */
    private void showdelCartAlert(){
        final List<String> selectCartIdList = getSelectCartIdList(isEditMode);
        if(CollectionUtil.isEmpty(selectCartIdList)){
            return;
        }

        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确认删除商品吗？",
                "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener(){
                    @Override
                    public void onClick(int position) {
                        if(position == 1){
                            doDelete(selectCartIdList);
                        }
                    }
                });
    }

    /**
     * The joined IDs are stored in delCartIds because the success handler needs them for the
     * follow-up recalculation.
     */
    private void doDelete(List<String> cartIdList){
        delCartIds = mangeCartId(cartIdList);

        if(deleteCartApi == null) {
            deleteCartApi = new DeleteCartApi(updateListener,
                    (RxAppCompatActivity) mContext);
        }

        UserInfo userInfo = UserDataUtil.getInstance(mContext).getUserInfo();
        deleteCartApi.setParam(delCartIds, userInfo.getUserID());

        HttpManager.getInstance(mContext).doHttpDeal(deleteCartApi);
    }


    /**
     * Edit mode gathers every picked ID from selectedMap, and with includeUnable false drops those
     * in unableCartId. Example: picks {a,b} with b unbuyable give [a] for false and [a,b] for
     * true. Normal mode ignores the argument and returns chosen status-1 products.
     */
    private List<String> getSelectCartIdList(boolean includeUnable){
        List<String> selectCartIdList = new ArrayList<>();
        if(this.isEditMode){
            for(String key : selectedMap.keySet()){
                Set<String> cartItemList = selectedMap.get(key);
                selectCartIdList.addAll(new ArrayList<>(cartItemList));
            }

            //参数为false时(提交订单), 排除不可购买商品
            if(!includeUnable) {
                for(String id : unableCartId){
                    // List.remove(Object) drops one matching entry per call.
                    selectCartIdList.remove(id);
                }
            }
        }else{
            for(CartItemModelV2 itemModel : cartModelList){
                for(CartProductItemModel product : itemModel.getCartItemList()){
                    if(product.isChoose() && product.getStatus() == 1) selectCartIdList.add(product.getCartID());
                }
            }
        }

        return selectCartIdList;
    }

    /**
     * Handles the delete reply. Success does not reload directly: it starts the promotion
     * recalculation, whose reply rebuilds the list through cartListener.
     */
    private HttpOnNextListener<BaseObjectResModel<UpdateCartResultModel>> updateListener
            = new HttpOnNextListener<BaseObjectResModel<UpdateCartResultModel>>(){
        @Override
        public void onNext(BaseObjectResModel<UpdateCartResultModel> resultModel) {
            if (resultModel.getStatus() == 1) {

                //删除成功后重新计算促销
                delGoodAndCalcPromotion();
            } else {
                ToastUtil.showToast(mContext, resultModel.getMsg());
            }
        }
    };

    /**
     * Handles quantity updates. The flag is set after the reload request is dispatched but before
     * its asynchronous reply, so the fill from that reload sees it and triggers one repricing.
     */
    private HttpOnNextListener<BaseObjectResModel<UpdateCartResultModel>> updateQuantityListener
            = new HttpOnNextListener<BaseObjectResModel<UpdateCartResultModel>>(){
        @Override
        public void onNext(BaseObjectResModel<UpdateCartResultModel> resultModel) {
            if (resultModel.getStatus() == 1) {
                refreshData();
                isNeedCalcPromotiomPrice = true;
            } else {
                ToastUtil.showToast(mContext, resultModel.getMsg());
            }
        }
    };

    /**
     * Joins with commas and no trailing separator: ["a","b","c"] gives "a,b,c", one item gives "a"
     * and an empty list gives "".
     */
    private String mangeCartId(List<String> list){
        int index = 0;
        StringBuffer sb = new StringBuffer();
        for(String str : list){
            sb.append(str);
            if(index < list.size() - 1) sb.append(",");
            index++;
        }
        return sb.toString();
    }

    /**
     * Cart IDs are mapped to goods IDs by scanning every entry, the invalid block included, since
     * the collect request takes goods IDs.
     */
    private void doCollect(List<String> cartIdList){
        List<String> goodsIds = new ArrayList<>();
        for(CartItemModelV2 itemModel : cartModelList){
            for(CartProductItemModel product : itemModel.getCartItemList()){
                if(cartIdList.contains(product.getCartID())) goodsIds.add(product.getGoodsID());
            }
        }
        if(addCollectListApi == null) {
            addCollectListApi = new AddCollectListApi(collectListener,
                    (RxAppCompatActivity) mContext);
        }
        UserInfo userInfo = UserDataUtil.getInstance(mContext).getUserInfo();
        addCollectListApi.setProductParam(userInfo.getUserID(), goodsIds);
        HttpManager.getInstance(mContext).doHttpDeal(addCollectListApi);
    }

    private HttpOnNextListener<BaseObjectResModel<String>> collectListener
            = new HttpOnNextListener<BaseObjectResModel<String>>(){
        @Override
        public void onNext(BaseObjectResModel<String> resultModel) {
            if (resultModel.getStatus() == 1) {
                // Success is shown through the fragment's own message helper rather than a toast.
                CartFragment.this.showSuccessMessage(mContext, R.string.collect_product_success, 2);
            } else {
                ToastUtil.showToast(mContext, resultModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mContext, R.string.neterror);
        }
    };

    //提交订单, 成功后跳转订单确认页
    private void submit(){
        List<String> cartIdList = getSelectCartIdList(false);
        if(CollectionUtil.isEmpty(cartIdList)){
            ToastUtil.showToast(mContext, R.string.not_select_cart_product_tips);
            return;
        }
        // Same comma join as mangeCartId: ["x","y"] becomes "x,y".
        int index = 0;
        StringBuffer sb = new StringBuffer();
        for(String str : cartIdList){
            sb.append(str);
            if(index < cartIdList.size() - 1) sb.append(",");
            index++;
        }
        String cartIds = sb.toString();

        if(cartSubmitApi == null) {
            cartSubmitApi = new CartSubmitApi(submitListener, (RxAppCompatActivity) mContext);
        }
        cartSubmitApi.setParam(cartIds);
        HttpManager.getInstance(mContext).doHttpDeal(cartSubmitApi);
    }

    private HttpOnNextListener<BaseObjectResModel<String>> submitListener
            = new HttpOnNextListener<BaseObjectResModel<String>>(){
        @Override
        public void onNext(BaseObjectResModel<String> resultModel) {
            if (resultModel.getStatus() == 1) {
                // The confirm screen opens only after the server accepts the submitted cart IDs.
                ActivityManager.getInstance().showConfirmOrderActivity(mContext, 0, null, 1);
            } else {
                ToastUtil.showToast(mContext, resultModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mContext, R.string.neterror);
        }
    };

    private HttpOnNextListener<BaseObjectResModel<Double>> totalPriceListener
            = new HttpOnNextListener<BaseObjectResModel<Double>>(){
        @Override
        public void onNext(BaseObjectResModel<Double> model) {
            if (model.getStatus() == 1) {
                //显示总价
                setTotalPrice(model.getResult(), 0);
            }
        }
    };

    /**
     * The dialog is shown synchronously before its listener is attached; the final product is
     * captured so a confirm updates that product.
     */
    private void showNumPickerDialog(final CartProductItemModel cartProductItemModel){
        CartNumPickerDialog cartNumPickerDialog = new CartNumPickerDialog();
        cartNumPickerDialog.setArguments(cartProductItemModel);
        cartNumPickerDialog.showNow(((AppCompatActivity)mContext).getSupportFragmentManager(), "");
        cartNumPickerDialog.setOnCartNumPickerListener(new CartNumPickerDialog.OnCartNumPickerListener() {
            @Override
            public void onConfirm(int num) {
                // Routed through onNumChange, the same path the adapter uses for direct quantity
                // changes.
                CartFragment.this.onNumChange(cartProductItemModel, num);
            }
        });
    }

    /**
     * Pull-to-refresh reloads the cart and the cart count; fillCartData stops the spinner.
     */
    @Override
    public void onRefresh() {
        refreshData();
    }


    private void getCartCount() {
        ((MainActivity)mContext).getCartCount();
    }

    @Override
    public void onNumEditClick(CartProductItemModel cartProductItemModel) {
        showNumPickerDialog(cartProductItemModel);
    }

    /**
     * The request object is reused with new parameters on each change, and the reply goes to
     * updateQuantityListener, which reloads and then reprices.
     */
    @Override
    public void onNumChange(CartProductItemModel cartProductItemModel, int num) {
        if(updateCartApi == null) {
            updateCartApi = new UpdateCartApi(updateQuantityListener,
                    (RxAppCompatActivity) mContext);
        }

        UserInfo userInfo = UserDataUtil.getInstance(mContext).getUserInfo();
        updateCartApi.setParam(userInfo.getUserID(), cartProductItemModel.getCartID(),
                cartProductItemModel.getGoodsID(), cartProductItemModel.getSkuProductID(), num,
                cartProductItemModel.getGoodPrice());
        HttpManager.getInstance(mContext).doHttpDeal(updateCartApi);
    }

    @Override
    public void onCartProductClick(CartProductItemModel cartProductItemModel) {
        ActivityManager.getInstance().showProductDetailActivity(mContext, cartProductItemModel.getGoodsID(),0);
    }

    /**
     * Edit mode toggles the ID in the group's local set, replacing a missing or empty set with a
     * new one, then redraws. Normal mode asks the server to price the selection with this product
     * flipped.
     */
    @Override
    public void onCartProductSelect(String bid ,String cartID) {
        if(isEditMode) {
            Set<String> cartItemList = selectedMap.get(bid);
            // isEmpty is used instead of a null check, so an empty set is swapped for a new one.
            if(CollectionUtil.isEmpty(cartItemList)) {
                cartItemList = new HashSet<>();
                selectedMap.put(bid, cartItemList);
            }
            if(cartItemList.contains(cartID)){
                cartItemList.remove(cartID);
            } else {
                cartItemList.add(cartID);
            }
            cartAdapter.notifyDataSetChanged();
            checkSelectAllStatus(true);
        }else{
            calcGoodsBestPromotion(bid,cartID);
        }
    }

    /**
     * In edit mode only the select-all icon is refreshed here. Normal mode sends the opposite of
     * the group's current all-chosen flag to the group overload.
     */
    @Override
    public void onCartGroupSelect(CartItemModelV2 itemModel) {
        if(isEditMode) {
            checkSelectAllStatus(false);
        }else{
            //切换整组选中状态
            calcGoodsBestPromotion(itemModel.getBID(),!itemModel.isIsAllChoose());
        }
    }

    /**
     * Confirmation collects every cart ID in the given entry and deletes them through doDelete, so
     * the usual promotion recalculation follows.
     */
    @Override
    public void onInvaildProductClearClick(final CartItemModelV2 cartItemModel) {
        AlertHelper.showSimpleAlertDialog((AppCompatActivity) mContext, "确认删除商品吗？",
                "确定", new SimpleAlertDialog.OnSimpleAlertDialogClickListener(){
                    @Override
                    public void onClick(int position) {
                        if(position == 1){
                            final List<String> selectCartIdList = new ArrayList<>();
                            for(CartProductItemModel product :cartItemModel.getCartItemList()) {
                                selectCartIdList.add(product.getCartID());
                            }

                            doDelete(selectCartIdList);
                        }
                    }
                });
    }

    @Override
    public void onCoudanClick(int sPID) {
        //跳转全场搜索结果
        ActivityManager.getInstance().showSearchResultActivityWithSPID(mContext, sPID, "");
    }

    @Override
    public void onChangePromotionClick(final CartItemModelV2 itemModel, final CartProductItemModel cartProductItemModel) {
        // The group's SPID is passed as the current choice so the popup can mark it.
        showPromotionPop(cartProductItemModel.getPromotionList(),cartProductItemModel.getGoodsID(),itemModel.getSPID());
    }

    /**
     * Cancels the pending requests of the listed API objects once the view is gone, so their
     * replies do not reach a destroyed view; the two coupon requests are not in the list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        HttpManager.getInstance(mContext).cancel(queryCartIndexShowV2Api);
        HttpManager.getInstance(mContext).cancel(deleteCartApi);
        HttpManager.getInstance(mContext).cancel(updateCartApi);
        HttpManager.getInstance(mContext).cancel(addCollectListApi);
        HttpManager.getInstance(mContext).cancel(cartSubmitApi);
        HttpManager.getInstance(mContext).cancel(queryCartTotalPriceApi);
        HttpManager.getInstance(mContext).cancel(changeGoodPromotionApi);
        HttpManager.getInstance(mContext).cancel(calcGoodsBestPromotionApi);
        HttpManager.getInstance(mContext).cancel(delGoodAndCalcPromotionApi);
    }
}
