/*
 * Connects an ItemFav row to its layout: inject looks up each required view by id in source
 * through the ButterKnife Finder and casts it into the matching field of target, and reset sets
 * those same six fields back to null. inject has to run before ItemFav.bindData touches the
 * fields.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class ItemFav$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.personal.ItemFav target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_actor, "field 'tvActor'");
    target.tvActor = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType'");
    target.layoutType = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.end, "field 'end'");
    // end stays a plain View, so unlike the other fields it needs no cast.
    target.end = view;
  }

  public static void reset(com.tortatix.movies.ui.personal.ItemFav target) {
    target.avatar = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvActor = null;
    target.layoutType = null;
    target.end = null;
  }
}
