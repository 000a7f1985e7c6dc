/*
 * Feeds an expandable list of upcoming films where each group is a MovieTimeGroup header and each
 * child is one of its FilmBean rows. The caller supplies groups through setGroups or addGroups and
 * a list of film short codes through setFilmShortCodes, and each setter calls notifyDataSetChanged
 * so the list rebinds. getChildView styles the buy button from the film's sale status. For films
 * that get the want-to-see style, it also checks whether the film's short code is in the supplied
 * list. Taps on that button are passed to the OnBuyClickListener when one is set.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.model.MovieTimeGroup;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.MovieTypeUtils;
import com.tortatix.movies.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ComingMovieAdapter extends BaseExpandableListAdapter {

    protected LayoutInflater inflater;
    protected List<MovieTimeGroup> groups;
    protected Context context;

    /**
     * Holds the short codes of films to show as already wanted. setFilmShortCodes replaces this
     * reference without copying, so later changes the caller makes to its own list show on the
     * next rebind.
     */
    List<String> filmShortCodes = new ArrayList<>();

    public ComingMovieAdapter(Context context) {
        this.context = context;
        this.groups = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getGroupCount() {
        // Returns 0 only if setGroups was given null; the constructor starts with an empty list.
        return groups == null ? 0 : groups.size();
    }

    /**
     * Receives the film whose buy button was tapped; while null, taps do nothing.
     */
    OnBuyClickListener onBuyClickListener;

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getMovies().size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getFilm(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; because hasStableIds returns false, the list does not rely on
        // an id staying tied to the same film.
        return childPosition;
    }

    public MovieTimeGroup getMovieTimeGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public FilmBean getFilm(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getMovies().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getMovieTimeGroup(groupPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // The new holder is stored as the view's tag so a recycled convertView skips the id
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_coming_movie_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        ((ExpandableListView) parent).expandGroup(groupPosition);
        MovieTimeGroup group = getMovieTimeGroup(groupPosition);
        // The group title is a date string that DateTimeUtils.formatWeekDay turns into the header
        // label.
        holder.tvTime.setText(DateTimeUtils.formatWeekDay(group.getTitle()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Reuses the hot-movie row layout, whose ids match the ChildViewHolder fields.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_hot_movie_item, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final FilmBean film = getFilm(groupPosition, childPosition);

        Utils.loadImage(holder.avatar, film.getPosterUrl());
        holder.tvName.setText(film.getName());
        holder.tvDesc.setText(film.getPhrase());
        holder.tvActor.setText(film.getStarring());
        // Appends a fixed suffix to the count, e.g. 120 becomes "120人想看".
        holder.tvNum.setText(film.getUserFilmInterestCount() + "人想看");
        // Three cases set the button's look: status 2 gets the presale style, status 1 the buy
        // style, and any other value the want-to-see style with a left icon. The first two clear
        // the compound drawables because a recycled row may still carry the icon from the third
        // case.
        if (film.getSaleStatus() == 2) {//预售
            holder.tvBuy.setBackgroundResource(R.drawable.bg_coming_selector);
            holder.tvBuy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.tvBuy.setTextColor(context.getResources().getColorStateList(R.color.color_coming_selector));
            holder.tvBuy.setText("预售");
        } else if (film.getSaleStatus() == 1) {
            holder.tvBuy.setBackgroundResource(R.drawable.bg_buy_selector);
            holder.tvBuy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.tvBuy.setTextColor(context.getResources().getColorStateList(R.color.color_buy_selector));
            holder.tvBuy.setText("购票");
        } else {
            holder.tvBuy.setBackgroundResource(R.drawable.bg_buy);
            holder.tvBuy.setCompoundDrawablePadding(3);
            holder.tvBuy.setTextColor(context.getResources().getColor(R.color.color_fe4b37));
            holder.tvBuy.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_want_home_selector), null, null, null);
            // Membership in filmShortCodes picks the label and selected state. For example, a
            // listed short code shows 已想看 with the button selected, and otherwise 想看 unselected;
            // the selected state also resets the state a recycled row carried.
            if (filmShortCodes.contains(film.getFilmShortCode())) {
                holder.tvBuy.setText("已想看");
                holder.tvBuy.setSelected(true);
            } else {
                holder.tvBuy.setText("想看");
                holder.tvBuy.setSelected(false);
            }
        }
        // Removes the tags left from a recycled row, then adds one per format flag in the fixed
        // order 2D, 3D, IMAX, DMAX; a 3D IMAX film gets two tags.
        holder.layoutType.removeAllViews();
        if (film.is2D()) {
            MovieTypeUtils.addMovieTypeView(context, holder.layoutType, "2D");
        }
        if (film.is3D()) {
            MovieTypeUtils.addMovieTypeView(context, holder.layoutType, "3D");
        }
        if (film.isImax()) {
            MovieTypeUtils.addMovieTypeView(context, holder.layoutType, "IMAX");
        }
        if (film.isDmax()) {
            MovieTypeUtils.addMovieTypeView(context, holder.layoutType, "DMAX");
        }

        // A new listener on each bind captures this row's film, so a recycled row never reports
        // the film it showed before. onBuyClickListener is read at tap time, so setting it after
        // binding still takes effect.
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBuyClickListener != null) {
                    onBuyClickListener.onBuyClick(film);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list's child-click listener fire for every film row.
        return true;
    }

    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }

    /**
     * Keeps the given list itself, so a later addGroups appends into that same list.
     */
    public void setGroups(List<MovieTimeGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    /**
     * Appends the new groups after the existing ones and rebinds.
     */
    public void addGroups(List<MovieTimeGroup> groups) {
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    /**
     * Stores the reference and rebinds so the want-to-see labels match the new codes.
     */
    public void setFilmShortCodes(List<String> filmShortCodes) {
        this.filmShortCodes = filmShortCodes;
        notifyDataSetChanged();
    }

    /**
     * Header holder; ButterKnife fills tvTime from the header view when it is constructed.
     */
    static class GroupViewHolder {
        @InjectView(R.id.tv_time)
        TextView tvTime;

        public GroupViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Film row holder, filled by ButterKnife from the row view at construction and kept as that
     * view's tag.
     */
    static class ChildViewHolder {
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

        public ChildViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
