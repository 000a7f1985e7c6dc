/*
 * Copies the tab strip, list and root container from the given source into a ScheduleDataUtil's
 * fields, casting each view to its field's type, and reset sets those three fields back to null.
 * The string passed with each lookup names the field in the error raised when that view is
 * missing.
 */
package com.tortatix.movies.ui.schedule;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class ScheduleDataUtil$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ScheduleDataUtil target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.root2, "field 'mRoot'");
    target.mRoot = (ViewGroup) view;
  }
  public static void reset(ScheduleDataUtil target) {
    target.mTabLayout = null;
    target.mListView = null;
    target.mRoot = null;
  }
}
