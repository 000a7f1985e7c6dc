/*
 * Shows film crew members in a RecyclerView, one row per FilmCrewBean with an avatar image, a real
 * name and a role name. Items come from BaseRecyclerViewAdapter through getItem, and rows are
 * inflated with its inflater. Each VH gets its views bound by ButterKnife in its constructor, so
 * onBindViewHolder can fill them straight away.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.FilmCrewBean;
import com.tortatix.movies.ui.common.BaseRecyclerViewAdapter;
import com.tortatix.movies.utils.Utils;

public class MoviePlayerAdapter extends BaseRecyclerViewAdapter<FilmCrewBean, MoviePlayerAdapter.VH> {

    public MoviePlayerAdapter(Context context) {
        super(context);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new VH(inflater.inflate(R.layout.layout_movie_player_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        FilmCrewBean bean = getItem(position);
        // The avatar URI comes from Utils.parseUri applied to the bean's image URL.
        holder.ivAvatar.setImageURI(Utils.parseUri(bean.getImageUrl()));
        holder.tvName.setText(bean.getRealName());
        holder.tvJob.setText(bean.getRoleName());
    }

    public static class VH extends RecyclerView.ViewHolder {
        @InjectView(R.id.avatar)
        SimpleDraweeView ivAvatar;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_job)
        TextView tvJob;

        public VH(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView, and onBindViewHolder relies on them
            // being set.
            ButterKnife.inject(this, itemView);
        }
    }
}
