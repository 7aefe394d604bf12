/*
 * Shows web content in a WebView: either a URL passed in the intent, or an HTML fragment from the
 * intent wrapped into a full page with a bundled stylesheet. Both the bar's back button and the
 * hardware back key go through shouldFinish, which steps back through the WebView's history before
 * it closes the screen.
 */
package com.bravario.ui.user;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.bravario.R;
import com.bravario.common.base.activity.BaseActivity;
import com.bravario.common.util.StringUtil;
import com.bravario.net.ApiUtil;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.back_ivbtn)
    ImageView backIvbtn;
    @BindView(R.id.bar_title_tv)
    TextView barTitleTv;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.version_tv)
    TextView versionTv;
    private String linkUrl;
    private String html;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViewsAndEvents() {
        linkUrl = getIntent().getStringExtra("url");
        html = getIntent().getStringExtra("html");
        String title = getIntent().getStringExtra("title");
        if (!StringUtil.isEmpty(title)) {
            barTitleTv.setText(title);
        }
        backIvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouldFinish();
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView, which builds the
        // history that shouldFinish walks back through.
        webView.setWebViewClient(new WebViewClient());

        // The url extra wins. The html extra is used only when url is empty, and with both empty
        // nothing loads.
        if (StringUtil.isNotEmpty(linkUrl)) {
            webView.loadUrl(linkUrl);
        } else if (StringUtil.isNotEmpty(html)) {
            String data = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head>" + "<style type=\"text/css\">" + readAsset("style.css") + "</style>" +
                            "</head><body><div id=\"contenttext\">" + html + "</div></body></html>" ;
            // Using the current API domain as the base URL lets relative links and image paths in
            // the fragment resolve against that host.
            webView.loadDataWithBaseURL("http://" + ApiUtil.getApiUtil(mActivity).getCurrentDomain(),data , "text/html" , "utf-8", null );
        }
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.i("onReceivedTitle", title);
            }
        });
    }

    /**
     * Reads a UTF-8 asset line by line and adds a newline after each line. On an IOException it
     * logs and returns what was read so far, which may be an empty string, so the page still
     * loads, just unstyled. The reader is closed in finally, and an error while closing is
     * ignored.
     */
    private String readAsset(String name) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open(name), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            Log.e("WebViewActivity", "Could not read asset " + name, e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * With history it goes back one page. Only when no history is left does it close the activity.
     */
    private void shouldFinish(){
        if (webView.canGoBack()) {
            webView.goBack();
        }else{
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default back handling from closing the activity while pages
        // remain to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            shouldFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
