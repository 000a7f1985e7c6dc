/*
 * Binds the pay-type screen's views to the activity's fields and sends clicks from the back icon,
 * the three payment options and the submit button to the activity's one onClick handler. inject
 * must run after the layout is set, because each lookup is required and ButterKnife raises an
 * error when the id is absent from source. reset clears the same fields so the activity stops
 * holding the views.
 */
package com.tortatix.movies.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.view.NavView;

public class PayTypeActivity$$ViewInjector {
  /**
   * Each description string names the field and method being bound; ButterKnife puts it in the
   * error raised when the id cannot be found.
   */
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.pay.PayTypeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClick'");
    target.ivHeadLeft = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views get no listener; only the five ids listed in the activity's @OnClick are
    // wired to onClick.
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    target.tvCount = (TextView) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvCode = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.radioType = (LinearLayout) finder.findRequiredView(source, R.id.radio_type, "field 'radioType'");
    // All three option rows share the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.nav_wechat, "field 'navWechat' and method 'onClick'");
    target.navWechat = (NavView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.nav_ali, "field 'navAli' and method 'onClick'");
    target.navAli = (NavView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.nav_card, "field 'navCard' and method 'onClick'");
    target.navCard = (NavView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
  }

  public static void reset(com.tortatix.movies.ui.pay.PayTypeActivity target) {
    // Nulls every field that inject sets, in the same order, so no view references remain after
    // teardown.
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.tvCode = null;
    target.radioType = null;
    target.navWechat = null;
    target.navAli = null;
    target.navCard = null;
    target.btnSubmit = null;
  }
}
