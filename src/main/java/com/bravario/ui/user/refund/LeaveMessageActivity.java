/*
 * Lets the user leave a message, with up to three images, on the refund whose id arrives as the
 * intent extra "id". Album or camera results come back through onActivityResult and are uploaded
 * one at a time. Each successful upload adds to imageResultModelList, which drives the thumbnail
 * list and the add-button visibility. On submit, the uploaded thumbnail paths are joined into one
 * comma-separated string and sent with the text and the current user id. A successful send closes
 * the screen, and onDestroy cancels both requests.
 */
package com.bravario.ui.user.refund;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.TeamaxApplication;
import com.bravario.adapter.RefundImageAdapter;
import com.bravario.api.UpLoadImageByShopApi;
import com.bravario.api.UserRefundLeaveMessageApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.FileUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.UpLoadImageResultModel;
import com.bravario.model.UserInfo;
import com.bravario.model.VoucherImgModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LeaveMessageActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.words_num_tv)
    TextView wordsNumTv;
    @BindView(R.id.image_rv)
    RecyclerView imageRv;
    @BindView(R.id.add_image_layout)
    LinearLayout addImageLayout;
    @BindView(R.id.message_et)
    EditText messageEt;
    @BindView(R.id.submit_tvbtn)
    TextView submitTvbtn;

    private UpLoadImageByShopApi upLoadImageByShopApi;
    private UserRefundLeaveMessageApi userRefundLeaveMessageApi;
    /**
     * Holds the uploaded images in upload order; the thumbnail adapter, the submit string and the
     * three-image cap all read this one list.
     */
    private List<UpLoadImageResultModel> imageResultModelList;
    private RefundImageAdapter imageAdapter;
    private String refundId;

    /**
     * The counter shows this value minus the typed length; nothing here limits how much can be
     * typed.
     */
    private int maxWordNum = 200;

    /**
     * openCamera sets this as the camera's output file, and onActivityResult reads it when the
     * capture result comes back.
     */
    File file;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_leave_message;
    }

    @Override
    protected void initViewsAndEvents() {
        barTitleTv.setText("留言");

        backIvbtn.setOnClickListener(view -> finish());

        // Before any typing, the counter shows the full 200.
        wordsNumTv.setText(maxWordNum + "");

        refundId = getIntent().getStringExtra("id");
        imageResultModelList = new ArrayList<>();

        addImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTakePhotoPop();
            }
        });

        messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: after 45 characters the counter reads 155.
                wordsNumTv.setText((maxWordNum - s.length()) + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the thumbnail paths with commas and no comma after the last one: three
                // images give "a,b,c", one gives "a", and none gives an empty string.
                String imageStr = "";
                if (!CollectionUtil.isEmpty(imageResultModelList)) {
                    for (int i = 0; i < imageResultModelList.size(); i++) {
                        imageStr += imageResultModelList.get(i).getThumbFilePath();
                        if (i != imageResultModelList.size() - 1) {
                            imageStr += ",";
                        }
                    }
                }

                // The text is sent exactly as typed, and nothing here checks for an empty message.
                leaveMessage(messageEt.getText().toString(), imageStr);
            }
        });
    }

    private void leaveMessage(String message, String imageStr) {
        // Created on the first submit and reused after that, so onDestroy cancels the same
        // instance that sent the request.
        if (userRefundLeaveMessageApi == null) {
            userRefundLeaveMessageApi = new UserRefundLeaveMessageApi(leaveMessageListener, (RxAppCompatActivity) mActivity);
        }
        userRefundLeaveMessageApi.setParam(refundId, TeamaxApplication.getInstance().getUserID(), message, imageStr);
        HttpManager.getInstance(mActivity).doHttpDeal(userRefundLeaveMessageApi);
    }

    private void upLoadImage(File file) {
        if (upLoadImageByShopApi == null) {
            upLoadImageByShopApi = new UpLoadImageByShopApi(upLoadListener, (RxAppCompatActivity) mActivity);
        }

        // The upload is tagged with the id and names of the logged-in user, read from the
        // application's user info.
        UserInfo userInfo = TeamaxApplication.getInstance().getUserInfo();
        upLoadImageByShopApi.setParam(file, userInfo.getUserID(), userInfo.getUserName(), userInfo.getRealName());
        HttpManager.getInstance(mActivity).doHttpDeal(upLoadImageByShopApi);
        // The loading bar stays up until the upload listener's onComplete hides it.
        showLoadingBar();
    }

    private HttpOnNextListener<BaseObjectResModel<UpLoadImageResultModel>> upLoadListener = new HttpOnNextListener<BaseObjectResModel<UpLoadImageResultModel>>() {
        @Override
        public void onNext(BaseObjectResModel<UpLoadImageResultModel> baseObjectResModel) {
            // Status 1 appends the result and redraws the thumbnails; any other status shows the
            // server's message and leaves the list unchanged.
            if (baseObjectResModel.getStatus() == 1) {
                imageResultModelList.add(baseObjectResModel.getResult());
                fillImageData();
            } else {
                ToastUtil.showToast(mActivity, baseObjectResModel.getMsg());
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

    private HttpOnNextListener<BaseObjectResModel<String>> leaveMessageListener = new HttpOnNextListener<BaseObjectResModel<String>>() {
        @Override
        public void onNext(BaseObjectResModel<String> baseObjectResModel) {
            // On success the screen closes. On failure it stays open with the server's message, so
            // the user can submit again.
            if (baseObjectResModel.getStatus() == 1) {
                ToastUtil.showToast(mActivity, "提交成功");
                finish();
            } else {
                ToastUtil.showToast(mActivity, baseObjectResModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    };

    private void fillImageData() {
        // Example: the third upload makes the size 3, which hides the add button; with two or
        // fewer images it stays visible.
        if (!CollectionUtil.isEmpty(imageResultModelList) && imageResultModelList.size() >= 3) {
            addImageLayout.setVisibility(View.GONE);
        } else {
            addImageLayout.setVisibility(View.VISIBLE);
        }

        if (imageAdapter == null) {
            imageAdapter = new RefundImageAdapter(imageResultModelList, mActivity);
            imageRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            imageRv.setAdapter(imageAdapter);
        } else {
            imageAdapter.refresh(imageResultModelList);
        }

        // The delete listener is attached again on every fill. It removes the image by its model
        // and shows the add button again, since the count is now below three.
        imageAdapter.setOnRefundImageClickListener(new RefundImageAdapter.OnRefundImageClickListener() {
            @Override
            public void onDelClick(UpLoadImageResultModel model, int position) {
                imageResultModelList.remove(model);
                addImageLayout.setVisibility(View.VISIBLE);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    private List<VoucherImgModel> getImageList() {
        List<VoucherImgModel> list = new ArrayList<>();
        for (UpLoadImageResultModel model : imageResultModelList) {
            list.add(new VoucherImgModel(model.getFilePath(), model.getThumbFilePath()));
        }
        return list;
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
        // Uses the app's private files directory. The file name is fixed, so each capture
        // overwrites the previous one.
        String sdcardPath = getFilesDir() + File.separator + "images" + File.separator;

        file = new File(sdcardPath, "refundimage.jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        if (Build.VERSION.SDK_INT >= 24) {
            mUri = FileProvider.getUriForFile(this, "com.bravario.fileprovider", file);
        } else {
            mUri = Uri.fromFile(file);  // 传递路径
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动摄像头

        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);//指定图片输出地址
        intent.putExtra("orientation", 0);
        // Gives the camera app temporary permission to use the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//给目标应用一个临时授权

        startActivityForResult(intent, CAPTURE_PHOTOS);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Canceled picks and captures are ignored, so nothing is uploaded.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == CAPTURE_PHOTOS) {
            // Uploads the file that the camera wrote to the field set in openCamera.
            upLoadImage(file);
        } else if (requestCode == SELECT_PHOTOS) {
            if (resultData == null) {
                return;
            }

            // 获取地址
            Uri uri = resultData.getData();

            if (uri != null) {
                // FileUtil turns the picked URI into a file path; if no path can be found, the
                // pick is silently dropped.
                String filePath = FileUtil.formatUri(mActivity, uri);
                if (filePath != null) {
                    //获取文件
                    File file = new File(filePath);
                    upLoadImage(file);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending submit and upload requests; either one is still null if it was never
        // used.
        HttpManager.getInstance(mActivity).cancel(userRefundLeaveMessageApi);
        HttpManager.getInstance(mActivity).cancel(upLoadImageByShopApi);
    }
}
