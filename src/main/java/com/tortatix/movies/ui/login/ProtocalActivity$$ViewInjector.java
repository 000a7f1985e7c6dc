/*
 * Binds ProtocalActivity's back icon, title and web view by id and casts each to its field type;
 * reset sets the same three fields back to null. No click listeners are installed here, so the
 * activity wires the back icon itself.
 */
package com.tortatix.movies.ui.login;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class ProtocalActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProtocalActivity target, Object source) {
    target.ivHeadLeft = (ImageView) finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    target.mWebView = (WebView) finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
  }

  public static void reset(ProtocalActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.mWebView = null;
  }
}
