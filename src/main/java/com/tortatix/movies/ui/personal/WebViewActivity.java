/*
 * Shows a web page in an in-app browser. A caller launches it through start or startInNewTask,
 * which pack the URL and title into the intent. onCreate binds views, shows that title, configures
 * the web view and loads the URL. While pages load, the web client records the last finished URL
 * and the chrome client replaces the header with each page's own title. Back navigation walks the
 * web history before closing.
 */
package com.tortatix.movies.ui.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;

public class WebViewActivity extends Activity {
    /**
     * Keys shared by the two start methods and onCreate; a caller building its own intent must use
     * these.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    @InjectView(R.id.webview)
    WebView mWebView;
    @InjectView(R.id.iv_head_left)
    ImageView mLeftView;
    @InjectView(R.id.tv_head_title)
    TextView mTitleView;
    private String currentUrl;

    public static void start(Context context, String title, String targetUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, targetUrl);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    public static void startInNewTask(Context context, String title, String targetUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, targetUrl);
        intent.putExtra(EXTRA_TITLE, title);
        // The new-task flag lets a non-activity context, such as a service or the application,
        // start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    WebViewClient webViewClient = new WebViewClient() {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //url is there before,just back and reload
            boolean result = false;
            // A request for the URL that last finished loading steps back in history, and false
            // lets the WebView load it again. currentUrl is null until the first page finishes, so
            // nothing matches before that.
            if (url.equals(currentUrl)) {
                view.goBack();
            } else {
                result = super.shouldOverrideUrlLoading(view, url);
            }
            return result;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Recorded only once a page finishes, so shouldOverrideUrlLoading compares against the
            // last fully loaded page.
            currentUrl = url;
        }
    };

    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Overwrites the title passed in the intent as soon as the loaded page reports its
            // own.
            mTitleView.setText(title);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_protocal);
        ButterKnife.inject(this);

        mLeftView.setVisibility(View.VISIBLE);
        mTitleView.setText(getIntent().getStringExtra(EXTRA_TITLE));

        WebSettings setting = mWebView.getSettings();
        setting.setAllowFileAccess(true);
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);

        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(chromeClient);

        String url = getIntent().getStringExtra(EXTRA_URL);
        // With a null or empty URL nothing is loaded, and the screen shows only the intent title
        // over a blank view.
        if (!TextUtils.isEmpty(url))
            mWebView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // The system back key first steps through web history and closes the screen only when
        // there is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_head_left)
    public void clickBack() {
        // The header arrow closes the screen at once, skipping any web history, unlike the system
        // back key.
        finish();
    }
}
