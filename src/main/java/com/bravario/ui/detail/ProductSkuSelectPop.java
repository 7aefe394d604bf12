/*
 * Shows a bottom popup in which the buyer picks a SKU and a quantity, then reports the choice
 * through OnProductSkuSelectClickListener. One of the setData overloads must run before the popup
 * is shown. It stores default image, name, stock, minimum quantity, unit and price tiers, draws
 * them with setSkuData and builds the spec-group list. Each tap in that list updates
 * skuSelectedMap, and findSelectedSku turns a full selection into one SKU. Seckill products
 * (productType 1) get their price from a limit-discount request cached per product id; the other
 * types are redrawn locally. showAtLocation dims the host Activity window and dismiss restores it.
 */
package com.bravario.ui.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.adapter.PriceBreakAdapter;
import com.bravario.adapter.ProductSkuGroupAdapter;
import com.bravario.api.QueryProductLimitDiscountApi;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.ImageLoader;
import com.bravario.common.util.SoftKeyBoardListener;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.GoodsDetailModel;
import com.bravario.model.GroupBuyGoodsDetailModel;
import com.bravario.model.GroupBuyGoodsModel;
import com.bravario.model.ListLimitDiscountModel;
import com.bravario.model.ListSkuProductModel;
import com.bravario.model.ListSkuValueModel;
import com.bravario.model.PriceBreakModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.imageView.ImageViewPlus;
import com.bravario.widget.picker.NumberPicker;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The context given to the constructor must be an Activity, because the keyboard listener,
 * showAtLocation and dismiss cast it. Seckill discount queries need it to be an
 * RxAppCompatActivity.
 */
public class ProductSkuSelectPop extends PopupWindow {
    @BindView(R.id.close_ivbtn)
    ImageView closeIvbtn;
    @BindView(R.id.sku_iv)
    ImageViewPlus skuIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.price_rv)
    RecyclerView priceRv;
    @BindView(R.id.stock_tv)
    TextView stockTv;
    @BindView(R.id.sku_rv)
    RecyclerView skuRv;
    @BindView(R.id.quantity_np)
    NumberPicker quantityNp;
    @BindView(R.id.limit_buy_tips_not_seckill_tv)
    TextView limitBuyTipsNotSeckillTv;//拼团和普通商品限购显示
    @BindView(R.id.limit_buy_tips_seckill_tv)
    TextView limitBuyTipsSeckillTv;//秒杀限购显示
    @BindView(R.id.cancel_tvbtn)
    TextView cancelTvbtn;
    @BindView(R.id.confirm_tvbtn)
    TextView confirmTvbtn;
    private Context mContext;
    private View popView;
    private OnProductSkuSelectClickListener onProductSkuSelectClickListener;
    /**
     * Keys are spec group names and -1 means nothing is picked in that group. Because the key is
     * the name, two groups with the same name would share one entry.
     */
    private Map<String, Integer> skuSelectedMap;//规格名对应的选中的子规格的索引
    private int productType; //0普通、1秒杀、2拼团
    private GoodsDetailModel goodsDetailModel; // 普通商品、秒杀商品、单品团必须
    private GroupBuyGoodsDetailModel groupBuyGoodsDetailModel; // 拼团商品专用
    // 默认数据，用于重置选择的sku后还原默认的显示数据
    private String defaultImageUrl, defaultGoodsName, defaultUnit;
    /**
     * A limitQuantity of 0 means no purchase limit: setSkuData then caps the quantity at stock and
     * shows no limit tip.
     */
    private int defaultStock, defaultMiniBuyQty, limitQuantity;
    /**
     * resetSelectSkuView redraws these tiers when a selection is cleared, and group-buy SKUs
     * always reuse them because they have no price ladder of their own.
     */
    private List<PriceBreakModel> defaultPriceBreakModelsList;

    @BindView(R.id.bottom_layout)
    FrameLayout bottomLayout;
    @BindView(R.id.cancel_and_confirm_layout)
    LinearLayout cancelAndConfirmLayout;
    @BindView(R.id.add_cart_and_buy_now_layout)
    LinearLayout addCartAndBuyNowLayout;
    @BindView(R.id.buy_now_tvbtn)
    TextView buyNowTvbtn;
    @BindView(R.id.add_cart_tvbtn)
    TextView addCartTvbtn;
    private QueryProductLimitDiscountApi queryProductLimitDiscountApi;
    /**
     * Caches discount results by product id, so choosing a seckill SKU a second time redraws
     * without another request.
     */
    private Map<String, ListLimitDiscountModel> productLimitDiscountMap;
    /**
     * Holds the product id of the latest discount request, because the response does not name the
     * product it answers.
     */
    private String pendingProductId;
    /**
     * Only the plain confirm button forwards this flag; add-to-cart always sends false and buy-now
     * always sends true.
     */
    private boolean isBuyNow = false;

    public ProductSkuSelectPop(Context context) {
        super(context);
        this.mContext = context;
        skuSelectedMap = new HashMap<>();
        productLimitDiscountMap = new HashMap<>();
        // init binds the views with ButterKnife, so it must run before initEvent attaches
        // listeners to them.
        init();
        initEvent();
    }

    public void setOnProductSkuSelectClickListener(OnProductSkuSelectClickListener onProductSkuSelectClickListener) {
        this.onProductSkuSelectClickListener = onProductSkuSelectClickListener;
    }

    @SuppressLint("InflateParams")
    private void init() {
        // The view is inflated without a parent, so no layout params come from XML and they are
        // set by hand below.
        popView = LayoutInflater.from(mContext).inflate(R.layout.view_product_sku_select, null);
        ButterKnife.bind(this, popView);
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setContentView(popView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is three fifths of the screen; on a 2000 px tall display that is 2000 * 3 / 5 =
        // 1200 px. Multiplying before dividing keeps integer precision.
        this.setHeight(mContext.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.slide_in_out_from_bottom_animations);
        // The colour value has zero alpha, so the popup background is transparent.
        this.setBackgroundDrawable(new ColorDrawable(0x000000));
        // 软键盘不会挡着popupwindow,用于弹窗里面有EditView时解决键盘挡住EditView问题
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 获取焦点，否则无法响应菜单键、返回键
        popView.setFocusableInTouchMode(true);
    }

    private void initEvent() {
        closeIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancelTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onProductSkuSelectClickListener != null) {
                    onProductSkuSelectClickListener.onCancel();
                }
            }
        });
        confirmTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLock stops a double tap from confirming twice. It is cleared here when no SKU
                // is resolved, and otherwise by dismiss.
                if (isLock) {
                    return;
                }
                isLock = true;
                // A null result means some spec group has no pick or the picks match no SKU, so
                // the popup stays open and only a toast is shown.
                ListSkuProductModel listSkuProductModel = findSelectedSku();
                if (listSkuProductModel == null) {
                    ToastUtil.showToast(mContext, R.string.no_select_sku_tips);
                    isLock = false;
                    return;
                }
                // The keyboard is closed before reading the number, so a value being typed in the
                // picker is taken together with the confirm.
                quantityNp.closeKeybord();
                if (onProductSkuSelectClickListener != null) {
                    onProductSkuSelectClickListener.onConfirm(goodsDetailModel, groupBuyGoodsDetailModel, listSkuProductModel, quantityNp.getNum(), isBuyNow);
                }
                dismiss();
            }
        });
        addCartTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLock) {
                    return;
                }
                isLock = true;
                ListSkuProductModel listSkuProductModel = findSelectedSku();
                if (listSkuProductModel == null) {
                    ToastUtil.showToast(mContext, R.string.no_select_sku_tips);
                    isLock = false;
                    return;
                }
                quantityNp.closeKeybord();
                if (onProductSkuSelectClickListener != null) {
                    // Add to cart always reports isBuyNow as false, whatever setBuyNow stored.
                    onProductSkuSelectClickListener.onConfirm(goodsDetailModel, groupBuyGoodsDetailModel, listSkuProductModel, quantityNp.getNum(), false);
                }
                dismiss();
            }
        });
        buyNowTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLock) {
                    return;
                }
                isLock = true;
                ListSkuProductModel listSkuProductModel = findSelectedSku();
                if (listSkuProductModel == null) {
                    ToastUtil.showToast(mContext, R.string.no_select_sku_tips);
                    isLock = false;
                    return;
                }
                quantityNp.closeKeybord();
                if (onProductSkuSelectClickListener != null) {
                    // Buy now always reports isBuyNow as true.
                    onProductSkuSelectClickListener.onConfirm(goodsDetailModel, groupBuyGoodsDetailModel, listSkuProductModel, quantityNp.getNum(), true);
                }
                dismiss();
            }
        });
        // While the keyboard is open, the bottom button row is hidden so it does not sit above the
        // keyboard, and the number picker is told about the change.
        SoftKeyBoardListener.setListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyBoardShow = true;
                bottomLayout.setVisibility(View.GONE);
                quantityNp.keyBoardShow();
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyBoardShow = false;
                bottomLayout.setVisibility(View.VISIBLE);
                quantityNp.keyBoardHide();
            }
        });
    }

    // 购物车、立即购买按钮显示API方法
    public void showAddCartAndBuyNowBtn(boolean isShow) {
        // Only one of the two bottom rows is visible at a time: add-to-cart plus buy-now, or
        // cancel plus confirm.
        if (isShow) {
            addCartAndBuyNowLayout.setVisibility(View.VISIBLE);
            cancelAndConfirmLayout.setVisibility(View.GONE);
        } else {
            addCartAndBuyNowLayout.setVisibility(View.GONE);
            cancelAndConfirmLayout.setVisibility(View.VISIBLE);
        }
    }

    // 标识当前弹窗用于立即购买直接显示
    public void setBuyNow(boolean isBuyNow) {
        this.isBuyNow = isBuyNow;
    }

    // 单商品API方法
    public void setData(GoodsDetailModel goodsDetailModel, List<PriceBreakModel> priceBreakModelsList, int productType) {
        this.goodsDetailModel = goodsDetailModel;
        this.productType = productType;
        // buyMax becomes the purchase limit, where 0 means unlimited.
        this.limitQuantity = goodsDetailModel.getBuyMax();
        defaultImageUrl = goodsDetailModel.getGoodsImg();
        defaultGoodsName = goodsDetailModel.getGoodsName();
        defaultStock = goodsDetailModel.getQuantity();
        defaultMiniBuyQty = goodsDetailModel.getMiniBuyQty();
        defaultUnit = goodsDetailModel.getUnit();
        // An empty unit becomes "" so the labels built from it never contain the text null.
        if (StringUtil.isEmpty(defaultUnit)) {
            defaultUnit = "";
        }
        defaultPriceBreakModelsList = priceBreakModelsList;
        // Draws the product-level defaults first; picking a SKU later redraws over them and
        // clearing the pick restores them.
        setSkuData(defaultImageUrl, defaultGoodsName, defaultStock, defaultMiniBuyQty, limitQuantity, defaultUnit, defaultPriceBreakModelsList);
        // A missing or empty spec list becomes an empty list, so setSkuGroupData never loops over
        // null.
        setSkuGroupData(CollectionUtil.isEmpty(goodsDetailModel.getListSkuValue()) ? new ArrayList<ListSkuValueModel>() : goodsDetailModel.getListSkuValue());
        //单规格秒杀商品需要同步调用 查询秒杀商品限时折扣信息 这边默认会选中第一个规格
        if (this.productType == 1 && goodsDetailModel.getListSkuProduct() != null && goodsDetailModel.getListSkuProduct().size() == 1) {
            // With exactly one SKU the seckill price must come from the discount query;
            // updateSelectSkuView sends productType 1 there, so the discounted price replaces the
            // defaults once the response arrives.
            ListSkuProductModel listSkuProductModel = goodsDetailModel.getListSkuProduct().get(0);
            updateSelectSkuView(listSkuProductModel);
        }
    }

    // 团购商品API方法
    public void setData(GroupBuyGoodsDetailModel groupBuyGoodsDetailModel, List<PriceBreakModel> priceBreakModelsList) {
        // Group-buy is always type 2, which keeps the default price tiers when a SKU is picked.
        productType = 2;
        this.groupBuyGoodsDetailModel = groupBuyGoodsDetailModel;
        // The limit here comes from the group-buy model rather than buyMax.
        this.limitQuantity = groupBuyGoodsDetailModel.getLimitQuantity();
        GroupBuyGoodsModel groupBuyGoodsModel = groupBuyGoodsDetailModel.getGroupBuyingGoods();
        defaultImageUrl = groupBuyGoodsDetailModel.getPicUrl();
        defaultGoodsName = groupBuyGoodsModel.getGoodsName();
        defaultStock = groupBuyGoodsDetailModel.getQuantity();
        defaultMiniBuyQty = groupBuyGoodsModel.getMiniBuyQty();
        defaultUnit = groupBuyGoodsModel.getUnit();
        if (StringUtil.isEmpty(defaultUnit)) {
            defaultUnit = "";
        }
        defaultPriceBreakModelsList = priceBreakModelsList;
        setSkuData(defaultImageUrl, defaultGoodsName, defaultStock, defaultMiniBuyQty, limitQuantity, defaultUnit, defaultPriceBreakModelsList);
        // Group-buy spec groups come from getSkuNameList, and findSelectedSku reads the same list
        // when it builds the key.
        setSkuGroupData(CollectionUtil.isEmpty(groupBuyGoodsModel.getSkuNameList()) ? new ArrayList<ListSkuValueModel>() : groupBuyGoodsModel.getSkuNameList());
    }

    // 商品规格显示设置
    @SuppressLint("SetTextI18n")
    public void setSkuData(String goodsImageUrl, String goodsName, int stock,
                           int miniBuyQuantity, int limitQuantity, String goodsUnit,
                           List<PriceBreakModel> priceBreakModels) {
        // A SKU without its own picture falls back to the product default image.
        String goodsImg = StringUtil.isEmpty(goodsImageUrl) ? defaultImageUrl : goodsImageUrl;
        ImageLoader.getInstance(mContext).loadImage(skuIv, goodsImg);
        productNameTv.setText(goodsName);
        PriceBreakAdapter priceBreakAdapter = new PriceBreakAdapter(priceBreakModels, mContext);
        priceRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        priceRv.setAdapter(priceBreakAdapter);
        // For example, stock 120 with unit 件 shows （库存120件）.
        stockTv.setText("（库存" + stock + goodsUnit + "）");
        quantityNp.setWeight(1f, 2f);
        quantityNp.setMinNum(miniBuyQuantity);
        // The quantity cap is the limit only for non-seckill goods whose stock exceeds it. Stock
        // 50, limit 10, type 0 gives 10; the same with type 1 gives 50; stock 5, limit 10 gives 5.
        // For seckill the limit only bounds the discount, as the tip text below says.
        if (limitQuantity != 0) {
            //非秒杀 && 库存大于限购数量
            if (stock > limitQuantity && productType != 1) {
                quantityNp.setMaxNum(limitQuantity);
            } else {
                quantityNp.setMaxNum(stock);
            }
        } else {
            quantityNp.setMaxNum(stock);
        }
        // The picker starts at the minimum order quantity, and its step size is set to that same
        // value.
        quantityNp.setNum(miniBuyQuantity);
        quantityNp.setStepSize(miniBuyQuantity);
        limitBuyTipsNotSeckillTv.setVisibility(View.GONE);
        limitBuyTipsSeckillTv.setVisibility(View.GONE);
        // Both tips are hidden first, so at most one shows, and neither shows when the limit is 0.
        if (limitQuantity != 0) {
            if (productType == 1) { //秒杀
                limitBuyTipsSeckillTv.setVisibility(View.VISIBLE);
                limitBuyTipsSeckillTv.setText(String.format("（每人每件商品限购%d%s，超过按原价计算）", limitQuantity, goodsUnit));
            } else {
                limitBuyTipsNotSeckillTv.setVisibility(View.VISIBLE);
                limitBuyTipsNotSeckillTv.setText("限购" + limitQuantity + goodsUnit);
            }
        }
    }

    // 商品规格组名称和子规格名称设置
    private void setSkuGroupData(List<ListSkuValueModel> listSkuValueList) {
        // Every group starts unselected (-1), which findSelectedSku treats as an incomplete
        // selection.
        for (ListSkuValueModel listSkuValueModel : listSkuValueList) {
            skuSelectedMap.put(listSkuValueModel.getItemSkuName(), -1);
        }
        final ProductSkuGroupAdapter productSkuGroupAdapter = new ProductSkuGroupAdapter(listSkuValueList, mContext, skuSelectedMap);
        skuRv.setLayoutManager(new LinearLayoutManager(mContext));
        skuRv.setAdapter(productSkuGroupAdapter);
        // The adapter shares skuSelectedMap and calls back with the tapped group and the index of
        // the child within it.
        productSkuGroupAdapter.setOnProductSkuSelectListener((listSkuValueModel, childSkuModel, position, childSkuPosition) -> {
            // Tapping the child already selected in that group deselects it and restores the
            // default display.
            if (childSkuPosition == skuSelectedMap.get(listSkuValueModel.getItemSkuName())) {
                skuSelectedMap.put(listSkuValueModel.getItemSkuName(), -1);
                resetSelectSkuView();
            } else {
                skuSelectedMap.put(listSkuValueModel.getItemSkuName(), childSkuPosition);
                // A SKU is redrawn only when every group has a pick and the joined ids match a
                // SKU; a partial or unmatched selection shows the defaults.
                ListSkuProductModel listSkuProductModel = findSelectedSku();
                if (listSkuProductModel != null) {
                    if (productType == 1) {
                        getProductLimitDiscountData(listSkuProductModel);
                    } else {
                        updateSelectSkuView(listSkuProductModel);
                    }
                } else {
                    resetSelectSkuView();
                }
            }
            // Hands the updated map back so the adapter can redraw which children are selected.
            productSkuGroupAdapter.setSkuSelectedMap(skuSelectedMap);
        });
    }

    // 自适应规格显示
    public void setData(GoodsDetailModel goodsDetailModel) {
        //有限时折扣信息的按秒杀商品处理
        if (goodsDetailModel.getListLimitDiscount() != null) {
            // A non-null limit-discount list marks the goods as seckill, which decides between the
            // discount query and local tiers in the rest of the popup.
            productType = 1;
        } else {
            productType = 0;
        }
        List<PriceBreakModel> priceBreakModelList = new ArrayList<>();
        String unit = "";
        if (StringUtil.isNotEmpty(goodsDetailModel.getUnit())) {
            unit = goodsDetailModel.getUnit();
        }
        // Minimum-order label, for example 10 and unit 箱 give 10箱起订.
        String quantityStr = goodsDetailModel.getMiniBuyQty() + unit + "起订";
        // Price tiers come from the first SKU only for non-seckill goods that are not multi-spec;
        // every other case shows one entry built from the user price.
        if (productType != 1 && goodsDetailModel.getIsMulSku() != 1) {
            ListSkuProductModel listSkuProductModel = goodsDetailModel.getListSkuProduct().get(0);
            priceBreakModelList.add(
                    new PriceBreakModel(
                            StringUtil.formatPrice(listSkuProductModel.getPriceValue1(), 2),
                            quantityStr));
            // Tiers 2 and 3 are added only when their wholesale range text is non-empty. They use
            // formatPriceNoUnit, while tier 1 uses formatPrice.
            if (StringUtil.isNotEmpty(listSkuProductModel.getWholesaleRange2())) {
                priceBreakModelList.add(
                        new PriceBreakModel(
                                StringUtil.formatPriceNoUnit(listSkuProductModel.getPriceValue2(), 2),
                                StringUtil.formatSaleRange(listSkuProductModel.getWholesaleRange2(), unit)));
            }
            if (StringUtil.isNotEmpty(listSkuProductModel.getWholesaleRange3())) {
                priceBreakModelList.add(
                        new PriceBreakModel(
                                StringUtil.formatPriceNoUnit(listSkuProductModel.getPriceValue3(), 2),
                                StringUtil.formatSaleRange(listSkuProductModel.getWholesaleRange3(), unit)));
            }
        } else {
            // The currency symbol from priceUnit is joined to the raw user price with a space,
            // with no number formatting.
            String price = StringUtil.priceUnit() + " " + goodsDetailModel.getUserPrice();
            priceBreakModelList.add(new PriceBreakModel(price, quantityStr));
        }
        // Passes the derived type on, so setData stores it and the seckill check for a single SKU
        // there uses it.
        setData(goodsDetailModel, priceBreakModelList, productType);
    }


    // 根据已选中的子规格获取到对应的规格商品
    private ListSkuProductModel findSelectedSku() {
        // Builds a key by joining the selected child ids with |, in group order. Groups color
        // (picked id 101) and size (picked id 205) give 101|205, which must equal a SKU's skuAttar
        // to match.
        String selectedSkuValueId = "";
        List<ListSkuProductModel> skuProductList = new ArrayList<>();
        List<ListSkuValueModel> listSkuValueList = new ArrayList<>();
        if (goodsDetailModel != null) {
            skuProductList = goodsDetailModel.getListSkuProduct();
            // Single-spec goods skip the spec groups: the first SKU is the selection, or null if
            // there are none.
            if (goodsDetailModel.getIsMulSku() == 0) { // 单规格商品（取数组中的第一个）
                return CollectionUtil.isEmpty(skuProductList) ? null : skuProductList.get(0);
            }
            listSkuValueList = goodsDetailModel.getListSkuValue();
        }
        // When a group-buy model is set, its SKU list and groups replace those read from
        // goodsDetailModel above.
        if (groupBuyGoodsDetailModel != null) {
            skuProductList = groupBuyGoodsDetailModel.getGroupBuyingGoods().getSkuProductList();
            if (groupBuyGoodsDetailModel.getGroupBuyingGoods().getIsMulSku() == 0) { // 单规格商品（取数组中的第一个）
                return skuProductList.get(0);
            }
            listSkuValueList = groupBuyGoodsDetailModel.getGroupBuyingGoods().getSkuNameList();
        }
        int index = 0;
        // Any group still at -1 ends the search with null, so a SKU is found only when every group
        // has a pick.
        for (ListSkuValueModel listSkuValueModel : listSkuValueList) {
            int selectIndex = skuSelectedMap.get(listSkuValueModel.getItemSkuName());
            if (selectIndex != -1) {
                // The separator is left off after the last group, so the key has no trailing |.
                selectedSkuValueId += listSkuValueModel.getChildSkuList().get(selectIndex).getItemSkuInfoID();
                if (index != listSkuValueList.size() - 1) {
                    selectedSkuValueId += "|";
                }
            } else {
                return null;
            }
            index++;
        }
        // The first SKU whose attribute string equals the key wins; null means the combination has
        // no SKU.
        for (ListSkuProductModel listSkuProduct : skuProductList) {
            // 选中的子规格id，与sku商品中sku_attar字段相等
            if (selectedSkuValueId.equals(listSkuProduct.getSkuAttar())) {
                return listSkuProduct;
            }
        }
        return null;
    }

    private void resetSelectSkuView() {
        // Redraws with the values stored by setData, including the original limit, which undoes a
        // seckill discount limit shown before.
        setSkuData(defaultImageUrl, defaultGoodsName, defaultStock, defaultMiniBuyQty, limitQuantity, defaultUnit, defaultPriceBreakModelsList);
    }

    private void updateSelectSkuView(ListSkuProductModel listSkuProductModel) {
        // Seckill SKUs are drawn only through the discount query path, which may finish
        // asynchronously.
        if (productType == 1) {
            getProductLimitDiscountData(listSkuProductModel);
        } else {
            // Non-seckill drawing uses SKU stock, minimum and picture together with the product
            // name and default unit.
            String goodsImageUrl = listSkuProductModel.getProductPicUrl();
            String unit = "";
            if (StringUtil.isNotEmpty(defaultUnit)) {
                unit = defaultUnit;
            }
            String goodsName = "";
            if (goodsDetailModel != null) {
                goodsName = goodsDetailModel.getGoodsName();
            } else if (groupBuyGoodsDetailModel != null) {
                goodsName = groupBuyGoodsDetailModel.getGroupBuyingGoods().getGoodsName();
            }
            int stock = listSkuProductModel.getItemQuantity();
            int miniBuyQuantity = listSkuProductModel.getMiniBuyQty();
            String quantityStr = miniBuyQuantity + unit + "起订";
            List<PriceBreakModel> priceBreakModelList = new ArrayList<>();
            // Group-buy keeps the tiers passed to setData, because SKUs carry no price ladder
            // here.
            if (productType == 2) { // 拼团商品显示（无价格阶梯）
                priceBreakModelList = defaultPriceBreakModelsList;
            } else { // 普通商品和秒杀商品显示价格阶梯（无价格阶梯则显示售价）
                // A non-empty first wholesale range means the SKU has a price ladder. Up to three
                // tiers are shown, and tiers 2 and 3 appear only when their ranges are set.
                if (StringUtil.isNotEmpty(listSkuProductModel.getWholesaleRange1())) {
                    priceBreakModelList.add(
                            new PriceBreakModel(
                                    StringUtil.formatPrice(listSkuProductModel.getPriceValue1(), 2),
                                    quantityStr));
                    if (StringUtil.isNotEmpty(listSkuProductModel.getWholesaleRange2())) {
                        priceBreakModelList.add(
                                new PriceBreakModel(
                                        StringUtil.formatPrice(listSkuProductModel.getPriceValue2(), 2),
                                        StringUtil.formatSaleRange(listSkuProductModel.getWholesaleRange2(), unit)));
                    }
                    if (StringUtil.isNotEmpty(listSkuProductModel.getWholesaleRange3())) {
                        priceBreakModelList.add(
                                new PriceBreakModel(
                                        StringUtil.formatPrice(listSkuProductModel.getPriceValue3(), 2),
                                        StringUtil.formatSaleRange(listSkuProductModel.getWholesaleRange3(), unit)));
                    }
                } else {
                    // Without a ladder the product user price wins when present, and the SKU item
                    // price is used otherwise. Both keep the minimum-order label.
                    if (StringUtil.isNotEmpty(goodsDetailModel.getUserPrice())) {
                        String price = StringUtil.priceUnit() + " " + goodsDetailModel.getUserPrice();
                        priceBreakModelList.add(
                                new PriceBreakModel(
                                        price,
                                        quantityStr));
                    } else {
                        priceBreakModelList.add(
                                new PriceBreakModel(
                                        StringUtil.formatPrice(listSkuProductModel.getItemPrice(), 2),
                                        quantityStr));
                    }
                }
            }
            // The limit stays the product-level value, because only seckill SKUs take their limit
            // from the discount data.
            setSkuData(goodsImageUrl, goodsName, stock, miniBuyQuantity, limitQuantity, unit, priceBreakModelList);
        }
    }

    //秒杀商品 组装限时折扣商品信息
    private void getProductLimitDiscountData(ListSkuProductModel listSkuProductModel) {
        // The query object is made once and reused, and the listener receives every response.
        if (queryProductLimitDiscountApi == null) {
            queryProductLimitDiscountApi = new QueryProductLimitDiscountApi(productLimitDiscountListener, (RxAppCompatActivity) mContext);
        }
        // A cached result for this product id redraws at once without a request.
        if (productLimitDiscountMap.get(listSkuProductModel.getProductID()) != null) {
            fillProductLimitDiscountData(listSkuProductModel, productLimitDiscountMap.get(listSkuProductModel.getProductID()));
        } else {
            // The id is recorded before sending, so the response can be matched to the SKU it was
            // asked for.
            pendingProductId = listSkuProductModel.getProductID();
            queryProductLimitDiscountApi.setParam(listSkuProductModel.getGoodsID(), listSkuProductModel.getProductID());
            HttpManager.getInstance(mContext).doHttpDeal(queryProductLimitDiscountApi);
        }
    }

    private void fillProductLimitDiscountData(ListSkuProductModel listSkuProductModel, ListLimitDiscountModel listLimitDiscountModel) {
        // A null SKU means this call came from a network response, so the current selection is
        // looked up again.
        if (listSkuProductModel == null) {
            listSkuProductModel = findSelectedSku();
            // 请求返回前规格已被取消选择
            if (listSkuProductModel == null) {
                return;
            }
            // String.valueOf makes two null ids compare as equal strings instead of throwing. A
            // mismatch means the user moved to another SKU while the request was running.
            if (!String.valueOf(pendingProductId).equals(String.valueOf(listSkuProductModel.getProductID()))) {
                // The late result is cached under the id it was requested for, and the display of
                // the newer selection is left alone.
                productLimitDiscountMap.put(pendingProductId, listLimitDiscountModel);
                return;
            }
        }
        // Caches the result for this product so that choosing it again skips the request.
        productLimitDiscountMap.put(listSkuProductModel.getProductID(), listLimitDiscountModel);
        String goodsImageUrl = listSkuProductModel.getProductPicUrl();
        String unit = "";
        if (StringUtil.isNotEmpty(defaultUnit)) {
            unit = defaultUnit;
        }
        String goodsName = "";
        if (goodsDetailModel != null) {
            goodsName = goodsDetailModel.getGoodsName();
        } else if (groupBuyGoodsDetailModel != null) {
            goodsName = groupBuyGoodsDetailModel.getGroupBuyingGoods().getGoodsName();
        }
        int stock = listSkuProductModel.getItemQuantity();
        int miniBuyQuantity = listSkuProductModel.getMiniBuyQty();
        String quantityStr = miniBuyQuantity + unit + "起订";
        List<PriceBreakModel> priceBreakModelList = new ArrayList<>();
        // Seckill shows a single tier: the discounted payment, formatted to 2 decimals, with the
        // minimum-order label.
        String price = StringUtil.formatPrice(listLimitDiscountModel.getPayment(), 2);
        priceBreakModelList.add(new PriceBreakModel(price, quantityStr));
        // The discount model's limitQty replaces the product limit, so the seckill tip and
        // quantity cap reflect the discount.
        setSkuData(goodsImageUrl, goodsName, stock, miniBuyQuantity, listLimitDiscountModel.getLimitQty(), unit, priceBreakModelList);
    }

    /**
     * Receives discount query results and routes successful ones to fillProductLimitDiscountData.
     */
    private HttpOnNextListener<BaseObjectResModel<ListLimitDiscountModel>> productLimitDiscountListener = new HttpOnNextListener<BaseObjectResModel<ListLimitDiscountModel>>() {
        @Override
        public void onNext(BaseObjectResModel<ListLimitDiscountModel> data) {
            if (data.getStatus() == 1) {
                // The response does not say which sku it was for. It answers the last request, so
                // null makes fillProductLimitDiscountData cache it under that sku and show it only
                // if that sku is still selected. Statuses other than 1 are dropped and the display
                // stays unchanged.
                fillProductLimitDiscountData(null, data.getResult());
            }
        }
    };

    public void showAtBottom(View parent) {
        // Anchors the popup to the bottom edge with no offset; the dimming comes from the override
        // below.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    // 解决弹窗打开后，父级背景交互的问题
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Changes the host Activity window, so the whole page behind the popup is affected, not
        // only the area around it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        // alpha 0.5 makes the window half transparent, and dimAmount with FLAG_DIM_BEHIND darkens
        // what lies behind it.
        lp.alpha = 0.5f;
        lp.dimAmount = 0.5f;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    // 解决弹窗关闭后，父级背景交互的问题
    boolean isLock;
    boolean isKeyBoardShow = false;

    @Override
    public void dismiss() {
        // Runs on every close path: the close icon, cancel, a successful confirm, and an outside
        // touch or back press.
        super.dismiss();
        // Releasing the lock here lets the confirm buttons work again the next time the popup
        // opens.
        isLock = false;
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 1f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        // Asks HttpManager to cancel the discount query when the popup closes.
        HttpManager.getInstance(mContext).cancel(queryProductLimitDiscountApi);
    }

    // 确定按钮点击时间响应
    public interface OnProductSkuSelectClickListener {
        /**
         * The model that was not set arrives as null. The quantity is the picker value read when
         * the button was tapped.
         */
        void onConfirm(GoodsDetailModel goodsDetailModel, GroupBuyGoodsDetailModel groupBuyGoodsDetailModel, ListSkuProductModel listSkuProductModel, int quantity, boolean isBuyNow);

        void onCancel();
    }

}
