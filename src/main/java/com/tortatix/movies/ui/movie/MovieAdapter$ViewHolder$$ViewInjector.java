/*
 * Looks up each of the nine row views a movie-list ViewHolder needs by id, casts it to the
 * matching holder field's type, and fails if any id is absent; reset nulls the same fields.
 */
package com.tortatix.movies.ui.movie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;

public class MovieAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required, so a row layout missing any of these ids stops inject before the
   * later fields are set; the quoted names only label the field in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final MovieAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_actor, "field 'tvActor'");
    target.tvActor = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType'");
    target.layoutType = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime'");
    target.layoutTime = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
  }

  /**
   * Clears every field that inject sets, leaving the holder with no view references.
   */
  public static void reset(MovieAdapter.ViewHolder target) {
    target.avatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvDesc = null;
    target.tvActor = null;
    target.layoutType = null;
    target.tvBuy = null;
    target.layoutTime = null;
    target.tvTime = null;
  }
}
