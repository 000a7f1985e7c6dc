/*
 * Binds the cinema detail screen's views to CinemaDetailActivity's fields and wires its clickable
 * views. Each lookup is required, so ButterKnife fails with the given description if the layout
 * lacks that id. reset nulls every field again.
 */
package com.tortatix.movies.ui.cinema;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.view.AutoArrangeLayout;
import com.tortatix.movies.view.NavView;

public class CinemaDetailActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final CinemaDetailActivity target, final Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClick'");
    target.ivHeadLeft = (ImageView) view;
    // The back arrow, location row and phone row all call the same onClick with the clicked view,
    // which then switches on its id. Adding a clickable view means adding both a listener here and
    // a case there.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        target.onClick(view);
      }
    });
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    view = finder.findRequiredView(source, R.id.nav_loc, "field 'navLoc' and method 'onClick'");
    target.navLoc = (NavView) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.nav_phone, "field 'navPhone' and method 'onClick'");
    target.navPhone = (NavView) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        target.onClick(view);
      }
    });
    target.lyLabel = (AutoArrangeLayout) finder.findRequiredView(source, R.id.ly_label, "field 'lyLabel'");
    target.tvNotice = (TextView) finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
  }

  /**
   * This clears only the field references. Listeners already set stay on the views.
   */
  public static void reset(CinemaDetailActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.navLoc = null;
    target.navPhone = null;
    target.lyLabel = null;
    target.tvNotice = null;
  }

}
