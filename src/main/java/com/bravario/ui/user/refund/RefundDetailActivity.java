/*
 * Shows the detail of one refund request and lets the user act on it. The refund is fetched by the
 * trader id from the launching intent each time the screen resumes, and fillData then switches
 * views on the service type and status. Other requests are made from user actions: the logistics
 * company list, image uploads, submitting return shipping details, and cancelling the request.
 * Each request's listener either refreshes the data, updates the image list or closes the screen.
 * A single-thread scheduler runs a per-second countdown to the expiry date, and it reloads the
 * data when the count reaches zero.
 */
package com.bravario.ui.user.refund;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.RefundDetailGoodsAdapter;
import com.bravario.adapter.RefundImageAdapter;
import com.bravario.api.ObsoleteRefundApplyApi;
import com.bravario.api.QueryLogisticsCompanyApi;
import com.bravario.api.QueryTradeRefundMessageApi;
import com.bravario.api.UpLoadImageByShopApi;
import com.bravario.api.UpdateLogisticsMsgApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.DateTimeUtil;
import com.bravario.common.util.FileUtil;
import com.bravario.common.util.GroupBuyDateUtil;
import com.bravario.common.util.RefreshController;
import com.bravario.common.util.StringUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.common.util.UserDataUtil;
import com.bravario.model.BaseListResModel;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.CountDownModel;
import com.bravario.model.LogisticsCompanyModel;
import com.bravario.model.TradeRefundMessageModel;
import com.bravario.model.UpLoadImageResultModel;
import com.bravario.model.UserInfo;
import com.bravario.model.VoucherImgModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 退款详情
 */

public class RefundDetailActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.refund_status_desc_tv)
    TextView refundStatusDescTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    @BindView(R.id.purpose_tv)
    TextView purposeTv;
    @BindView(R.id.refund_amount_tv)
    TextView refundAmountTv;
    @BindView(R.id.refund_apply_time_tv)
    TextView refundApplyTimeTv;
    @BindView(R.id.refund_id_tv)
    TextView refundIdTv;
    @BindView(R.id.consult_tvbtn)
    TextView consultTvbtn;
    @BindView(R.id.check_amount_tvbtn)
    TextView checkAmountTvbtn;
    @BindView(R.id.refuse_desc_tv)
    TextView refuseDescTv;
    @BindView(R.id.refund_address_tv)
    TextView refundAddressTv;
    @BindView(R.id.refund_address_layout)
    LinearLayout refundAddressLayout;
    @BindView(R.id.logistics_no_et)
    EditText logisticsNoEt;
    @BindView(R.id.return_desc_et)
    EditText returnDescEt;
    @BindView(R.id.submit_refund_logistics_tvbtn)
    TextView submitRefundLogisticsTvbtn;
    @BindView(R.id.refund_logistic_layout)
    LinearLayout refundLogisticLayout;
    @BindView(R.id.refund_amount_layout)
    LinearLayout refundAmountLayout;
    @BindView(R.id.refund_success_time_tv)
    TextView refundSuccessTimeTv;
    @BindView(R.id.modify_apply_tvbtn)
    TextView modifyApplyTvbtn;
    @BindView(R.id.refund_tips_tv)
    TextView refundTipsTv;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.refund_top_amount_tv)
    TextView refundTopAmountTv;
    @BindView(R.id.logistics_company_tv)
    TextView logisticsCompanyTv;
    @BindView(R.id.logistics_company_layout)
    ViewGroup logisticsCompanyLayout;
    @BindView(R.id.refund_refuse_tips_tv)
    TextView refundRefuseTipsTv;
    @BindView(R.id.kefu_layout)
    LinearLayout kefuLayout;
    @BindView(R.id.consult_layout)
    RelativeLayout consultLayout;
    @BindView(R.id.modify_apply_layout)
    LinearLayout modifyApplyLayout;
    @BindView(R.id.add_image_layout)
    LinearLayout addImageLayout;
    @BindView(R.id.image_rv)
    RecyclerView imageRv;
    @BindView(R.id.obsolete_tvbtn)
    TextView obsoleteTvbtn;
    @BindView(R.id.obsolete2_tvbtn)
    TextView obsolete2Tvbtn;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.day_text_tv)
    TextView dayTextTv;
    @BindView(R.id.day_layout)
    LinearLayout dayLayout;
    @BindView(R.id.hour_tv)
    TextView hourTv;
    @BindView(R.id.hour_text_tv)
    TextView hourTextTv;
    @BindView(R.id.hour_layout)
    LinearLayout hourLayout;
    @BindView(R.id.minutes_tv)
    TextView minutesTv;
    @BindView(R.id.minutes_text_tv)
    TextView minutesTextTv;
    @BindView(R.id.minutes_layout)
    LinearLayout minutesLayout;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.count_down_layout)
    LinearLayout countDownLayout;


    /**
     * Non-null only while a countdown is running; startPassTime checks it so that a second
     * scheduler is never started, and stopPassTime shuts it down and sets it back to null.
     */
    private ScheduledExecutorService scheduledExecutor;
    private QueryTradeRefundMessageApi queryTradeRefundMessageApi;
    private QueryLogisticsCompanyApi queryLogisticsCompanyApi;
    private LogisticsCompanyPop logisticsCompanyPop;
    /**
     * The last fetched refund that had a refund entity; the click handlers read it and return
     * early while it is still null.
     */
    private TradeRefundMessageModel tradeRefundMessageModel;
    private List<LogisticsCompanyModel> logisticsCompanyModelList;
    private UpLoadImageByShopApi upLoadImageByShopApi;
    /**
     * Images uploaded so far for the return; it is created lazily on the first successful upload
     * and sent as voucher images when logistics are submitted.
     */
    private List<UpLoadImageResultModel> imageResultModelList;
    private UpdateLogisticsMsgApi updateLogisticsMsgApi;
    private ObsoleteRefundApplyApi obsoleteRefundApplyApi;
    /**
     * Seconds left until expiry, counted down on the UI thread by the scheduled task; reaching
     * zero triggers a reload.
     */
    private int countDown;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means changes made on screens opened from here, such as a
        // modified application, show up when the user returns.
        getData();
    }

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener(view -> finish());
        barTitleTv.setText("退款详情");
        Intent intent = getIntent();
        String traderID = intent.getStringExtra("traderId");
        // The query object is built once with the trader id from the intent; getData reuses it for
        // every refresh, including retries after a network error.
        queryTradeRefundMessageApi = new QueryTradeRefundMessageApi(refundMessageListener, (RxAppCompatActivity) mActivity);
        queryTradeRefundMessageApi.setParam(TeamaxApplication.getInstance().getUserID(), traderID);
        consultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tradeRefundMessageModel == null) {
                    return;
                }
                // Only the refund id is passed on, so the consult record screen works from the id
                // alone.
                ActivityManager.getInstance().showConsultRecordActivity(mActivity, tradeRefundMessageModel.getRefundEntity().getRefundID());
            }
        });
        kefuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service QQ is read from stored user data at click time, not cached when the
                // screen opens.
                String serviceQQ = UserDataUtil.getInstance(mActivity).getServiceQQ();
                ActivityManager.getInstance().showServiceQQ(mActivity, serviceQQ);
            }
        });
        checkAmountTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看交易流水
                if (tradeRefundMessageModel == null) {
                    return;
                }
                ActivityManager.getInstance().showTRFlowDetailActivity(mActivity, tradeRefundMessageModel.getRefundEntity().getRefundID());
            }
        });
        logisticsCompanyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogisticCompanyPop();
            }
        });
        submitRefundLogisticsTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tradeRefundMessageModel == null) {
                    return;
                }
                // Values are read from the inputs at click time; updateLogisticsMsg checks that a
                // company is chosen and a number is entered.
                String refundID = tradeRefundMessageModel.getRefundEntity().getRefundID();
                String logisticsNo = logisticsNoEt.getText().toString();
                String returnDesc = returnDescEt.getText().toString();
                updateLogisticsMsg(refundID, logisticsNo, returnDesc);
            }
        });
        addImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTakePhotoPop();
            }
        });
        modifyApplyTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tradeRefundMessageModel == null) {
                    return;
                }
                // The whole model is sent to the apply screen as a fastjson string, together with
                // the service type, so that screen can prefill the existing application.
                String tradeRefundMsg = JSON.toJSONString(tradeRefundMessageModel);
                ActivityManager.getInstance().showApplyRefundActivity(mActivity, tradeRefundMsg, tradeRefundMessageModel.getRefundEntity().getServiceType());
            }
        });
        // Both cancel buttons run the same obsoleteApply request on the current refund id.
        obsoleteTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tradeRefundMessageModel == null) {
                    return;
                }
                obsoleteApply(tradeRefundMessageModel.getRefundEntity().getRefundID());
            }
        });
        obsolete2Tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tradeRefundMessageModel == null) {
                    return;
                }
                obsoleteApply(tradeRefundMessageModel.getRefundEntity().getRefundID());
            }
        });
    }

    /**
     * The loading bar shown here is hidden in the query listener's onComplete.
     */
    private void getData() {
        showLoadingBar();
        HttpManager.getInstance(mActivity).doHttpDeal(queryTradeRefundMessageApi);
    }

    private void fillData(TradeRefundMessageModel tradeRefundMessageModel) {
        // The model is stored only after the entity check, so the click handlers never see a model
        // without a refund entity.
        if (tradeRefundMessageModel.getRefundEntity() == null) {
            return;
        }
        this.tradeRefundMessageModel = tradeRefundMessageModel;
        // Service type 1 gets the return-and-refund title; every other value keeps the plain
        // refund title set at startup.
        int serviceType = tradeRefundMessageModel.getRefundEntity().getServiceType();
        if (serviceType == 1) {
            barTitleTv.setText("退货退款详情");
        }
        int status = tradeRefundMessageModel.getRefundEntity().getStatus();
        // All status-dependent sections are hidden first, because fillData runs again after each
        // resume or submission and must not leave views visible from an earlier status.
        modifyApplyLayout.setVisibility(View.GONE);
        refundSuccessTimeTv.setVisibility(View.GONE);
        refundAmountLayout.setVisibility(View.GONE);
        tipsTv.setVisibility(View.GONE);
        refundRefuseTipsTv.setVisibility(View.GONE);
        refuseDescTv.setVisibility(View.GONE);
        refundLogisticLayout.setVisibility(View.GONE);
        refundAddressLayout.setVisibility(View.GONE);
        // Service type 0 is refund only: apart from success (4), statuses 0 to 3, 5 and 6 all show
        // the same waiting message. Any status not listed leaves every optional section hidden.
        if (serviceType == 0) {
            switch (status) {
                case 4:
                    //退款成功
                    refundAmountLayout.setVisibility(View.VISIBLE);
                    refundStatusDescTv.setText("退款成功");
                    refundSuccessTimeTv.setVisibility(View.VISIBLE);
                    String refundSuccessTime = "";
                    // The refund date comes in a form with a T separator; if it is empty or fails
                    // to parse, the label shows just the prefix with an empty time.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    if (StringUtil.isNotEmpty(tradeRefundMessageModel.getRefundEntity().getRefundDate())) {
                        Date refundDate = null;
                        try {
                            refundDate = DateTimeUtil.parseDateTimeWithT(tradeRefundMessageModel.getRefundEntity().getRefundDate());
                            refundSuccessTime = sdf.format(refundDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    refundSuccessTimeTv.setText("退款成功时间 : " + refundSuccessTime);
                    refundTopAmountTv.setText(StringUtil.formatPrice(tradeRefundMessageModel.getRefundEntity().getRefundMoney(), 2));
                    break;
                case 6:
                case 5:
                case 3:
                case 2:
                case 1:
                case 0:
                    modifyApplyLayout.setVisibility(View.VISIBLE);
                    tipsTv.setVisibility(View.VISIBLE);
                    refundStatusDescTv.setText("请等待商家处理");
                    tipsTv.setText("您已成功发起退款申请，请耐心等待商家处理");
                    break;
            }
        } else {
            // Return-and-refund flow: 0, 5 and 6 wait for the merchant, 1 asks for the goods to be
            // returned, 2 is refused, 3 waits for the merchant to check the returned goods, and 4
            // is success.
            switch (status) {
                case 6:
                case 5:
                case 0:
                    //待商家处理
                    modifyApplyLayout.setVisibility(View.VISIBLE);
                    modifyApplyTvbtn.setVisibility(View.VISIBLE);
                    refundStatusDescTv.setText("请等待商家处理");
                    tipsTv.setVisibility(View.VISIBLE);
                    tipsTv.setText("您已成功发起退款申请，请耐心等待商家处理");
                    break;
                case 1:
                    //待退货
                    refundStatusDescTv.setText("请退货并填写物流信息");
                    refundAddressTv.setText("退货地址 : " + tradeRefundMessageModel.getRefundEntity().getRefundAddress());
                    refundTipsTv.setText("退货说明 : " + tradeRefundMessageModel.getRefundEntity().getRefundTips());
                    refundLogisticLayout.setVisibility(View.VISIBLE);
                    refundAddressLayout.setVisibility(View.VISIBLE);
                    // The company list is fetched as soon as the return step appears, so the
                    // picker can usually open on the first tap.
                    getLogisticsCompanyData();
                    break;
                case 2:
                    //被商家拒绝
                    modifyApplyLayout.setVisibility(View.VISIBLE);
                    refundStatusDescTv.setText("商家已拒绝，您需要及时处理");
                    refundRefuseTipsTv.setVisibility(View.VISIBLE);
                    refuseDescTv.setVisibility(View.VISIBLE);
                    refuseDescTv.setText("拒绝原因 : " + tradeRefundMessageModel.getRefundEntity().getRefuseDesc());
                    modifyApplyTvbtn.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    refundStatusDescTv.setText("请等待商家处理");
                    tipsTv.setVisibility(View.VISIBLE);
                    // The modify button is hidden at this step even though its layout is shown, so
                    // it is set to GONE explicitly here.
                    tipsTv.setText("请您耐心等待，商家收到货品确认无误后将处理退款申请。");
                    modifyApplyLayout.setVisibility(View.VISIBLE);
                    modifyApplyTvbtn.setVisibility(View.GONE);
                    break;
                case 4:
                    //退款成功
                    refundAmountLayout.setVisibility(View.VISIBLE);
                    refundStatusDescTv.setText("退款成功");
                    refundSuccessTimeTv.setVisibility(View.VISIBLE);
                    String refundSuccessTime = "";
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    if (StringUtil.isNotEmpty(tradeRefundMessageModel.getRefundEntity().getRefundDate())) {
                        Date refundDate = null;
                        try {
                            refundDate = DateTimeUtil.parseDateTimeWithT(tradeRefundMessageModel.getRefundEntity().getRefundDate());
                            refundSuccessTime = sdf.format(refundDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    refundSuccessTimeTv.setText("退款成功时间 : " + refundSuccessTime);
                    refundTopAmountTv.setText(StringUtil.formatPrice(tradeRefundMessageModel.getRefundEntity().getRefundMoney(), 2));
                    break;
            }
        }
        // A new goods adapter and layout manager are attached on each fill, replacing the previous
        // list with the newly fetched goods.
        RefundDetailGoodsAdapter adapter = new RefundDetailGoodsAdapter(tradeRefundMessageModel.getTradeEntity().getGoodsList(), mActivity);
        goodsRv.setLayoutManager(new LinearLayoutManager(mActivity));
        goodsRv.setAdapter(adapter);
        purposeTv.setText("退款原因 : " + tradeRefundMessageModel.getRefundEntity().getPurpose());
        refundAmountTv.setText("退款金额 : " + StringUtil.formatPrice(tradeRefundMessageModel.getRefundEntity().getRefundMoney(), 2));
        Date date = DateTimeUtil.parseDateTimeWithT(tradeRefundMessageModel.getRefundEntity().getCreateDate());
        // The apply date is shown without zero padding, so month 3 and day 5 appear as 3-5 after
        // the year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        String applyTime = "";
        try {
            applyTime = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refundApplyTimeTv.setText("申请时间 : " + applyTime);
        refundIdTv.setText("退款编号 : " + tradeRefundMessageModel.getRefundEntity().getRefundID());
        if (StringUtil.isNotEmpty(tradeRefundMessageModel.getRefundEntity().getExpiredDate())) {
            Date expiredDate = DateTimeUtil.parseDateTimeWithT(tradeRefundMessageModel.getRefundEntity().getExpiredDate());
            Date currentDate = new Date();
            // A negative compare means the current time is still before the expiry date; a
            // successful refund (status 4) never shows a countdown.
            int compare = currentDate.compareTo(expiredDate);
            if (compare < 0 && status != 4) {
                //有过期时间
                String currentDateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                String expiredDateStr = tradeRefundMessageModel.getRefundEntity().getExpiredDate();
                // The current time is formatted as text so GroupBuyDateUtil can work out the
                // seconds left from two date strings; startPassTime then ticks this value down.
                countDown = GroupBuyDateUtil.getCountDown(currentDateStr, expiredDateStr);
                startPassTime();
            } else {
                // Stopping here also ends a countdown left over from a previous fill when the
                // refund has since expired or succeeded.
                stopPassTime();
                countDownLayout.setVisibility(View.GONE);
            }
        } else {
            stopPassTime();
            countDownLayout.setVisibility(View.GONE);
        }
    }

    private HttpOnNextListener<BaseObjectResModel<TradeRefundMessageModel>> refundMessageListener = new HttpOnNextListener<BaseObjectResModel<TradeRefundMessageModel>>() {
        @Override
        public void onNext(BaseObjectResModel<TradeRefundMessageModel> resModel) {
            // Status 1 is treated as success; any other status shows the server message in the
            // no-data view instead of the content.
            if (resModel.getStatus() == 1) {
                contentLayout.setVisibility(View.VISIBLE);
                fillData(resModel.getResult());
            } else {
                showNoData(resModel.getMsg());
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The retry callback reruns the same query through getData.
            showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
        }
    };

    /**
     * The API object is created lazily and reused for later fetches.
     */
    private void getLogisticsCompanyData() {
        if (queryLogisticsCompanyApi == null) {
            queryLogisticsCompanyApi = new QueryLogisticsCompanyApi(logisticsListener, (RxAppCompatActivity) mActivity);
        }
        HttpManager.getInstance(mActivity).doHttpDeal(queryLogisticsCompanyApi);
    }

    private HttpOnNextListener<BaseListResModel<LogisticsCompanyModel>> logisticsListener = new HttpOnNextListener<BaseListResModel<LogisticsCompanyModel>>() {
        @Override
        public void onNext(BaseListResModel<LogisticsCompanyModel> resModel) {
            // The list is replaced only on status 1; on failure the previous list stays, and an
            // empty list makes the picker fetch again.
            if (resModel.getStatus() == 1) {
                logisticsCompanyModelList = resModel.getResult();
            }

        }
    };

    /**
     * The id of the company chosen in the picker; it is set only in onItemClick and
     * updateLogisticsMsg requires it.
     */
    private String logisticsID;

    private void showLogisticCompanyPop() {
        // With no companies loaded yet, this tap only starts a fetch and returns, so the user has
        // to tap again once the list arrives.
        if (CollectionUtil.isEmpty(logisticsCompanyModelList)) {
            getLogisticsCompanyData();
            return;
        }
        if (logisticsCompanyPop == null) {
            logisticsCompanyPop = new LogisticsCompanyPop(mActivity);
        }
        // The popup is created once but gets the current list and listener each time it is shown.
        logisticsCompanyPop.setData(logisticsCompanyModelList);
        logisticsCompanyPop.showAtBottom(contentView);
        logisticsCompanyPop.setOnPopClickListener(new LogisticsCompanyPop.OnPopClickListener() {
            @Override
            public void onItemClick(String id, String name) {
                logisticsID = id;
                logisticsCompanyTv.setText(name);
                logisticsCompanyPop.dismiss();
            }
        });
    }

    /**
     * Target file for the camera capture; openCamera sets it and onActivityResult uploads it once
     * the capture succeeds.
     */
    File file;

    private void upLoadImage(File file) {
        if (upLoadImageByShopApi == null) {
            upLoadImageByShopApi = new UpLoadImageByShopApi(upLoadImageListener, (RxAppCompatActivity) mActivity);
        }
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        // The upload is sent with the current user's id, user name and real name taken from the
        // application instance.
        upLoadImageByShopApi.setParam(file, userInfo.getUserID(), userInfo.getUserName(), userInfo.getRealName());
        HttpManager.getInstance(mActivity).doHttpDeal(upLoadImageByShopApi);
        // The loading bar is hidden by the upload listener's onComplete.
        showLoadingBar();
    }

    private RefundImageAdapter imageAdapter;

    private HttpOnNextListener<BaseObjectResModel<UpLoadImageResultModel>> upLoadImageListener = new HttpOnNextListener<BaseObjectResModel<UpLoadImageResultModel>>() {
        @Override
        public void onNext(BaseObjectResModel<UpLoadImageResultModel> resModel) {
            if (resModel.getStatus() == 1) {
                if (imageResultModelList == null) {
                    imageResultModelList = new ArrayList<>();
                }
                // Each successful upload adds one entry, and fillImageData then updates the add
                // button and the thumbnail list.
                imageResultModelList.add(resModel.getResult());
                fillImageData();
            } else {
                ToastUtil.showToast(mActivity, resModel.getMsg());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            hideHintView();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    private void fillImageData() {
        if (!CollectionUtil.isEmpty(imageResultModelList)) {
            // At most three images are offered: with two images the add button stays visible, and
            // a third upload brings the size to 3 and hides it.
            if (imageResultModelList.size() >= 3) {
                addImageLayout.setVisibility(View.GONE);
            } else {
                addImageLayout.setVisibility(View.VISIBLE);
            }
        } else {
            addImageLayout.setVisibility(View.VISIBLE);
        }
        // The horizontal adapter is created on the first image; later calls pass the list to
        // refresh instead of rebuilding it.
        if (imageAdapter == null) {
            imageAdapter = new RefundImageAdapter(imageResultModelList, mActivity);
            imageRv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
            imageRv.setAdapter(imageAdapter);
        } else {
            imageAdapter.refresh(imageResultModelList);
        }
        // The delete listener is set again on each call. Deleting removes the item from the shared
        // list and shows the add button again, since the count is now below three.
        imageAdapter.setOnRefundImageClickListener(new RefundImageAdapter.OnRefundImageClickListener() {
            @Override
            public void onDelClick(UpLoadImageResultModel result, int position) {
                imageResultModelList.remove(result);
                addImageLayout.setVisibility(View.VISIBLE);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    private void updateLogisticsMsg(String refundID, String logisticsNo, String returnDesc) {
        if (StringUtil.isEmpty(logisticsID)) {
            ToastUtil.showToast(mActivity, "请选择物流公司");
            return;
        }
        if (StringUtil.isEmpty(logisticsNo)) {
            ToastUtil.showToast(mActivity, "请填写物流单号");
            return;
        }
        if (updateLogisticsMsgApi == null) {
            updateLogisticsMsgApi = new UpdateLogisticsMsgApi(updateLogisticMsgListener, (RxAppCompatActivity) mActivity);
        }
        // Each uploaded image becomes a voucher of its full path and thumbnail path; with no
        // uploads an empty list is sent.
        List<VoucherImgModel> voucherImgModelList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(imageResultModelList)) {
            for (UpLoadImageResultModel resultModel : imageResultModelList) {
                voucherImgModelList.add(new VoucherImgModel(resultModel.getFilePath(), resultModel.getThumbFilePath()));
            }
        }
        updateLogisticsMsgApi.setParam(refundID, TeamaxApplication.getInstance().getUserID(), logisticsID, logisticsNo, returnDesc, voucherImgModelList);
        HttpManager.getInstance(mActivity).doHttpDeal(updateLogisticsMsgApi);
    }

    HttpOnNextListener<BaseObjectResModel<String>> updateLogisticMsgListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> resModel) {
            if (resModel.getStatus() == 1) {
                // A successful submission reloads the refund, so fillData shows the next status in
                // place of the logistics form.
                getData();
            } else {
                ToastUtil.showToast(mActivity, resModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    };

    private void obsoleteApply(String refundID) {
        if (obsoleteRefundApplyApi == null) {
            obsoleteRefundApplyApi = new ObsoleteRefundApplyApi(obsoleteListener, (RxAppCompatActivity) mActivity);
        }
        obsoleteRefundApplyApi.setParam(refundID, TeamaxApplication.getInstance().getUserID());
        HttpManager.getInstance(mActivity).doHttpDeal(obsoleteRefundApplyApi);
    }

    private HttpOnNextListener<BaseObjectResModel<String>> obsoleteListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> resModel) {
            if (resModel.getStatus() == 1) {
                // After a successful cancel, the order and group-buy order lists are flagged to
                // refresh before this screen closes.
                RefreshController.getInstance().setShouldOrderListRefresh(true);
                RefreshController.getInstance().setShouldGroupBuyOrderListRefresh(true);
                finish();
            } else {
                ToastUtil.showToast(mActivity, resModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity, R.string.neterror);
        }
    };

    /**
     * A value of zero hides the whole countdown. Otherwise each of day, hour and minute is blanked
     * and its unit label hidden when it is zero, while seconds are always shown; for example, day
     * 0, hour 0, minute 1 and second 29 shows only the minute and second fields.
     */
    public void setCountDown(int second) {
        if (second == 0) {
            countDownLayout.setVisibility(View.GONE);
            return;
        } else {
            countDownLayout.setVisibility(View.VISIBLE);
        }
        CountDownModel countDownModel = DateTimeUtil.parseCountDown(second);

        if (countDownModel.getDay() == 0) {
            dayTv.setText("");
            dayTextTv.setVisibility(View.GONE);
        } else {
            dayTv.setText(countDownModel.getDay() + "");
            dayTextTv.setVisibility(View.VISIBLE);
        }
        if (countDownModel.getHour() == 0) {
            hourTv.setText("");
            hourTextTv.setVisibility(View.GONE);
        } else {
            hourTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getHour()));
            hourTextTv.setVisibility(View.VISIBLE);
        }
        if (countDownModel.getMin() == 0) {
            minutesTv.setText("");
            minutesTextTv.setVisibility(View.GONE);
        } else {
            minutesTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getMin()));
            minutesTextTv.setVisibility(View.VISIBLE);
        }
        secondTv.setText(DateTimeUtil.getFriendlyNumShow(countDownModel.getSec()));
    }

    public void startPassTime() {
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            // The task has no initial delay and a one-second period, and it hands every tick to
            // the UI thread because countDown and the views are used there. The first tick runs at
            // once, so a countDown of 90 first shows 89.
            scheduledExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            countDown--;
                            // At zero the data is reloaded so the status after expiry appears, and
                            // the scheduler is stopped.
                            if (countDown == 0) {
                                getData();
                                stopPassTime();
                            } else {
                                setCountDown(countDown);
                            }
                        }
                    });
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    public void stopPassTime() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    @Override
    protected void openAlbum() {
        super.openAlbum();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PHOTOS);
    }

    @Override
    protected void openCamera() {
        // The photo always goes to the same file in the app's internal images directory, so each
        // capture overwrites the last one, which has already been uploaded by then.
        String dir = getFilesDir() + File.separator + "images" + File.separator;
        file = new File(dir, "refundimage.jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // From API 24 a file URI passed to another app throws FileUriExposedException, so a
        // FileProvider content URI is used there; the authority must match the provider declared
        // in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mUri = FileProvider.getUriForFile(this, "com.bravario.fileprovider", file);
        } else {
            mUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        intent.putExtra("orientation", 0);
        // The read grant lets the camera app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, CAPTURE_PHOTOS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The camera result carries no data to use; the image is read from the file set in
            // openCamera.
            if (requestCode == CAPTURE_PHOTOS) {
                //拍照
                upLoadImage(file);
            } else if (requestCode == SELECT_PHOTOS) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri != null) {
                    // The picked content URI is turned into a file path, and nothing is uploaded
                    // if no path can be found.
                    String filePath = FileUtil.formatUri(mActivity, uri);
                    if (filePath != null) {
                        upLoadImage(new File(filePath));
                    }
                }
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the scheduler keeps ticks from touching views after the activity is gone, and
        // each request is cancelled so no listener runs afterwards.
        stopPassTime();
        HttpManager.getInstance(mActivity).cancel(queryTradeRefundMessageApi);
        HttpManager.getInstance(mActivity).cancel(queryLogisticsCompanyApi);
        HttpManager.getInstance(mActivity).cancel(upLoadImageByShopApi);
        HttpManager.getInstance(mActivity).cancel(updateLogisticsMsgApi);
        HttpManager.getInstance(mActivity).cancel(obsoleteRefundApplyApi);
    }
}
