/*
 * Connects an ItemGoods row to its layout: inject fetches each required view by id from source
 * through the ButterKnife Finder and casts it into the matching field of target, and reset sets
 * the same five fields back to null. It has to run before ItemGoods.bindData uses them.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class ItemGoods$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.personal.ItemGoods target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is cast to ImageView, so the view in the layout must be one.
    target.divider = (android.widget.ImageView) view;
  }

  public static void reset(com.tortatix.movies.ui.personal.ItemGoods target) {
    target.avatar = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvCount = null;
    target.divider = null;
  }
}
