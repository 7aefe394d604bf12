/*
 * Shows a fullscreen launch screen with the app version, then either asks a first-time user to
 * accept the user agreement or moves on to the home screen after 2000 ms. The "isfirstrun" cache
 * flag, true when absent, picks the path, and agreeing stores false so later launches take the
 * timed path. Refusing, or pressing back, opens a dialog that can close the app and drop any
 * pending timed start.
 */
package com.bravario;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.NftsCacheUtil;
import com.bravario.common.util.SystemUtil;
import com.bravario.widget.dialog.AlertHelper;
import com.bravario.widget.dialog.SimpleAlertDialog;
import com.bravario.widget.hint.HintViewHelperController;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    private HintViewHelperController agreementhintView;// 用户协议
    /**
     * Holds the delayed start of MainActivity so disagreeClick can cancel it.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 設置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        initViewsAndEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    protected void initViewsAndEvents() {
        // hintView
        agreementhintView = new HintViewHelperController(contentLayout);
        String version = SystemUtil.getVersion(this);
        versionTv.setText(version);
        // 設置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 檢查是否首次運行
        if (NftsCacheUtil.getNftsCacheUtil(this).getBoolean("isfirstrun", true)) {
            agreementhintView.showRegisterAgreeMent(this, true);
        } else {
            // Taken on every launch after the first; the activity finishes right after starting
            // MainActivity so back does not return here.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startMainActivity();
                            finish();
                        }
                    });
                }
            }, 2000);
        }
    }

    public void agreeClick() {
        // 記錄同意
        NftsCacheUtil.getNftsCacheUtil(this).put("isfirstrun", false);
        startMainActivity();
        finish();
    }

    public void disagreeClick() {
        // 提示不同意协议将无法使用
        AlertHelper.showSimpleAlertDialog(this, "十分抱歉，若您不同意《用户协议》我们将无法为您提供服务。", "", "关闭应用", "我再想想", new
                SimpleAlertDialog.OnSimpleAlertDialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Only index 0 closes; removing the handler's callbacks stops a timed
                        // MainActivity start that may still be pending.
                        if (which == 0) {
                            // 關閉頁面
                            handler.removeCallbacksAndMessages(null);
                            finish();
                        }
                    }
                });

    }

    private void startMainActivity() {
        ActivityManager.getInstance().gotoHomeView(this, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回按钮，点击“返回”的时候，弹框提示
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            disagreeClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
