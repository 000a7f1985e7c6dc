/*
 * Binds the four views an ItemCinema row displays by looking up each id in the given source
 * through ButterKnife's finder, and nulls those fields again in reset. inject must run before
 * bindData touches the views.
 */
package com.tortatix.movies.ui.cinema;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.view.AutoArrangeLayout;

public class ItemCinema$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ItemCinema target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent from source.
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvLocation = (TextView) finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.lyLabel = (AutoArrangeLayout) finder.findRequiredView(source, R.id.ly_label, "field 'lyLabel'");
    target.tvDistance = (TextView) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
  }

  public static void reset(ItemCinema target) {
    target.tvName = null;
    target.tvLocation = null;
    target.lyLabel = null;
    target.tvDistance = null;
  }
}
