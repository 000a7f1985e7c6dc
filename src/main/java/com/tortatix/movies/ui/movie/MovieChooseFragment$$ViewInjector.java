/*
 * Binds the fragment's type label and pull-to-refresh list by resource id in inject, and clears
 * both fields in reset. After reset, MovieChooseFragment checks pulltorefresh for null to tell
 * whether its view still exists.
 */
package com.tortatix.movies.ui.movie;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class MovieChooseFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.movie.MovieChooseFragment target, Object source) {
    target.mInfoType = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_info_type, "field 'mInfoType'");
    target.pulltorefresh = (com.handmark.pulltorefresh.library.PullToRefreshListView) finder.findRequiredView(source, R.id.pulltorefresh, "field 'pulltorefresh'");
  }

  public static void reset(com.tortatix.movies.ui.movie.MovieChooseFragment target) {
    target.mInfoType = null;
    target.pulltorefresh = null;
  }
}
