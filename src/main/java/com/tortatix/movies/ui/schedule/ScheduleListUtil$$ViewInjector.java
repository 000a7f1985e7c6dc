/*
 * Binds a ScheduleListUtil's root, background and bottom panel from the source and sets a click
 * listener on the root, so a tap on the root view calls clickBackground. reset sets the three
 * fields back to null but leaves the click listener on the view.
 */
package com.tortatix.movies.ui.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class ScheduleListUtil$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ScheduleListUtil target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.schedule_list_layout, "field 'mRootView' and method 'clickBackground'");
    target.mRootView = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickBackground();
        }
      });
    view = finder.findRequiredView(source, R.id.background, "field 'mBackground'");
    target.mBackground = view;
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    target.mBottomLayout = view;
  }
  public static void reset(ScheduleListUtil target) {
    target.mRootView = null;
    target.mBackground = null;
    target.mBottomLayout = null;
  }
}
