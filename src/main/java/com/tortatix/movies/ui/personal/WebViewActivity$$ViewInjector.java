/*
 * Binds WebViewActivity's header back arrow, title and web view by id into its fields, routes a
 * tap on the arrow to clickBack, and reset nulls the three fields again.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class WebViewActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final WebViewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'mLeftView' and method 'clickBack'");
    target.mLeftView = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.clickBack();
        }
      });
    target.mTitleView = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'mTitleView'");
    // The web view gets no listener here; its page handling is set up by the activity itself.
    target.mWebView = (WebView) finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
  }

  public static void reset(WebViewActivity target) {
    target.mLeftView = null;
    target.mTitleView = null;
    target.mWebView = null;
  }
}
