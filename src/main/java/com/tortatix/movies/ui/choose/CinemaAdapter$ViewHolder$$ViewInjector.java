/*
 * Binds the five views of one cinema list row into a CinemaAdapter.ViewHolder by resource id.
 * findRequiredView fails when a view is missing from the row layout. reset nulls the same fields
 * so the holder no longer points at the row's views.
 */
package com.tortatix.movies.ui.choose;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.view.AutoArrangeLayout;

public class CinemaAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CinemaAdapter.ViewHolder target, Object source) {
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvLocation = (TextView) finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    // vLine is kept as a plain View, so unlike the other fields it needs no cast.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvDistance = (TextView) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.lyLabel = (AutoArrangeLayout) finder.findRequiredView(source, R.id.ly_label, "field 'lyLabel'");
  }

  public static void reset(CinemaAdapter.ViewHolder target) {
    target.tvName = null;
    target.tvLocation = null;
    target.vLine = null;
    target.tvDistance = null;
    target.lyLabel = null;
  }
}
