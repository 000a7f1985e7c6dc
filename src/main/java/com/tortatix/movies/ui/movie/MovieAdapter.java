/*
 * Binds FilmBean items to recycled list rows in two modes chosen by setFilms. Without extra detail
 * each row shows poster, name, phrase, cast, format badges and a plain buy button. With it, rows
 * also show how many users want the film, a button that depends on sale status and on likedCodes,
 * and a release-date header only when the date differs from the row above. Each branch sets the
 * button's background, text colour, icon, text and selection, because a recycled row still carries
 * the previous film's state; button taps go to the listener from setBuyListener.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.ui.common.ParentAdapter;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.MovieTypeUtils;
import com.tortatix.movies.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 影片列表适配器
 */
public class MovieAdapter extends ParentAdapter<FilmBean> {
    /**
     * Changed only through setFilms; false gives the plain row layout.
     */
    boolean showExtra = false;
    /**
     * Short codes of films the user wants to see; starts empty so contains() works before
     * setLikedCodes is called.
     */
    List<String> likedCodes = new ArrayList<>();

    public MovieAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is recycled; the holder is kept in the row's tag so
        // later binds skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_movie_item, null);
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
        if (showExtra) {
            holder.tvNum.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            // The count is wrapped in a font tag and parsed with Html.fromHtml so only the number
            // is coloured, followed by the plain "want to see" text.
            sb.append("<font color='#fe4b37'>").append(film.getUserFilmInterestCount()).append("</font>")
                    .append("人想看");
            holder.tvNum.setText(Html.fromHtml(sb.toString()));
            // Sale status 2 shows the presale button and 1 the buy button; any other value turns
            // the button into a want-to-see toggle.
            if (film.getSaleStatus() == 2) { // 显示预售
                holder.tvBuy.setBackgroundResource(R.drawable.bg_coming_selector);
                holder.tvBuy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.tvBuy.setTextColor(mContext.getResources().getColorStateList(R.color.color_coming_selector));
                holder.tvBuy.setText("预售");
                holder.tvBuy.setSelected(false);
            } else if (film.getSaleStatus() == 1) { // 显示购票
                holder.tvBuy.setBackgroundResource(R.drawable.bg_buy_selector);
                holder.tvBuy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.tvBuy.setTextColor(mContext.getResources().getColorStateList(R.color.color_buy_selector));
                holder.tvBuy.setText("购票");
                holder.tvBuy.setSelected(false);
            } else {
                holder.tvBuy.setBackgroundResource(R.drawable.bg_buy);
                holder.tvBuy.setCompoundDrawablePadding(3);
                holder.tvBuy.setTextColor(mContext.getResources().getColor(R.color.color_fe4b37));
                holder.tvBuy.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_want_home_selector), null, null, null);
                // The toggle shows as selected and already-wanted when the film's short code is in
                // likedCodes, so it reflects whatever setLikedCodes last supplied.
                if(likedCodes.contains(film.getFilmShortCode())) {
                    holder.tvBuy.setText("已想看");
                    holder.tvBuy.setSelected(true);
                } else  {
                    holder.tvBuy.setText("想看");
                    holder.tvBuy.setSelected(false);
                }

            }

            // The date header shows on the first row and on any row whose release date, parsed to
            // millis, differs from the row above; if rows 3 and 4 share a release date, only row 3
            // shows it.
            if (position > 0) {
                if (DateTimeUtils.parseDateToMillis(film.getReleaseTime()) == DateTimeUtils.parseDateToMillis(getItem(position - 1).getReleaseTime())) {
                    holder.layoutTime.setVisibility(View.GONE);
                } else {
                    holder.layoutTime.setVisibility(View.VISIBLE);
                    holder.tvTime.setText(DateTimeUtils.formatWeekDay(film.getReleaseTime()));
                }
            } else {
                holder.layoutTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(DateTimeUtils.formatWeekDay(film.getReleaseTime()));
            }
        } else {
            // Plain mode hides the count and date header and forces the buy style, so a row
            // recycled from extra mode loses its presale or want-to-see look.
            holder.tvNum.setVisibility(View.GONE);
            holder.tvBuy.setBackgroundResource(R.drawable.bg_buy_selector);
            holder.tvBuy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.tvBuy.setTextColor(mContext.getResources().getColorStateList(R.color.color_buy_selector));
            holder.tvBuy.setText("购票");
            holder.tvBuy.setSelected(false);
            holder.layoutTime.setVisibility(View.GONE);
        }

        // Badges are appended on every bind, so they are cleared first or a recycled row would
        // keep the old film's badges; a film that is both 3D and IMAX gets both.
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

        // A new listener is set on each bind so a recycled button acts on the film now shown; with
        // no buy listener set, taps do nothing.
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buyListener != null) {
                    buyListener.onBuyClick(film);
                }
            }
        });
        return convertView;
    }

    /**
     * showExtra is stored before the list is handed to the parent's setData and applies to every
     * row bound from then on.
     */
    public void setFilms(List<FilmBean> films, boolean showExtra) {
        this.showExtra = showExtra;
        super.setData(films);
    }

    OnBuyClickListener buyListener;
    /**
     * Replaces the liked codes and redraws at once so the want-to-see buttons update.
     */
    public void setLikedCodes(List<String> likedCodes) {
        this.likedCodes = likedCodes;
        this.notifyDataSetChanged();
    }

    public void setBuyListener(OnBuyClickListener buyListener) {
        this.buyListener = buyListener;
    }

    /**
     * Holds one row's views, looked up once by ButterKnife when the row is inflated.
     */
    class ViewHolder {
        @InjectView(R.id.avatar) SimpleDraweeView avatar;
        @InjectView(R.id.tv_name) TextView tvName;
        @InjectView(R.id.tv_num) TextView tvNum;
        @InjectView(R.id.tv_desc) TextView tvDesc;
        @InjectView(R.id.tv_actor) TextView tvActor;
        @InjectView(R.id.layout_type) LinearLayout layoutType;
        @InjectView(R.id.tv_buy) TextView tvBuy;
        @InjectView(R.id.layout_time) RelativeLayout layoutTime;
        @InjectView(R.id.tv_time) TextView tvTime;
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
