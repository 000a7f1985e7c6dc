/*
 * Binds the views of a MovieFragment layout to that fragment's fields and later clears them.
 * inject looks up each required view id in source through the finder, casts it to the field's type
 * and assigns it. For the two tab labels it also installs click listeners that call the fragment's
 * clickHot and clickComing. reset nulls the same nine fields, so it pairs with inject when the
 * fragment's view hierarchy goes away.
 */
package com.tortatix.movies.ui.movie;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tortatix.movies.R;
import com.tortatix.movies.view.ErrorView;
import com.tortatix.movies.view.FixedListView;

public class MovieFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.movie.MovieFragment target, Object source) {
    // The description string is handed to findRequiredView so that a missing id can be reported
    // along with the field it was meant for.
    target.pullToRefreshScrollView = (PullToRefreshScrollView) finder.findRequiredView(source, R.id.pulltorefreshScrollView, "field 'pullToRefreshScrollView'");
    target.mLayoutHeader = (FrameLayout) finder.findRequiredView(source, R.id.layout_header, "field 'mLayoutHeader'");
    View view;
    // One lookup serves both the field and the click binding. The listener captures the final
    // target, so clicks keep reaching this fragment instance.
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'clickHot'");
    target.tvHot = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.clickHot();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coming, "field 'tvComing' and method 'clickComing'");
    target.tvComing = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.clickComing();
      }
    });
    target.listView = (FixedListView) finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.bigErrorView = (ErrorView) finder.findRequiredView(source, R.id.bigErrorView, "field 'bigErrorView'");
    target.listErrorView = (ErrorView) finder.findRequiredView(source, R.id.listErrorView, "field 'listErrorView'");
    // No cast is needed here because mLayoutHideHeader is declared as a plain View.
    target.mLayoutHideHeader = finder.findRequiredView(source, R.id.layout_hide_header, "field 'mLayoutHideHeader'");
    target.tvHideCinema = (TextView) finder.findRequiredView(source, R.id.tv_hide_cinema, "field 'tvHideCinema'");
  }

  /**
   * Clears every field that inject set. The click listeners stay attached to the views themselves.
   */
  public static void reset(com.tortatix.movies.ui.movie.MovieFragment target) {
    target.pullToRefreshScrollView = null;
    target.mLayoutHeader = null;
    target.tvHot = null;
    target.tvComing = null;
    target.listView = null;
    target.bigErrorView = null;
    target.listErrorView = null;
    target.mLayoutHideHeader = null;
    target.tvHideCinema = null;
  }
}
