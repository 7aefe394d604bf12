/*
 * A captcha dialog: each time it is shown, it requests an image through GraphicValidationApi,
 * decodes the Base64 payload and puts it into the ImageView. It also keeps the extModel token from
 * that response. The confirm button and the keyboard send action both hand the trimmed input and
 * that token to the Callback without closing the dialog. Tapping the image fetches a new one.
 * Closing first notifies the Callback and then dismisses, which clears the input and cancels the
 * image request. The context must be an RxAppCompatActivity, because the request objects cast it.
 */
package com.bravario.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravario.R;
import com.bravario.api.GraphicValidationApi;
import com.bravario.api.SendImageCodeApi;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.ToastUtil;
import com.bravario.model.BaseObjectResModel;
import com.bravario.model.GraphicsValidationModel;
import com.bravario.net.http.HttpManager;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class GraphicsValidationDialog extends Dialog implements View.OnClickListener {
    private final String TAG = "ImageCode";
    private Callback callback;
    TextView dialogSureBtn;
    EditText etCode;
    ImageView dialogClose, ivCode;

    private Context context;
    /**
     * Holds the extModel from the latest successful image response and is passed alongside the
     * typed code. It stays empty until the first success and keeps its old value when a response
     * reports failure.
     */
    private String ExModel = "";

    public GraphicsValidationDialog(Context context) {
        super(context);
        this.context = context;
        // The window feature must be requested before initView calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The 305 dp width is converted to pixels for the current density, and the height
            // wraps the content.
            params.width = DensityUtil.dip2px(context, 305.0F);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        initView(context);
    }


    @Override
    public void show() {
        super.show();
        // The fetch runs after super.show(), so every opening loads a fresh image.
        getImageCode();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the field here means a reopened dialog starts empty. The cancel stops a pending
        // image response from updating the views after the dialog has closed.
        etCode.setText("");
        HttpManager.getInstance(context).cancel(graphicValidationApi);
    }

    private void initView(Context context) {
        View content = View.inflate(context, R.layout.view_dialog_graphics_validation, null);
        etCode = content.findViewById(R.id.et_code);
        ivCode = content.findViewById(R.id.iv_code);
        dialogSureBtn = content.findViewById(R.id.dialog_sure_btn);
        dialogClose = content.findViewById(R.id.iv_close);
        dialogSureBtn.setOnClickListener(this);
        dialogClose.setOnClickListener(this);
        ivCode.setOnClickListener(this);
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action reaches the callback. Returning false leaves the event
                // unconsumed, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (callback != null) {
                        callback.onConfirmClick(etCode.getText().toString().trim(), ExModel);
                    }
                }
                return false;
            }
        });
        setContentView(content);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sure_btn:
                if (callback != null) {
                    // The confirm click does not dismiss the dialog; the callback decides whether
                    // to close it, for example after checking the code.
                    callback.onConfirmClick(etCode.getText().toString().trim(), ExModel);
                }
                break;
            case R.id.iv_close:
                if (callback != null) {
                    // onCancelClick runs before dismiss, while the input and views are still
                    // intact.
                    callback.onCancelClick();
                }
                dismiss();
                break;
            case R.id.iv_code:
                getImageCode();
                break;
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private GraphicValidationApi graphicValidationApi;

    private HttpOnNextListener<GraphicsValidationModel> imageInfoListener = new HttpOnNextListener<GraphicsValidationModel>() {
        @Override
        public void onNext(GraphicsValidationModel graphicsValidationModel) {
            // Status 1 means success. Any other status shows the server message and leaves both
            // the image and ExModel unchanged.
            if (graphicsValidationModel.getStatus() == 1) {
                ExModel = graphicsValidationModel.getExtModel();
                // If the result contains no comma, indexOf returns -1 and the substring starts at
                // 0, so the whole string is decoded. For "data:image/png;base64,AAAA" only "AAAA"
                // is decoded.
                String result = graphicsValidationModel.getResult();
                // the image arrives as a data URI; decode the part after the comma
                byte[] decode = Base64Utils.decode(result.substring(result.indexOf(",") + 1), 2);
                Bitmap bitmap = null;
                if (decode != null) {
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                }
                // A failed decode leaves the previous image in place instead of clearing it.
                if (bitmap != null) {
                    ivCode.setImageBitmap(bitmap);
                }
            } else {
                ToastUtil.showToast(context, graphicsValidationModel.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(context, R.string.neterror);
        }
    };

    private void getImageCode() {
        // The request object is created once and reused for every refresh, so dismiss can cancel
        // that same instance. The cast throws ClassCastException if the context is not an
        // RxAppCompatActivity.
        if (graphicValidationApi == null) {
            graphicValidationApi = new GraphicValidationApi(imageInfoListener, (RxAppCompatActivity) context);
        }
        HttpManager.getInstance(context).doHttpDeal(graphicValidationApi);
    }


    /**
     * Implemented by the host to react to the close and confirm actions; extModel is the token
     * from the last loaded image.
     */
    public interface Callback {
        void onCancelClick();

        void onConfirmClick(String code, String extModel);
    }

    private void sendImageCode(String code, String extModel) {
        if (sendImageCodeApi == null) {
            sendImageCodeApi = new SendImageCodeApi(sendImageCodelistener, (RxAppCompatActivity) context);
        }
        sendImageCodeApi.setParam(code, extModel);
        if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
            HttpManager.getInstance(context).doHttpDeal(sendImageCodeApi);
        }
    }

    private SendImageCodeApi sendImageCodeApi;
    private HttpOnNextListener<BaseObjectResModel> sendImageCodelistener = new HttpOnNextListener<BaseObjectResModel>() {
        @Override
        public void onNext(BaseObjectResModel model) {
            if (model.getStatus() == 1) {
                ToastUtil.showToast(context, "成功" + model.getMsg());
            } else {
                ToastUtil.showToast(context, model.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.showToast(context, R.string.neterror);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    };

}
