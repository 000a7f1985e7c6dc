/*
 * Binds MovieDetailActivity's view fields and click handlers to the views of a layout source.
 * inject looks up each id through the Finder, casts the found view to the field's declared type
 * and assigns it. For ids tied to an action, it attaches an OnClickListener that forwards to the
 * matching activity method. reset clears every field that inject assigned and leaves the listeners
 * in place.
 */
package com.tortatix.movies.ui.movie;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.view.HeaderFrameLayout;
import com.tortatix.movies.view.MoreTextView;
import com.tortatix.movies.view.OutScrollView;
import com.tortatix.movies.view.PullRelativeLayout;

public class MovieDetailActivity$$ViewInjector {
    /**
     * target is final because the anonymous listeners below capture it and call back into it on
     * every click. source is the object the Finder searches, which is the activity itself when
     * MovieDetailActivity calls ButterKnife.inject(this).
     */
    public static void inject(ButterKnife.Finder finder, final MovieDetailActivity target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and the quoted
        // text names the field or method in that error. A layout missing any of these ids
        // therefore stops injection at that lookup.
        view = finder.findRequiredView(source, R.id.iv_pic1, "field 'ivPic'");
        // Each cast must match the real widget class in the layout. A mismatch throws
        // ClassCastException during inject rather than at first use.
        target.ivPic = (SimpleDraweeView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
        target.tvCategory = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_city_time, "field 'tvCityTime'");
        target.tvCityTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
        target.tvPublish = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_summary, "field 'tvSummary'");
        target.tvSummary = (MoreTextView) view;
        view = finder.findRequiredView(source, R.id.rv_player, "field 'rvPlayer'");
        target.rvPlayer = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.layout_content, "field 'mContentView'");
        // No cast here: the field is declared as plain View, so any widget with this id fits.
        target.mContentView = view;
        view = finder.findRequiredView(source, R.id.outScrollView, "field 'outScrollView'");
        target.outScrollView = (OutScrollView) view;
        view = finder.findRequiredView(source, R.id.headerFrameLayout, "field 'headerFrameLayout'");
        target.headerFrameLayout = (HeaderFrameLayout) view;
        view = finder.findRequiredView(source, R.id.pullRelativeLayout, "field 'pullRelativeLayout'");
        target.pullRelativeLayout = (PullRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.first_pic, "field 'firstImage'");
        target.firstImage = (SimpleDraweeView) view;
        view = finder.findRequiredView(source, R.id.first_video_indicate, "field 'firstVideoIndicate'");
        target.firstVideoIndicate = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_like, "field 'tvLike'");
        target.tvLike = (TextView) view;
        // This id feeds both a field and a click method. One lookup serves both, and the listener
        // goes on the same view that is stored in btnBuy.
        view = finder.findRequiredView(source, R.id.tv_buy, "field 'btnBuy' and method 'buy'");
        target.btnBuy = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.buy();
                    }
                });
        view = finder.findRequiredView(source, R.id.allvideoview, "field 'allvideoview'");
        target.allvideoview = (MovieAllVideoView) view;
        // Ids that only carry a click method get no field, so reset has nothing to clear for back,
        // close, open and like.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.back();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_close, "method 'close'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.close();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_open, "method 'open'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.open();
                    }
                });
        view = finder.findRequiredView(source, R.id.layout_like, "method 'like'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.like();
                    }
                });
    }

    /**
     * Drops the target's references to the sixteen views that inject assigned. The click listeners
     * stay attached to their views and still hold target.
     */
    public static void reset(MovieDetailActivity target) {
        target.ivPic = null;
        target.tvName = null;
        target.tvCategory = null;
        target.tvCityTime = null;
        target.tvPublish = null;
        target.tvSummary = null;
        target.rvPlayer = null;
        target.mContentView = null;
        target.outScrollView = null;
        target.headerFrameLayout = null;
        target.pullRelativeLayout = null;
        target.firstImage = null;
        target.firstVideoIndicate = null;
        target.tvLike = null;
        target.btnBuy = null;
        target.allvideoview = null;
    }
}
