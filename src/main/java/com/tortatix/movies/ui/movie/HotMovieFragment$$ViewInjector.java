/*
 * Binds the fragment's list field to the required R.id.listview view on inject, and reset sets it
 * back to null so the view reference is released.
 */
package com.tortatix.movies.ui.movie;

import android.view.View;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.view.FixedListView;

public class HotMovieFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotMovieFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (FixedListView) view;
  }

  public static void reset(HotMovieFragment target) {
    target.mListView = null;
  }
}
