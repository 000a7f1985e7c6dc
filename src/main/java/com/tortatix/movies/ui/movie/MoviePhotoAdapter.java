/*
 * A list adapter for FilmVideoStillBean items, each drawn by a MovieVideoView. getView creates a
 * new MovieVideoView with a tagged ViewHolder when no view is recycled, and otherwise reuses
 * convertView. In both cases it passes the item at position to setData.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.tortatix.movies.http.bean.FilmVideoStillBean;
import com.tortatix.movies.ui.common.ParentAdapter;

/**
 * Description: 剧照
 */
public class MoviePhotoAdapter extends ParentAdapter<FilmVideoStillBean> {

    public MoviePhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // Recycled views already carry their holder tag, so only newly created views get one.
        if (convertView == null) {
            view = new MovieVideoView(mContext);
            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            ViewHolder holder = (ViewHolder) view.getTag();
        }
        ((MovieVideoView) view).setData(getItem(position));
        return view;
    }

    class ViewHolder {
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
