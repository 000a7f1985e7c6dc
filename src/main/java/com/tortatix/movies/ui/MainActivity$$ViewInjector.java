/*
 * Binds MainActivity's four tab TextViews and the bottom bar that holds them to their ids through
 * Butter Knife, and reset sets those fields back to null.
 */
package com.tortatix.movies.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class MainActivity$$ViewInjector {
  /**
   * Each lookup is required, so a missing id makes the finder throw; the quoted field name goes
   * into that error message. Must run after the layout has been set.
   */
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_movie, "field 'mMovieBtn'");
    target.mMovieBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_cinema, "field 'mCinemaBtn'");
    target.mCinemaBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_sell, "field 'mSellBtn'");
    target.mSellBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.rb_personal, "field 'mPersonalBtn'");
    target.mPersonalBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.mBottomLayout, "field 'mBottomLayout'");
    target.mBottomLayout = (LinearLayout) view;
  }

  public static void reset(com.tortatix.movies.ui.MainActivity target) {
    target.mMovieBtn = null;
    target.mCinemaBtn = null;
    target.mSellBtn = null;
    target.mPersonalBtn = null;
    target.mBottomLayout = null;
  }
}
