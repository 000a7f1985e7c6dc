/*
 * Connects an ItemOrder row to its layout: inject looks up each of the thirteen required views by
 * id in source through the ButterKnife Finder and casts it into the field of the same name on
 * target. reset sets all thirteen back to null. ItemOrder.bindData, its click listeners and its
 * countdown timer all read these fields, so inject has to run before the first bind.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class ItemOrder$$ViewInjector {
  /**
   * Each cast must match the view type in the layout, and a missing id makes findRequiredView
   * throw instead of leaving the field null.
   */
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.personal.ItemOrder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cinema, "field 'tvCinema'");
    target.tvCinema = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_left_time, "field 'tvLeftTime'");
    target.tvLeftTime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_actor, "field 'tvActor'");
    target.tvActor = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ly_order_movie, "field 'lyOrderMovie'");
    target.lyOrderMovie = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ly_order_food, "field 'lyOrderFood'");
    target.lyOrderFood = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.list_item, "field 'listItem'");
    // list_item becomes the support RecyclerView that ItemOrder fills with a nested goods adapter.
    target.listItem = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
    target.tvPay = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (android.widget.TextView) view;
  }

  /**
   * Only the injected views are cleared; other state on the target, such as its countdown timer,
   * is left as it is.
   */
  public static void reset(com.tortatix.movies.ui.personal.ItemOrder target) {
    target.tvCinema = null;
    target.tvLeftTime = null;
    target.avatar = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvActor = null;
    target.lyOrderMovie = null;
    target.lyOrderFood = null;
    target.listItem = null;
    target.tvTotalPrice = null;
    target.tvOrderStatus = null;
    target.tvPay = null;
    target.tvCancel = null;
  }
}
