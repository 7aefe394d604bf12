/*
 * Collects a refund request for one trade and submits it, either as a new application or as an
 * edit of an existing one. The trade and refund data arrive as JSON in the intent, and whether
 * that data carries a refund entity sets the mode: with one, the screen prefills and edits;
 * without one, it creates a new application. Voucher images come from the camera or the album
 * through onActivityResult and are uploaded one at a time by upLoadImage. Each successful upload
 * is appended to imageResultModelList, which the adapter displays and which getImageList converts
 * at submit time. Both submit paths share applyLisener, which on success flags the order lists for
 * refresh and closes the screen.
 */
package com.bravario.ui.user.refund;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.ApplyRefundAdapter;
import com.bravario.api.EditTradeRefundApplyApi;
import com.bravario.api.TradeRefundApplyApi;
import com.bravario.api.UpLoadImageByShopApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.FileUtil;
import com.bravario.common.util.RefreshController;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.TradeRefundMessageModel;
import com.bravario.model.UpLoadImageResultModel;
import com.bravario.model.UserInfo;
import com.bravario.model.VoucherImgModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.recyclerview.DividerItemDecoration;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls back into this activity for the add-image row and the refund-reason row, so
 * those clicks open the photo chooser and the reason popup.
 */
public class ApplyRefundActivity extends BaseActivity implements ApplyRefundAdapter.OnApplyRefundClickListener {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    private ApplyRefundAdapter adapter;
    private TradeRefundApplyApi tradeRefundApplyApi;
    private EditTradeRefundApplyApi editTradeRefundApplyApi;
    private UpLoadImageByShopApi upLoadImageByShopApi;
    /**
     * Holds every voucher image, both those prefilled in edit mode and those added by uploads. The
     * adapter receives this same list, and getImageList reads it when the request is submitted.
     */
    private List<UpLoadImageResultModel> imageResultModelList;
    private RefundPurposePop refundPurposePop;
    private TradeRefundMessageModel tradeRefundMessageModel;
    private String purpose;
    /**
     * Stays 0 until it is prefilled from an existing refund entity or chosen in the popup, and it
     * is submitted as it stands.
     */
    private int purposeId;
    /**
     * Read from the "type" extra with a default of 0; ChooseRefundTypeActivity passes 0 or 1. It
     * is also used to configure the reason popup.
     */
    private int serviceType;
    /**
     * Output target for the camera. The fixed file name means every capture overwrites the same
     * path, and onActivityResult reads this field back to find the photo.
     */
    File file;
    /**
     * A status of 1 means the upload succeeded, so its result is appended and the adapter is
     * refreshed. Any other status shows the server's message instead. onComplete hides the loading
     * bar that upLoadImage showed.
     */
    private HttpOnNextListener<BaseObjectResModel<UpLoadImageResultModel>> upLoadListener = new HttpOnNextListener<BaseObjectResModel<UpLoadImageResultModel>>() {
        @Override
        public void onNext(BaseObjectResModel<UpLoadImageResultModel> objectResModel) {
            if (objectResModel.getStatus() == 1) {
                imageResultModelList.add(objectResModel.getResult());
                adapter.setImageResultModelList(imageResultModelList);
            } else {
                ToastUtil.showToast(mActivity, objectResModel.getMsg());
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
    /**
     * Shared by the new-application and edit requests, so success handling is identical for both,
     * apart from the detail-screen branch.
     */
    private HttpOnNextListener<BaseObjectResModel<String>> applyLisener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> objectResModel) {
            if (objectResModel.getStatus() == 1) {
                // Only a new application opens the refund detail screen. An edit just closes this
                // screen and returns to where the user came from.
                if (tradeRefundMessageModel.getRefundEntity() == null) {
                    ActivityManager.getInstance().showRefundDetailActivity(mActivity, tradeRefundMessageModel.getTradeEntity().getTradeID());
                }
                RefreshController.getInstance().setShouldOrderListRefresh(true);
                RefreshController.getInstance().setShouldGroupBuyOrderListRefresh(true);
                finish();
            } else {
                ToastUtil.showToast(mActivity, objectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(mActivity,R.string.neterror);
        }
    };

    @Override
    protected void initViewsAndEvents() {
        barTitleTv.setText("申请退款");
        backIvbtn.setOnClickListener(v -> finish());
        imageResultModelList = new ArrayList<>();
        // The "jsonData" extra must hold a serialized TradeRefundMessageModel, because the code
        // that follows dereferences it without a check.
        tradeRefundMessageModel = JSON.parseObject(getIntent().getStringExtra("jsonData"), TradeRefundMessageModel.class);
        serviceType = getIntent().getIntExtra("type", 0);
        adapter = new ApplyRefundAdapter(mActivity, tradeRefundMessageModel);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, R.drawable.divider_list1px, false));
        recyclerview.setAdapter(adapter);

        //初始化申请原因和凭证图片
        if (tradeRefundMessageModel.getRefundEntity() != null) {
            // Only the reason id is restored here; the reason text shown by the adapter is set
            // only when the user confirms a choice in the popup.
            purposeId = tradeRefundMessageModel.getRefundEntity().getPurposeID();
            List<VoucherImgModel> imgModelList = tradeRefundMessageModel.getRefundEntity().getVoucherImg();
            if (!CollectionUtil.isEmpty(imgModelList)) {
                for (VoucherImgModel model : imgModelList) {
                    // Maps imgUrl and thumUrl onto the upload-result shape, so prefilled images
                    // and newly uploaded ones go through getImageList the same way.
                    imageResultModelList.add(new UpLoadImageResultModel(model.getImgUrl(), model.getThumUrl()));
                }
                adapter.setImageResultModelList(imageResultModelList);
            }
        }


        adapter.setOnApplyRefundClickListener(this);

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is decided at click time by the refund entity: null sends a new
                // application, otherwise the existing refundId is edited.
                if (tradeRefundMessageModel.getRefundEntity() == null) {
                    applyRefund(tradeRefundMessageModel.getTradeEntity().getTradeID(),purposeId,adapter.getRefundDesc(),tradeRefundMessageModel.getTradeEntity().getMoneyPaid(), serviceType,getImageList());
                }else{
                    editApply(tradeRefundMessageModel.getRefundEntity().getRefundID(),tradeRefundMessageModel.getTradeEntity().getTradeID(),purposeId,adapter.getRefundDesc(),tradeRefundMessageModel.getTradeEntity().getMoneyPaid(),serviceType,getImageList());
                }
            }
        });
    }

    /**
     * The API object is created once and reused, with only its parameters replaced on each call.
     * The user's id and names are taken from the application-wide user info. The loading bar shown
     * here is hidden by upLoadListener's onComplete.
     */
    private void upLoadImage(File file) {
        if (upLoadImageByShopApi == null) {
            upLoadImageByShopApi = new UpLoadImageByShopApi(upLoadListener, (RxAppCompatActivity) mActivity);
        }
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        upLoadImageByShopApi.setParam(file, userInfo.getUserID(), userInfo.getUserName(), userInfo.getRealName());
        HttpManager.getInstance(mActivity).doHttpDeal(upLoadImageByShopApi);
        showLoadingBar();
    }

    /**
     * The popup is built and given serviceType and the current purposeId only on first use. Later
     * calls reuse the same instance, so setData is not called again.
     */
    private void showRefundPurposePop() {
        if (refundPurposePop == null) {
            refundPurposePop = new RefundPurposePop(mActivity);
            refundPurposePop.setData(serviceType, purposeId);
            refundPurposePop.setOnRefundPurposeClickListener(new RefundPurposePop.OnRefundPurposeClickListener() {
                @Override
                public void onConfirmClick(int purposeDesc, String purposeStr) {
                    // Stores the chosen id for submission and passes the text to the adapter for
                    // display.
                    purposeId = purposeDesc;
                    purpose = purposeStr;
                    adapter.setPurpose(purpose);
                    refundPurposePop.dismiss();
                }
            });
        }
        refundPurposePop.showAtBottom(contentView);
    }

    /**
     * Converts each upload result back into a VoucherImgModel in list order; for example, three
     * images held give three vouchers in the same order, and none held gives an empty list.
     */
    private List<VoucherImgModel> getImageList() {
        List<VoucherImgModel> result = new ArrayList<>();
        for (UpLoadImageResultModel model : imageResultModelList) {
            result.add(new VoucherImgModel(model.getFilePath(), model.getThumbFilePath()));
        }
        return result;
    }

    private void applyRefund(String tradeId, int purposeId, String refundDesc, double money, int serviceType, List<VoucherImgModel> list) {
        if (tradeRefundApplyApi == null) {
            tradeRefundApplyApi = new TradeRefundApplyApi(applyLisener, (RxAppCompatActivity) mActivity);
        }
        tradeRefundApplyApi.setParam(tradeId, purposeId, refundDesc, money, serviceType, list);
        HttpManager.getInstance(mActivity).doHttpDeal(tradeRefundApplyApi);
    }
    /**
     * Same as applyRefund but with the existing refundId, and it uses the edit API with the shared
     * listener.
     */
    private void editApply(String refundId,String tradeId,int purposeId,String refundDesc,double money,int serviceType ,List<VoucherImgModel> list){
        if (editTradeRefundApplyApi == null) {
            editTradeRefundApplyApi = new EditTradeRefundApplyApi(applyLisener, (RxAppCompatActivity) mActivity);
        }
        editTradeRefundApplyApi.setParam(refundId,tradeId, purposeId, refundDesc, money, serviceType, list);
        HttpManager.getInstance(mActivity).doHttpDeal(editTradeRefundApplyApi);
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
        super.openCamera();
        // The photo goes under an "images" folder in the app's internal files directory, and the
        // folder is created on the first capture.
        String imgPath = getFilesDir() + File.separator + "images" + File.separator;
        file = new File(imgPath, "refundimage.jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mUri = FileProvider.getUriForFile(this, "com.bravario.fileprovider", file); //通过FlieProvider创建一个content类型的Uri
        } else {
            mUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        intent.putExtra("orientation", 0);
        // Grants the receiving camera app read permission on the Uri passed as the output target.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, CAPTURE_PHOTOS);
    }

    @Override
    public void onAddImageClick() {
        showTakePhotoPop();
    }

    @Override
    public void onRefundPurposClick() {
        showRefundPurposePop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and captures fall through and do nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAPTURE_PHOTOS) {
                // Uploads the file that openCamera pointed the camera at.
                upLoadImage(file);
            }else if(requestCode == SELECT_PHOTOS){
                if(data==null)
                    return;
                Uri imgUri = data.getData();
                if(imgUri!=null){
                    // Resolves the picked Uri to a file path; when no path comes back, no upload
                    // happens and no message is shown.
                    String path=FileUtil.formatUri(mActivity,imgUri);
                    if(path!=null)
                        upLoadImage(new File(path));
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels requests on all three APIs so their listeners stop acting on this activity once
        // it is destroyed.
        super.onDestroy();
        HttpManager.getInstance(mActivity).cancel(tradeRefundApplyApi);
        HttpManager.getInstance(mActivity).cancel(editTradeRefundApplyApi);
        HttpManager.getInstance(mActivity).cancel(upLoadImageByShopApi);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_refund;
    }
}
