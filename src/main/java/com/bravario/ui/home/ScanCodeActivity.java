/*
 * Scans codes with the device camera and also decodes a code found in a picture picked from the
 * gallery. onCreate sizes the scan frame from the screen width, then hands the barcode view to a
 * CaptureManager, which the lifecycle, state-saving and permission callbacks forward to. A live
 * scan only shows its text in a toast. A decoded gallery picture is returned to the caller under
 * the extra "qrcode" with result code RESULT_DECODE_BITMAP, and the activity finishes. Gallery
 * pictures are shrunk to about 160,000 pixels before decoding.
 */
package com.bravario.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.bravario.R;
import com.bravario.common.util.DensityUtil;
import com.bravario.common.util.PermissionUtil;
import com.bravario.common.util.ToastUtil;

import java.io.IOException;
import java.util.List;

public class ScanCodeActivity extends AppCompatActivity {
    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bv_barcode)
    DecoratedBarcodeView bvBarcode;
    @BindView(R.id.album_iv)
    ImageView albumIv;
    private CaptureManager capture;//解码工具
    private BarcodeCallback barcodeCallback;//解码监听接口
    /**
     * Decode Bitmap
     */
    public static final int RESULT_DECODE_BITMAP = 101;
    private final int SELECT_PHOTOS = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);
        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast needs this resource to be a bitmap drawable; any other drawable type would
        // throw ClassCastException here.
        Drawable drawable = getResources().getDrawable(R.mipmap.bg_scan_code_camera);
        bvBarcode.getViewFinder().drawResultBitmap(((BitmapDrawable) drawable).getBitmap());

        //解码事件
        bvBarcode.decodeSingle(barcodeCallback);
        // barcodeCallback is already set by the instance initializer, which runs at construction
        // before onCreate. The frame is a square two thirds of the screen width, e.g. 720 by 720
        // pixels on a 1080 pixel wide screen.
        int screenwidth = getWindowManager().getDefaultDisplay().getWidth();
        bvBarcode.getBarcodeView().setFramingRectSize(new Size(screenwidth * 2 / 3, screenwidth * 2 / 3));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bvBarcode.getStatusView().getLayoutParams();
        // Places the status text one third of the width plus 30 dp from the top, e.g. 360 pixels
        // plus 30 dp on a 1080 pixel wide screen.
        params.topMargin = screenwidth / 3 + DensityUtil.dip2px(this, 30);
        capture = new CaptureManager(this, bvBarcode);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        albumIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when requestOpenAblum returns true; otherwise this click
                // opens nothing.
                if (PermissionUtil.requestOpenAblum(ScanCodeActivity.this)) {
                    openImagePicker();
                }
            }
        });
    }

    /**
     * 从相册选择图片
     */
    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PHOTOS);
    }

    /*扫码接口回调函数*/
    {
        // Assigned at construction, ahead of onCreate, so the callback exists when onCreate passes
        // it to the barcode view. A non-null result is logged and its text shown in a toast;
        // nothing is returned to the caller.
        barcodeCallback = new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                if (result != null) {
                    Log.e(this.getClass().getName(), "获取到的扫描结果是：" + result.getText());
                    ToastUtil.showToast(ScanCodeActivity.this, result.getText());
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        };
    }

    /*生命周期控制扫描*/
    @Override
    protected void onResume() {
        super.onResume();
        // capture is assigned in onCreate, so these forwards rely on onCreate having run.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result goes to both the capture manager and PermissionUtil, in that
        // order.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(ScanCodeActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first; only keys it does not consume fall through to the
        // default handling.
        return bvBarcode.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * 压缩图片
     */
    public static Bitmap getSmallerBitmap(Bitmap src) {
        // Integer division of the pixel count by 160,000: e.g. 1200 by 1600 pixels gives 1,920,000
        // / 400 / 400 = 12. A rate of 1 or less keeps the original bitmap.
        int rate = src.getWidth() * src.getHeight() / 400 / 400;
        if (rate <= 1) {
            return src;
        } else {
            Matrix matrix = new Matrix();
            // Both sides are scaled by 1/sqrt(rate), so the area drops by the factor rate. With
            // rate 12, each side becomes about 0.289 of its size, giving roughly 346 by 462
            // pixels.
            matrix.postScale((float) (1 / Math.sqrt(rate)), (float) (1 / Math.sqrt(rate)));
            return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        }
    }

    /**
     * 解析相册返回的图片
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        if (requestCode == SELECT_PHOTOS && null != data) {
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                Bitmap smaller = getSmallerBitmap(bitmap);
                int width = smaller.getWidth();
                int height = smaller.getHeight();
                int[] pixel = new int[width * height];
                // Copies every pixel as a packed ARGB int, row by row with a stride equal to the
                // width, the layout RGBLuminanceSource takes.
                smaller.getPixels(pixel, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixel);
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                Reader reader = new MultiFormatReader();
                try {
                    // If no code is found or it fails its checksum or format, the catches below
                    // only show a toast and the scanner stays open for another try.
                    Result result = reader.decode(binaryBitmap);
                    Intent intent = new Intent();
                    intent.putExtra("qrcode", result.getText());
                    setResult(RESULT_DECODE_BITMAP, intent);
                    finish();
                } catch (NotFoundException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(this, "解析失败");
                    Log.i("NotFoundException", e.toString());
                } catch (ChecksumException e) {
                    e.printStackTrace();
                    Log.i("ChecksumException", e.toString());
                    ToastUtil.showToast(this, "解析失败");
                } catch (FormatException e) {
                    e.printStackTrace();
                    Log.i("FormatException", e.toString());
                    ToastUtil.showToast(this, "解析失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast(this, "解析失败");
            }

        }
    }

}
