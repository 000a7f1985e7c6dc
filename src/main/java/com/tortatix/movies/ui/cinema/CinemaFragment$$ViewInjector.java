/*
 * Binds CinemaFragment's location label and pull-to-refresh list from the inflated view and makes
 * the label clickable. reset nulls both fields.
 */
package com.tortatix.movies.ui.cinema;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.movies.R;

public class CinemaFragment$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final CinemaFragment target, final Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = (TextView) view;
    // The click calls the no-argument onClick, so the view is not passed on.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        target.onClick();
      }
    });
    // This lookup is required, so a layout without pulltorefresh fails here.
    target.pullToRefresh = (PullToRefreshRecyclerView) finder.findRequiredView(source, R.id.pulltorefresh, "field 'pullToRefresh'");
  }

  public static void reset(CinemaFragment target) {
    target.tvLocation = null;
    target.pullToRefresh = null;
  }

}
