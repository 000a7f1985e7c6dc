/*
 * Shows one favourite film in a list row built from layout_fav_item. bindData fills the injected
 * views from a FilmBean: the poster through Utils.loadImage, then the name, phrase and starring
 * text. It adds one type badge to layoutType for each of the 2D, 3D, IMAX and DMAX flags that is
 * set. The list passed to the constructor is used only to tell whether the row's inherited
 * position is the last one, which decides whether the end view shows.
 */
package com.tortatix.movies.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.adapter.AdapterItemBase;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.utils.MovieTypeUtils;
import com.tortatix.movies.utils.Utils;

import java.util.List;

public abstract class ItemFav extends AdapterItemBase<FilmBean> {

    @InjectView(R.id.avatar)
    SimpleDraweeView avatar;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_desc)
    TextView tvDesc;
    @InjectView(R.id.tv_actor)
    TextView tvActor;
    @InjectView(R.id.layout_type)
    LinearLayout layoutType;
    @InjectView(R.id.end)
    View end;

    private List<FilmBean> films;

    public ItemFav(List<FilmBean> list) {
        films = list;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_fav_item;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, FilmBean model) {
        Utils.loadImage(avatar, model.getPosterUrl());
        tvName.setText(model.getName());
        tvDesc.setText(model.getPhrase());
        tvActor.setText(model.getStarring());
        tvName.setText(model.getName());
        // Clearing first stops badges from an earlier bind of the same views from piling up.
        layoutType.removeAllViews();
        if (model.is2D()) {
            MovieTypeUtils.addMovieTypeView(layoutType.getContext(), layoutType, "2D");
        }
        if (model.is3D()) {
            MovieTypeUtils.addMovieTypeView(layoutType.getContext(), layoutType, "3D");
        }
        if (model.isImax()) {
            MovieTypeUtils.addMovieTypeView(layoutType.getContext(), layoutType, "IMAX");
        }
        if (model.isDmax()) {
            MovieTypeUtils.addMovieTypeView(layoutType.getContext(), layoutType, "DMAX");
        }
        // With five films, position 4 shows end and positions 0 to 3 hide it; an empty list gives
        // a bound of -1, so any position shows it.
        if (position >= films.size() - 1) {
            end.setVisibility(View.VISIBLE);
        } else {
            end.setVisibility(View.GONE);
        }
    }
}
