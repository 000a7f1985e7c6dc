/*
 * Wires AboutActivity's views from the source: it looks up the back icon, title and description by
 * id, stores them in the activity's fields, and routes back-icon clicks to clickBack. reset nulls
 * the same three fields.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class AboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'mLeftView' and method 'clickBack'");
    target.mLeftView = (ImageView) view;
    // The listener captures target, so a click that arrives after reset still reaches the
    // activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) { target.clickBack(); }
      });
    target.mTitleView = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'mTitleView'");
    target.tvDesc = (TextView) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
  }

  public static void reset(AboutActivity target) {
    target.mLeftView = null;
    target.mTitleView = null;
    target.tvDesc = null;
  }
}
