/*
 * Serves as the base screen. onCreate locks portrait, inflates the subclass layout into a shared
 * frame next to a hint area, and styles the status bar; only then does it call initViewsAndEvents.
 * The hint controller drives the loading, error, empty and success overlays behind the show and
 * hide helpers. A shared add-to-cart flow runs as follows: getSkuData fetches goods details, then
 * either opens a spec picker or adds the first spec directly, and both paths send a cart request
 * through HttpManager. A photo chooser and the permission callback route to openCamera or
 * openAlbum hooks.
 */
package com.bravario.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.bravario.MainActivity;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.api.AddCartEntityApi;
import com.bravario.api.QueryAboutGoodsEntityApi;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.PermissionUtil;
import com.bravario.common.util.StatusBarUtil;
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
import com.bravario.ui.user.refund.TakePhotoPop;
import com.bravario.widget.hint.HintViewHelperController;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Extends RxAppCompatActivity so this activity can be passed as the lifecycle owner of the Api
 * objects built below.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * This is the container in activity_base that receives the subclass layout. It is also the
     * anchor for the bottom popups.
     */
    protected ViewGroup contentView;

    protected View subContentView;

    protected View hintView;
    protected HintViewHelperController mHintViewHelperController;
    /**
     * Set to this in onCreate before any other setup. The helpers and listeners use it as their
     * Context.
     */
    public Activity mActivity;
    /**
     * 返回视图ID
     *
     * @return 布局id
     */
    protected abstract int getContentViewLayoutID();

    /**
     * 初始化所有View及其监听
     */
    protected abstract void initViewsAndEvents();

    protected final int SELECT_PHOTOS = 100;
    protected final int CAPTURE_PHOTOS = 101;
    /**
     * Snapshot of the application's VIP-price flag. isShouldRefresh compares it with the current
     * flag to detect a change.
     */
    protected boolean isShowVipPrice;
    /**
     * Saved by getSkuData and read in addCart, where value 1 (group-buy) sends the goods' minimum
     * price and any other value sends 0.
     */
    private int productType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //手动控制横竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The base layout must be set first, because setContentLayout looks up its content and
        // hint containers by id.
        setContentView(R.layout.activity_base);
        setContentLayout(getContentViewLayoutID());
        // Taking the snapshot here means the first onResume check sees no change, so refreshData
        // does not run on first display.
        isShowVipPrice = TeamaxApplication.getInstance().isShowVipPrice();
        // MainActivity draws under a transparent status bar with dark icons. Every other screen
        // fits system windows and gets a solid bar.
        if (mActivity instanceof MainActivity) {
            //设置根布局的参数
            StatusBarUtil.setRootViewFitsSystemWindows(this, false);
            //设置状态栏透明
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        } else {
            StatusBarUtil.setRootViewFitsSystemWindows(this, true);
            // From Android M (API 23) the bar is white with dark icons. Older versions get a black
            // bar, since dark icons are not applied there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtil.setStatusBarColor(this, 0xFFFFFFFF);
                StatusBarUtil.setStatusBarDarkTheme(this, true);
            } else {
                StatusBarUtil.setStatusBarColor(this, 0xFF000000);
            }
        }
        // Runs last, so subclasses find the bound views, the hint controller and the VIP snapshot
        // already in place.
        initViewsAndEvents();
    }

    /**
     * Returns true once per change of the VIP flag, because it updates the snapshot as it reports.
     * For example, a false-to-true switch yields true on the next onResume and false after that.
     */
    protected boolean isShouldRefresh() {
        //vip变化的情况下刷新对应数据
        if (isShowVipPrice != TeamaxApplication.getInstance().isShowVipPrice()) {
            isShowVipPrice = TeamaxApplication.getInstance().isShowVipPrice();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hook that onResume calls after a VIP flag change. It does nothing here.
     */
    protected void refreshData() {
        //刷新数据
    }

    /**
     * 设置视图
     *
     * @param resId
     */
    private void setContentLayout(int resId) {
        contentView = (ViewGroup) findViewById(R.id.content_layout_base_activity);
        // Inflating with a null parent leaves the root without parent layout params, so
        // MATCH_PARENT params are set explicitly before the view is added.
        subContentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resId, null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        subContentView.setLayoutParams(params);
        hintView = findViewById(R.id.hint_layout_base_activity);
        // Every show and hide helper below goes through this controller, so they require onCreate
        // to have run first.
        this.mHintViewHelperController = new HintViewHelperController(hintView);
        // If the base layout lacks the container, the subclass view is inflated but never
        // attached.
        if (contentView != null) {
            contentView.addView(subContentView);
        }
        // Binding after the subclass view is added lets ButterKnife find that layout's views in
        // the activity.
        ButterKnife.bind(this);
    }

    /**
     * 添加异步任务，默认不处理
     *
     * @param disposable
     */
    public void addDisposable(Disposable disposable) {

    }


    /**
     * 显示加载进度条
     */
    public void showLoadingBar() {
        mHintViewHelperController.showLoading();
    }

    public void hideHintView() {
        mHintViewHelperController.restore();
    }

    /**
     * 显示网络错误的布局.
     *
     * @param repeatListener 重试监听
     */
    public void showNetError(View.OnClickListener repeatListener) {
        mHintViewHelperController.showNetErrorView(repeatListener);
    }

    public void showTimeout(View.OnClickListener repeatListener) {
        mHintViewHelperController.showTimeOut(repeatListener);
    }

    /**
     * @param owner 显示位置
     * @param msg   显示信息
     * @param type  显示类型
     */
    public void showSuccessMessage(Activity owner, String msg, int type) {
        mHintViewHelperController.showSuccessMessage(owner, msg, type);
    }

    /**
     * @param owner 显示位置
     * @param msg   显示信息
     * @param type  显示类型
     */
    public void showSuccessMessage(Activity owner, int msg, int type) {
        // Resolves the string resource id, then shows the text the same way as the String
        // overload.
        String message = mActivity.getResources().getString(msg);
        mHintViewHelperController.showSuccessMessage(owner, message, type);
    }

    public void showNoData(String msg) {
        mHintViewHelperController.showNoData(msg);
    }


    /**
     * Created lazily on the first multi-spec item and reused after that.
     */
    private ProductSkuSelectPop productSkuSelectPop;

    /**
     * 展示规格选择窗口
     *
     * @param detailModel
     */
    private void showSkuSelectPop(GoodsDetailModel detailModel) {
        if (productSkuSelectPop == null) {
            productSkuSelectPop = new ProductSkuSelectPop(mActivity);
        }

        productSkuSelectPop.setData(detailModel);
        productSkuSelectPop.showAtBottom(contentView);
        // The listener is set again on every show. Confirming forwards the chosen goods, spec and
        // quantity to addCart and ignores the group-buy arguments.
        productSkuSelectPop.setOnProductSkuSelectClickListener(new ProductSkuSelectPop.OnProductSkuSelectClickListener() {
            @Override
            public void onConfirm(GoodsDetailModel goods, GroupBuyGoodsDetailModel groupGoods, ListSkuProductModel sku, int quantity, boolean isJoinGroupBuy) {
                addCart(goods, sku, quantity);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private AddCartEntityApi addCartEntityApi;
    private QueryAboutGoodsEntityApi queryAboutGoodsEntityApi;
    private TakePhotoPop takePhotoPop;

    /**
     * Each chooser button records its action in isOpenCamera before the permission check, so a
     * later permission grant can resume that action.
     */
    protected void showTakePhotoPop() {
        if (takePhotoPop == null) {
            takePhotoPop = new TakePhotoPop(mActivity);
        }
        takePhotoPop.showAtBottom(contentView);
        takePhotoPop.setOnPopClickListener(new TakePhotoPop.OnPopClickListener() {
            @Override
            public void onCameraClick() {
                //权限校验
                isOpenCamera = true;
                // Both buttons use the same permission check. If it returns true the action runs
                // now; otherwise onRequestPermissionsResult handles it later.
                if (PermissionUtil.requestOpenAblum(mActivity)) {
                    openCamera();
                }
                // The popup is dismissed at once in either case, without waiting for the
                // permission answer.
                takePhotoPop.dismiss();
            }

            @Override
            public void onAlbumClick() {
                isOpenCamera = false;
                //权限校验
                if (PermissionUtil.requestOpenAblum(mActivity)) {
                    openAlbum();
                }
                takePhotoPop.dismiss();
            }
        });
    }

    /**
     * Holds the last chooser action: true for camera, false for album.
     */
    private boolean isOpenCamera;

    /**
     * Empty hooks that subclasses override to start capture or picking.
     */
    protected void openCamera() {
    }

    protected void openAlbum() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The remembered action runs only when PermissionUtil reports the result as granted.
        if (PermissionUtil.onRequestPermissionsResult(mActivity, requestCode, permissions, grantResults)) {
            if (isOpenCamera) {
                openCamera();
            } else {
                openAlbum();
            }
        }
    }

    protected  Uri mUri;
    /**
     * 获取商品详情
     *
     * @param goodsID
     */
    protected void getSkuData(String goodsID, int productType) {
        // Uses discount id 0 when none is given.
        getSkuData(goodsID, productType, 0);
    }

    /**
     * 获取商品详细信息
     *
     * @param goodsID
     * @param productType 商品类型 0:普通商品 1:团购商品
     */
    protected void getSkuData(String goodsID, int productType, int discountId) {
        // The previous lookup is cancelled first, so only the latest request reaches the listener.
        HttpManager.getInstance(mActivity).cancel(queryAboutGoodsEntityApi);
        // Stored so that addCart, which runs later in the callback, knows the item type.
        this.productType = productType;
        showLoadingBar();
        // The Api object is built once and reused, with new parameters set on each call.
        if (queryAboutGoodsEntityApi == null) {
            queryAboutGoodsEntityApi = new QueryAboutGoodsEntityApi(goodsDetailListener, (RxAppCompatActivity) mActivity);
        }
        queryAboutGoodsEntityApi.setParam(goodsID, discountId);
        HttpManager.getInstance(mActivity).doHttpDeal(queryAboutGoodsEntityApi);
    }

    private HttpOnNextListener<BaseObjectResModel<GoodsDetailModel>> goodsDetailListener = new HttpOnNextListener<BaseObjectResModel<GoodsDetailModel>>() {

        @Override
        public void onNext(BaseObjectResModel<GoodsDetailModel> result) {
            // Status 1 means success. Any other status shows the server message as a toast.
            if (result.getStatus() == 1) {
                GoodsDetailModel goodsDetailModel = result.getResult();
                // IsMulSku equal to 1 means the user must pick a spec. Otherwise the first spec is
                // added at the goods' minimum buy quantity; for example, a single-spec item with
                // miniBuyQty 2 is added as 2 units of spec 0.
                if (goodsDetailModel.getIsMulSku() == 1) {
                    showSkuSelectPop(goodsDetailModel);
                } else {
                    addCart(goodsDetailModel, goodsDetailModel.getListSkuProduct().get(0), goodsDetailModel.getMiniBuyQty());
                }
            } else {
                ToastUtil.showToast(mActivity, result.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Hides the loading bar that getSkuData showed, after the result has been handled.
            hideHintView();
        }
    };

    /**
     * 加入购物车(精确)
     *
     * @param goodsDetailModel 商品
     * @param sku              规格
     * @param quantity         数量
     */
    protected void addCart(GoodsDetailModel goodsDetailModel, ListSkuProductModel sku, int quantity) {
        // A guest is sent to login and nothing is added. A spec with item quantity 0 only shows
        // the sold-out toast.
        if (!UserDataUtil.getInstance(mActivity).isLogin()) {
            ActivityManager.getInstance().showLoginActivity(mActivity);
            return;
        } else if (sku.getItemQuantity() == 0) {
            ToastUtil.showToast(mActivity, R.string.sold_out_already);
            return;
        }
        //商品规格
        String attr = "";
        // Joins the spec names of the goods' spec values with "|" and adds no trailing separator.
        // For example, names Red and XL give "Red|XL"; an empty list leaves attr empty.
        List<ListSkuValueModel> listSkuValue = goodsDetailModel.getListSkuValue();
        if (!CollectionUtil.isEmpty(listSkuValue)) {
            for (int i = 0; i < listSkuValue.size(); i++) {
                attr += listSkuValue.get(i).getItemSkuName();
                if (i != listSkuValue.size() - 1) {
                    attr = attr + "|";
                }
            }
        }

        // Price stays 0 for normal goods. For group-buy (productType 1) the goods' minimum price
        // is sent.
        double price = 0;
        if (productType == 1) {
            price = goodsDetailModel.getMinPrice();
        }

        // Quantity comes from the caller, while the minimum buy quantity and attribute value come
        // from the chosen spec.
        addCart(goodsDetailModel.getGoodsID(), sku.getProductID(), goodsDetailModel.getGoodsName(), quantity, sku.getMiniBuyQty(), goodsDetailModel.getMarketPrice(), price, attr, sku.getSkuAttar());
    }

    /**
     * 加入购物车(精确)
     *
     * @param goodsID     商品id
     * @param ProductID   规格id
     * @param goodsName   商品名
     * @param quantity    数量
     * @param miniBuy     最小起购量
     * @param marketPrice 市场价
     * @param price       团购价 普通商品为0
     * @param attr        商品规格文字
     * @param attrValue   规格属性
     */
    protected void addCart(final String goodsID, final String ProductID, String goodsName, int quantity, int miniBuy, double marketPrice, double price, String attr, String attrValue) {
        // 游客
        if (!UserDataUtil.getInstance(mActivity).isLogin()) {
            // This overload is protected and can be called without the first one, so it repeats
            // the guest check.
            ActivityManager.getInstance().showLoginActivity(mActivity);
            return;
        }
        if (addCartEntityApi == null) {
            addCartEntityApi = new AddCartEntityApi(addCartListener, (RxAppCompatActivity) mActivity);
        }

        //附加属性 无
        int itemID = 0;

        // The user info is read only after the login check, and its user id is sent with the
        // request.
        UserInfo userInfo = UserDataUtil.getInstance(mActivity).getUserInfo();
        addCartEntityApi.setParam(userInfo.getUserID(), goodsID, goodsName, quantity, miniBuy, marketPrice, attr, attrValue, ProductID, price, itemID);
        HttpManager.getInstance(mActivity).doHttpDeal(addCartEntityApi);
    }

    /**
     * Status 1 shows a type-2 success overlay with fixed text. Any other status shows the server
     * message as a toast.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> addCartListener = new HttpOnNextListener<BaseObjectResModel<String>>() {

        @Override
        public void onNext(BaseObjectResModel<String> result) {

            if (result.getStatus() == 1) {
                mHintViewHelperController.showSuccessMessage(mActivity, "加入购物车成功", 2);
            } else {
                ToastUtil.showToast(mActivity, result.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed request shows the network-error string after the base listener's own error
            // handling.
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Calls refreshData only when the VIP flag has changed since the last check.
        if (isShouldRefresh()) {
            refreshData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

}
