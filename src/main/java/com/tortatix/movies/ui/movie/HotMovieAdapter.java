/*
 * Binds currently showing films, one FilmBean per row, into the hot-movie row layout, building on
 * ParentAdapter, which provides mContext and getItem. Every row hides the interest count and gets
 * the same buy style and label, while format tags come from the film's flags. Button taps go to
 * the OnBuyClickListener set through setOnBuyClickListener.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.ui.common.ParentAdapter;
import com.tortatix.movies.utils.MovieTypeUtils;
import com.tortatix.movies.utils.Utils;

public class HotMovieAdapter extends ParentAdapter<FilmBean> {

    OnBuyClickListener buyListener;

    public HotMovieAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored as the view's tag so a recycled row skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_hot_movie_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FilmBean film = getItem(position);
        Utils.loadImage(holder.avatar, film.getPosterUrl());
        holder.tvName.setText(film.getName());
        holder.tvDesc.setText(film.getPhrase());
        holder.tvActor.setText(film.getStarring());
        // The count view is hidden on every bind, so a recycled row never shows it.
        holder.tvNum.setVisibility(View.GONE);
        holder.tvBuy.setBackgroundResource(R.drawable.bg_buy_selector);
        holder.tvBuy.setTextColor(mContext.getResources().getColorStateList(R.color.color_buy_selector));
        holder.tvBuy.setText("购票");
        // Removes tags left by a recycled row, then adds one per flag in the order 2D, 3D, IMAX,
        // DMAX.
        holder.layoutType.removeAllViews();
        if (film.is2D()) {
            MovieTypeUtils.addMovieTypeView(mContext, holder.layoutType, "2D");
        }
        if (film.is3D()) {
            MovieTypeUtils.addMovieTypeView(mContext, holder.layoutType, "3D");
        }
        if (film.isImax()) {
            MovieTypeUtils.addMovieTypeView(mContext, holder.layoutType, "IMAX");
        }
        if (film.isDmax()) {
            MovieTypeUtils.addMovieTypeView(mContext, holder.layoutType, "DMAX");
        }
        // A new listener on each bind reports the film now in this row. buyListener is read at tap
        // time, and a tap does nothing while it is null.
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(buyListener!=null){
                    buyListener.onBuyClick(film);
                }
            }
        });
        return convertView;
    }

    public void setOnBuyClickListener(OnBuyClickListener listener) {
        this.buyListener = listener;
    }

    /**
     * Row holder kept as the view's tag; ButterKnife fills its fields from the row view at
     * construction.
     */
    class ViewHolder {
        @InjectView(R.id.avatar)
        SimpleDraweeView avatar;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_num)
        TextView tvNum;
        @InjectView(R.id.tv_desc)
        TextView tvDesc;
        @InjectView(R.id.tv_actor)
        TextView tvActor;
        @InjectView(R.id.layout_type)
        LinearLayout layoutType;
        @InjectView(R.id.tv_buy)
        TextView tvBuy;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
