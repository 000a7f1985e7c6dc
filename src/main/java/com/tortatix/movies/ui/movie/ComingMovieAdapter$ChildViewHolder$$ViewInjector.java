/*
 * Binds each view field of ComingMovieAdapter.ChildViewHolder to the child with the matching id
 * inside a film row, and clears those fields again on reset.
 */
package com.tortatix.movies.ui.movie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;

public class ComingMovieAdapter$ChildViewHolder$$ViewInjector {
    /**
     * Each id is looked up under source with findRequiredView, which fails with the given field
     * description when the id is absent. The view is then cast to the holder field's type, so the
     * row layout must contain all seven ids with compatible widget classes.
     */
    public static void inject(ButterKnife.Finder finder, final ComingMovieAdapter.ChildViewHolder target, Object source) {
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
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
        target.tvBuy = (TextView) view;
        view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType'");
        target.layoutType = (LinearLayout) view;
    }

    /**
     * Sets all seven view references to null so the holder no longer points into the row.
     */
    public static void reset(ComingMovieAdapter.ChildViewHolder target) {
        target.avatar = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvDesc = null;
        target.tvActor = null;
        target.tvBuy = null;
        target.layoutType = null;
    }
}
