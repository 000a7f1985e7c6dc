/*
 * Binds the views of PayResultActivity's layout to its fields and connects two click handlers, and
 * can clear those fields again. inject looks up each id in source through the Finder, casts the
 * view to the field's type and stores it on target; reset sets the same fields to null. inject
 * must run after the activity's content view is set, because every lookup here is required.
 */
package com.tortatix.movies.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

// Generated code from Butter Knife. Do not modify!
public class PayResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PayResultActivity target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the layout, so
    // a view removed from the layout must also lose its field here.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClickBack'");
    target.ivHeadLeft = (ImageView) view;
    // Clicks on the back icon call target.onClickBack.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClickBack();
        }
      });
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    target.tvMovieName = (TextView) finder.findRequiredView(source, R.id.tv_movie_name, "field 'tvMovieName'");
    target.tvMovieTime = (TextView) finder.findRequiredView(source, R.id.tv_movie_time, "field 'tvMovieTime'");
    target.tvMovieCinema = (TextView) finder.findRequiredView(source, R.id.tv_movie_cinema, "field 'tvMovieCinema'");
    target.tvMovieSets = (TextView) finder.findRequiredView(source, R.id.tv_movie_sets, "field 'tvMovieSets'");
    target.ivMovieStatus = (ImageView) finder.findRequiredView(source, R.id.iv_movie_status, "field 'ivMovieStatus'");
    target.tvMovieStatus = (TextView) finder.findRequiredView(source, R.id.tv_movie_status, "field 'tvMovieStatus'");
    target.tvTips = (TextView) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.btn_to_order, "field 'btnToOrder' and method 'onClickOrder'");
    // btnToOrder is stored as a TextView, so the view with id btn_to_order must be a TextView or a
    // subclass, or the cast throws ClassCastException; its clicks call onClickOrder.
    target.btnToOrder = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClickOrder();
        }
      });
    // btnReOrder gets no listener here; PayResultActivity sets one itself depending on the order
    // type.
    target.btnReOrder = (TextView) finder.findRequiredView(source, R.id.btn_re_order, "field 'btnReOrder'");
    target.tvCount = (TextView) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.lyMovie = (LinearLayout) finder.findRequiredView(source, R.id.ly_movie, "field 'lyMovie'");
    target.tvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvCode = (TextView) finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.lyFood = (LinearLayout) finder.findRequiredView(source, R.id.ly_food, "field 'lyFood'");
    target.lyStatus = (LinearLayout) finder.findRequiredView(source, R.id.ly_status, "field 'lyStatus'");
  }

  /**
   * Nulls exactly the fields that inject assigned, so the activity no longer holds the views;
   * listeners already set on the views stay in place.
   */
  public static void reset(PayResultActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.tvMovieName = null;
    target.tvMovieTime = null;
    target.tvMovieCinema = null;
    target.tvMovieSets = null;
    target.ivMovieStatus = null;
    target.tvMovieStatus = null;
    target.tvTips = null;
    target.btnToOrder = null;
    target.btnReOrder = null;
    target.tvCount = null;
    target.lyMovie = null;
    target.tvMoney = null;
    target.tvCode = null;
    target.lyFood = null;
    target.lyStatus = null;
  }
}
