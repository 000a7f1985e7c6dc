/*
 * Binds the schedule screen's views onto the fields of a ScheduleActivity and connects three views
 * to its clickBack, clickCinemaLayout and clickMap methods. inject looks up each view by id in
 * source through the finder, casts it to the field's declared type and assigns it; the last
 * argument of each lookup names the field or method that needs that view. reset sets the same
 * eleven fields back to null.
 */
package com.tortatix.movies.ui.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tortatix.movies.R;
import com.tortatix.movies.view.AutoArrangeLayout;
import com.tortatix.movies.view.coverflow.CoverFlowViewPager;

public class ScheduleActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ScheduleActivity target, Object source) {
    View view;
    // One lookup of iv_head_left serves both the mLeftView field and the back-click listener.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'mLeftView' and method 'clickBack'");
    target.mLeftView = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.clickBack();
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'mTitle'");
    target.mScrollView = (PullToRefreshScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mAddress = (TextView) finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mFacility = (AutoArrangeLayout) finder.findRequiredView(source, R.id.facility, "field 'mFacility'");
    target.mCoverFlow = (CoverFlowViewPager) finder.findRequiredView(source, R.id.cover_flow, "field 'mCoverFlow'");
    target.mMovieName = (TextView) finder.findRequiredView(source, R.id.movie_name, "field 'mMovieName'");
    target.mMovieStarring = (TextView) finder.findRequiredView(source, R.id.movie_starring, "field 'mMovieStarring'");
    target.mHoldLayout = finder.findRequiredView(source, R.id.holdLayout, "field 'mHoldLayout'");
    target.mRoot = (ViewGroup) finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    // The cinema and map views are not kept in fields; only their listeners are set, so reset does
    // not touch them and the listeners stay attached.
    view = finder.findRequiredView(source, R.id.cinema, "method 'clickCinemaLayout'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.clickCinemaLayout();
        }
      });
    view = finder.findRequiredView(source, R.id.map, "method 'clickMap'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.clickMap();
        }
      });
  }

  /**
   * Clears only the view fields that inject assigned; it does not remove any click listener.
   */
  public static void reset(ScheduleActivity target) {
    target.mLeftView = null;
    target.mTitle = null;
    target.mScrollView = null;
    target.mName = null;
    target.mAddress = null;
    target.mFacility = null;
    target.mCoverFlow = null;
    target.mMovieName = null;
    target.mMovieStarring = null;
    target.mHoldLayout = null;
    target.mRoot = null;
  }
}
