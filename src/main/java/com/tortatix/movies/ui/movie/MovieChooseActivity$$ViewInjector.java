/*
 * Binds and unbinds the view fields of MovieChooseActivity. inject looks up each of the six views
 * by resource id through the finder, casts it to the field's type and assigns it. reset sets the
 * same six fields back to null so the activity no longer holds them.
 */
package com.tortatix.movies.ui.movie;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class MovieChooseActivity$$ViewInjector {
  /**
   * The string passed with each lookup names the field, for the finder's message when a required
   * view is missing.
   */
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.movie.MovieChooseActivity target, Object source) {
    target.ivHeadLeft = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.tvHeadTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    target.mViewPager = (android.support.v4.view.ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.tabLayout = (com.tortatix.movies.view.SlidingTabLayout) finder.findRequiredView(source, R.id.tab, "field 'tabLayout'");
    target.tvCinemaName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_cinema_name, "field 'tvCinemaName'");
    target.tvCinemaLocation = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_cinema_location, "field 'tvCinemaLocation'");
  }

  public static void reset(com.tortatix.movies.ui.movie.MovieChooseActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.mViewPager = null;
    target.tabLayout = null;
    target.tvCinemaName = null;
    target.tvCinemaLocation = null;
  }
}
