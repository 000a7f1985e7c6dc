/*
 * Assigns the R.id.expandablelistview view, cast to FixedExpandableListView, to
 * ComingMovieFragment.mListView, and reset sets that field back to null.
 */
package com.tortatix.movies.ui.movie;

import android.view.View;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.view.FixedExpandableListView;

public class ComingMovieFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ComingMovieFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.expandablelistview, "field 'mListView'");
        target.mListView = (FixedExpandableListView) view;
    }

    public static void reset(ComingMovieFragment target) {
        target.mListView = null;
    }
}
