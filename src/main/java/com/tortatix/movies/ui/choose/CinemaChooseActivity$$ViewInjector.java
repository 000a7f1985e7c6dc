/*
 * Binds the cinema screen's header texts and its pull-to-refresh list into a CinemaChooseActivity
 * by resource id, failing if any view is missing. reset nulls all four fields so the activity
 * stops holding those views.
 */
package com.tortatix.movies.ui.choose;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tortatix.movies.R;

public class CinemaChooseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CinemaChooseActivity target, Object source) {
    target.tvLocation = (TextView) finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvClose = (TextView) finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvHeadTitle'");
    target.mRefreshListView = (PullToRefreshListView) finder.findRequiredView(source, R.id.pulltorefresh, "field 'mRefreshListView'");
  }

  public static void reset(CinemaChooseActivity target) {
    target.tvLocation = null;
    target.tvClose = null;
    target.tvHeadTitle = null;
    target.mRefreshListView = null;
  }
}
