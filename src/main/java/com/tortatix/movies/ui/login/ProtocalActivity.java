/*
 * Shows the user agreement: a header with a back icon that closes the screen, a fixed title, and a
 * WebView that loads the page at contractUrl. onCreate binds the views first, then configures the
 * WebView settings, and loads the page only after that, so the settings apply to that load. start
 * is the entry point for other screens.
 */
package com.tortatix.movies.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.ui.common.BaseActivity;

/**
 * 用户协议
 */
public class ProtocalActivity extends BaseActivity {

    private static final String contractUrl = "http://static.agreement-host.example/passport/agreement/contract.html";

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.webview)
    WebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_protocal);
        // Binding must come before the view setup below, since the fields stay null until inject
        // fills them.
        ButterKnife.inject(this);

        ivHeadLeft.setVisibility(View.VISIBLE);
        ivHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvHeadTitle.setText("用户协议");

        WebSettings webSettings = mWebView.getSettings();
        // File access is turned off while JavaScript is on. Wide viewport with built-in zoom
        // controls lets the page use its own width and be zoomed.
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        mWebView.loadUrl(contractUrl);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ProtocalActivity.class);
        context.startActivity(starter);
    }
}
