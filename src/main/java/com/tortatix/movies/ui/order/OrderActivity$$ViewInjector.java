/*
 * Binds seven order-screen views from the layout into OrderActivity's fields by resource id, and
 * wires the buy button's clicks to clickBuy; reset clears the same fields.
 */
package com.tortatix.movies.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class OrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderActivity target, Object source) {
    View view;
    // findRequiredView looks up each id in source; the quoted text names the field in the error
    // ButterKnife raises when the view is absent.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    target.tvHeadTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_need_pay_price, "field 'mNeedPayView'");
    target.mNeedPayView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'mBuyView' and method 'clickBuy'");
    target.mBuyView = (TextView) view;
    // The listener captures the final target, so each click calls clickBuy on the activity bound
    // here.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickBuy();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_left_time, "field 'mLeftView'");
    target.mLeftView = (TextView) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = (ScrollView) view;
  }

  /**
   * Nulls every field inject set, so the activity no longer holds those views after teardown.
   */
  public static void reset(OrderActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.layoutContent = null;
    target.mNeedPayView = null;
    target.mBuyView = null;
    target.mLeftView = null;
    target.mScrollView = null;
  }
}
