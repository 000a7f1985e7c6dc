/*
 * List adapter for Movie items. getView inflates the row layout only for new rows and keeps a
 * ViewHolder in each row's tag, so a recycled row skips inflation and view lookup. A buy-click
 * listener can be stored through its setter.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.model.Movie;
import com.tortatix.movies.ui.common.ParentAdapter;

public class MovieChooseAdapter extends ParentAdapter<Movie> {
    public MovieChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Android passes null when no row is free for reuse. Otherwise the holder made for that
        // row is read back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_movie_choose_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Movie movie = getItem(position);
        return convertView;
    }

    class ViewHolder {
        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }

    OnBuyClickListener buyClickListener;

    public void setOnBuyClickListener(OnBuyClickListener l) {
        buyClickListener = l;
    }
}
