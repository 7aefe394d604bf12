/*
 * Shows one notice: its title from the intent extra "title", and an image whose path comes from
 * the extra "url". ApiUtil turns the path into a full image URL, which ImageLoader loads into the
 * image view together with the screen width. The layout comes from getContentViewLayoutID.
 */
package com.bravario.ui.message;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravario.R;
import com.bravario.api.QueryNoticesEntityApi;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.util.ImageLoader;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.NoticesModel;
import com.bravario.net.ApiUtil;
import com.bravario.net.listener.HttpOnNextListener;
import com.bravario.widget.imageView.ImageViewPlus;

/**
 * 通知公告详情
 */
public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.message_iv)
    ImageViewPlus messageIv;

    private QueryNoticesEntityApi queryNoticesEntityApi;

    @Override
    protected void initViewsAndEvents() {
        backIvbtn.setOnClickListener((v) -> finish());
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        titleTv.setText(title);
        // Width of the default display in pixels, handed to the image loader along with the URL.
        int screenWidth = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        ImageLoader.getInstance(mActivity).setControllerListener(messageIv, ApiUtil.getApiUtil(mActivity).getImageUrl(url), screenWidth);
    }

    private HttpOnNextListener<BaseObjectResModel<NoticesModel>> httpOnNextListener = new HttpOnNextListener<BaseObjectResModel<NoticesModel>>() {
        @Override
        public void onNext(BaseObjectResModel<NoticesModel> resultModel) {

        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_detail;
    }
}
