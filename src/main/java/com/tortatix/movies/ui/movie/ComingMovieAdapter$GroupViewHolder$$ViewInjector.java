/*
 * Connects the single tvTime field of ComingMovieAdapter.GroupViewHolder to the R.id.tv_time view
 * of a group header, and reset sets it back to null.
 */
package com.tortatix.movies.ui.movie;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class ComingMovieAdapter$GroupViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ComingMovieAdapter.GroupViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) view;
    }

    public static void reset(ComingMovieAdapter.GroupViewHolder target) {
        target.tvTime = null;
    }
}
