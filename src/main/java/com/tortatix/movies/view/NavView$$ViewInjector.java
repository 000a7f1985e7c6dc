/*
 * Looks up NavView's four child views by id through the ButterKnife finder and assigns them to its
 * package-visible fields. reset clears those fields back to null.
 */
package com.tortatix.movies.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class NavView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NavView target, Object source) {
    // findRequiredView fails with the given field description if the id is absent from the source.
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvValue = (TextView) finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.ivIcon = (ImageView) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivNav = (ImageView) finder.findRequiredView(source, R.id.iv_nav, "field 'ivNav'");
  }

  public static void reset(NavView target) {
    target.tvTitle = null;
    target.tvValue = null;
    target.ivIcon = null;
    target.ivNav = null;
  }
}
