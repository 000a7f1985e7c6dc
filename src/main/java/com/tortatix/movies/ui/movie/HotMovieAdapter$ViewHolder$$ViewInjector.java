/*
 * Binds each view field of HotMovieAdapter.ViewHolder to the child with the matching id inside a
 * film row, and clears the fields again on reset.
 */
package com.tortatix.movies.ui.movie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;

public class HotMovieAdapter$ViewHolder$$ViewInjector {
    /**
     * findRequiredView fails with the field description when an id is missing, and each view is
     * cast to its field's type. The row layout therefore needs all seven ids with compatible
     * widget classes.
     */
    public static void inject(ButterKnife.Finder finder, final HotMovieAdapter.ViewHolder target, Object source) {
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
    }

    /**
     * Sets all seven view references to null so the holder stops pointing into the row.
     */
    public static void reset(HotMovieAdapter.ViewHolder target) {
        target.avatar = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvDesc = null;
        target.tvActor = null;
        target.layoutType = null;
        target.tvBuy = null;
    }
}
