/*
 * Base fragment that wraps each subclass layout in a shared shell holding a status bar view, a
 * content frame and a hint layout driven by HintViewHelperController, and that offers a shared
 * add-to-cart flow. The shell is inflated once and cached, so a later onCreateView only detaches
 * it from its old parent before ButterKnife binds it again. Adding to cart starts with getSkuData,
 * whose response either opens ProductSkuSelectPop for multi-spec goods or adds the first SKU
 * directly, and both lead to the nine-argument addCart that posts the request. The productType
 * saved by getSkuData decides the pre-sale amount sent with that request.
 */
package com.bravario.common.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.api.AddCartEntityApi;
import com.bravario.api.QueryAboutGoodsEntityApi;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.GoodsDetailModel;
import com.bravario.model.GroupBuyGoodsDetailModel;
import com.bravario.model.ListSkuProductModel;
import com.bravario.model.ListSkuValueModel;
import com.bravario.model.UserInfo;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.ui.detail.ProductSkuSelectPop;
import com.bravario.widget.hint.HintViewHelperController;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public abstract class BaseFragment extends BaseLazyFragment {

    protected View subContentView;
    protected View statusBarView;

    private Unbinder unbinder;

    protected View contentView;

    protected View hintView;

    private FrameLayout contentLayout;

    private ProductSkuSelectPop productSkuSelectPop;

    private AddCartEntityApi addCartEntityApi;

    private QueryAboutGoodsEntityApi queryAboutGoodsEntityApi;

    /**
     * Holds the type from the most recent getSkuData call, 0 before any, and is read by addCart.
     */
    private int productType;

    /**
     * Status 1 with isMulSku 1 opens the spec picker, status 1 otherwise adds the first SKU at the
     * goods' minimum buy quantity, and any other status toasts the server message. The single-SKU
     * path relies on getListSkuProduct holding at least one entry. onComplete clears the loading
     * bar raised by getSkuData.
     */
    private HttpOnNextListener<BaseObjectResModel<GoodsDetailModel>> goodsDetailListener = new HttpOnNextListener<BaseObjectResModel<GoodsDetailModel>>() {
        @Override
        public void onNext(BaseObjectResModel<GoodsDetailModel> model) {
            if (model.getStatus() == 1) {
                GoodsDetailModel detailModel = model.getResult();
                // 有多个规格则显示规格选择框
                if (detailModel.getIsMulSku() == 1) {
                    showSkuSelectPop(detailModel);
                } else {
                    // 直接加入购物车
                    addCart(detailModel, detailModel.getListSkuProduct().get(0), detailModel.getMiniBuyQty());
                }
            } else {
                ToastUtil.showToast(mContext, model.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideLoadingBar();
        }
    };

    /**
     * The popup is created once and reused; each call loads the new detail and re-registers the
     * confirm listener, which forwards the chosen SKU and quantity to addCart.
     */
    private void showSkuSelectPop(GoodsDetailModel detailModel) {
        if (productSkuSelectPop == null) {
            productSkuSelectPop = new ProductSkuSelectPop(mContext);
        }
        productSkuSelectPop.setData(detailModel);
        productSkuSelectPop.showAtBottom(contentView);
        productSkuSelectPop.setOnProductSkuSelectClickListener(new ProductSkuSelectPop.OnProductSkuSelectClickListener() {
            @Override
            public void onConfirm(GoodsDetailModel goodsDetailModel, GroupBuyGoodsDetailModel groupBuyGoodsDetailModel, ListSkuProductModel skuProduct, int quantity, boolean isBox) {
                addCart(goodsDetailModel, skuProduct, quantity);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Cancels any query still running on the same API object before sending, so only the latest
     * query's response reaches goodsDetailListener. The API object is built lazily and needs the
     * host activity to be an RxAppCompatActivity. showLoadingBar throws IllegalArgumentException
     * if onCreateView has not yet created the hint controller.
     */
    protected void getSkuData(String goodsID, int productType, int discountId) {
        this.productType = productType;
        HttpManager.getInstance(mContext).cancel(queryAboutGoodsEntityApi);
        showLoadingBar();
        if (queryAboutGoodsEntityApi == null) {
            queryAboutGoodsEntityApi = new QueryAboutGoodsEntityApi(goodsDetailListener, (RxAppCompatActivity) mContext);
        }
        queryAboutGoodsEntityApi.setParam(goodsID, discountId);
        HttpManager.getInstance(mContext).doHttpDeal(queryAboutGoodsEntityApi);
    }

    protected void getSkuData(String goodsID, int productType) {
        getSkuData(goodsID, productType, 0);
    }


    /**
     * Checks login, then stock: a SKU with item quantity 0 shows the sold-out toast and stops.
     * Spec names are joined with a pipe, so values Red and L give Red|L, and an empty list leaves
     * the name empty.
     */
    protected void addCart(GoodsDetailModel detailModel, ListSkuProductModel listSkuProduct, int quantity) {
        if (!UserDataUtil.getInstance(mContext).isLogin()) {
            ActivityManager.getInstance().showLoginActivity(mContext);
            return;
        }
        if (listSkuProduct.getItemQuantity() == 0) {
            ToastUtil.showToast(mContext, R.string.sold_out_already);
            return;
        }
        String skuName = "";
        List<ListSkuValueModel> listSkuValue = detailModel.getListSkuValue();
        if (!CollectionUtil.isEmpty(listSkuValue)) {
            for (int i = 0; i < listSkuValue.size(); i++) {
                skuName += listSkuValue.get(i).getItemSkuName();
                if (i != listSkuValue.size() - 1) {
                    skuName += "|";
                }
            }
        }
        // Only productType 1 sends the goods' minimum price as the pre-sale payment; every other
        // type sends 0.
        double preSalePay = productType == 1 ? detailModel.getMinPrice() : 0;
        addCart(detailModel.getGoodsID(), listSkuProduct.getProductID(), detailModel.getGoodsName(), quantity, listSkuProduct.getMiniBuyQty(), detailModel.getMarketPrice(), preSalePay, skuName, listSkuProduct.getSkuAttar());
    }

    /**
     * On status 1, shows a success hint with type 2 and, when hosted by MainActivity, asks it to
     * reload the cart count. Other statuses toast the server message, and errors toast the generic
     * network string.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> addCartListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> model) {
            if (model.getStatus() == 1) {
                mHintViewHelperController.showSuccessMessage(mContext, "加入购物车成功", 2);
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getCartCount();
                }
            } else {
                ToastUtil.showToast(mContext, model.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mContext, R.string.neterror);
        }
    };


    /**
     * Repeats the login check because subclasses can call this overload directly. The API object
     * is created once and reused, and the user ID comes from the stored user info.
     */
    protected void addCart(String GoodsID, String ItemIDs, String GoodsName, int Num, int miniBuyQty, double goodsPrice, double preSalePay, String productAttrValueName, String skuAttar) {
        if (!UserDataUtil.getInstance(mContext).isLogin()) {
            ActivityManager.getInstance().showLoginActivity(mContext);
            return;
        }
          if (addCartEntityApi == null) {
            addCartEntityApi = new AddCartEntityApi(addCartListener, (RxAppCompatActivity) mContext);
        }
        UserInfo userInfo = UserDataUtil.getInstance(mContext).getUserInfo();
        addCartEntityApi.setParam(userInfo.getUserID(), GoodsID, GoodsName, Num, miniBuyQty, goodsPrice, productAttrValueName, skuAttar, ItemIDs, preSalePay, 0);
        HttpManager.getInstance(mContext).doHttpDeal(addCartEntityApi);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView != null) {
            // 缓存的contentView需要判断是否已经被加入parent，
            // 若已经被加入parent，则在attach到parent之前将其remove
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            // Inflated with no parent so the fragment container attaches it. The subclass layout
            // from getContentViewLayoutID goes into the content frame, and 0 means no layout is
            // added.
            contentView = inflater.inflate(R.layout.fragment_base, null);
            contentLayout = (FrameLayout) contentView.findViewById(R.id.content_layout_basefragment);
            statusBarView = contentView.findViewById(R.id.status_bar_view);
            if (getContentViewLayoutID() != 0) {
                setContentLayout(getContentViewLayoutID());
            }
            hintView = contentView.findViewById(R.id.hint_layout_basefragment);
            // The hint controller is created only together with the shell, so every hint method
            // needs onCreateView to have run first.
            mHintViewHelperController = new HintViewHelperController(hintView);
        }
        // Binding runs on every onCreateView, including when the cached view is reused, and is
        // undone in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Replaces the hint target, so later loading, empty and error hints appear in the given view
     * instead of the shell's hint layout.
     */
    public void setCustomHintView(View view) {
        hintView = view;
        mHintViewHelperController = new HintViewHelperController(hintView);
    }

    protected abstract int getContentViewLayoutID();

    /**
     * Inflates the layout with no root, sizes it to match its parent and adds it to the content
     * frame. Before onCreateView the frame is null and the view is built but not attached. Returns
     * the outer shell; the inflated layout stays in subContentView.
     */
    public View setContentLayout(int layoutID) {
        subContentView = ((LayoutInflater) (getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(layoutID, null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        subContentView.setLayoutParams(params);
        if (contentLayout != null) {
            contentLayout.addView(subContentView);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showNetErrorView() {
        toggleNetErrorViewVisiable(true, null);
    }

    public void showNetErrorView(View.OnClickListener onClickListener) {
        toggleNetErrorViewVisiable(true, onClickListener);
    }

    public void hideNetErrorView() {
        toggleNetErrorViewVisiable(false, null);
    }

    public void showEmptyView(String title, String hint, int imgDrawable, String buttonText, View.OnClickListener onClickListener) {
        toggleEmptyViewVisiable(true, title, hint, imgDrawable, buttonText, onClickListener);
    }

    public void showEmptyView(String title, String hint, int imgDrawable) {
        showEmptyView(title, hint, imgDrawable, null, null);
    }

    /**
     * Unlike the overloads above, these call the hint controller directly without the null check,
     * so using them before onCreateView raises a NullPointerException.
     */
    public void showEmptyView(String hintImg, String hint, View.OnClickListener onClickListener) {
        mHintViewHelperController.showEmptyView(hintImg, hint, onClickListener);
    }

    public void showOrderEmpty(String hint, View.OnClickListener goProdut, View.OnClickListener wait) {
        mHintViewHelperController.showOrderEmpty(hint, goProdut, wait);
    }

    public void showLoadingBar() {
        toggleLoadingViewVisiable(true);
    }

    public void hideLoadingBar() {
        toggleLoadingViewVisiable(false);
    }

    public void showSuccessMessage(Activity activity, String msg, int type) {
        mHintViewHelperController.showSuccessMessage(activity, msg, type);
    }

    public void showSuccessMessage(Activity activity, int msgId, int type) {
        mHintViewHelperController.showSuccessMessage(activity, mContext.getResources().getString(msgId), type);
    }

    public void showTimeout(View.OnClickListener onClickListener) {
        mHintViewHelperController.showTimeOut(onClickListener);
    }

    public void showNoData(String msg) {
        mHintViewHelperController.showNoData(msg);
    }

    public void hideHintView() {
        mHintViewHelperController.restore();
    }

    /**
     * Unbinding and detaching share one try block, so a failure in either, such as the view having
     * no parent, is printed and ignored, and both requests below are still cancelled. contentView
     * stays cached for the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            unbinder.unbind();
            ViewGroup parent = (ViewGroup) contentView.getParent();
            parent.removeView(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpManager.getInstance(mContext).cancel(addCartEntityApi);

        HttpManager.getInstance(mContext).cancel(queryAboutGoodsEntityApi);
    }

}
