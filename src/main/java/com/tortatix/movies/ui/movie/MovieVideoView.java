/*
 * Thumbnail tile for a FilmVideoStillBean. It is a FrameLayout that inflates view_movie_video into
 * itself and shows the thumbnail, a play icon for video items (type 1) and, in one setData
 * overload, an index label. Every constructor runs initView, which looks up the three child views
 * that setData then fills.
 */
package com.tortatix.movies.ui.movie;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.FilmVideoStillBean;
import com.tortatix.movies.utils.Utils;

public class MovieVideoView extends FrameLayout {

    private Context context;

    ImageView avatarView;

    ImageView videoIcon;

    TextView indexView;

    public MovieVideoView(Context context) {
        super(context);
        initView(context);
    }

    public MovieVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MovieVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MovieVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = inflate(context, R.layout.view_movie_video, this);
        ButterKnife.inject(this, view);
        // Full width and wrapped height, using AbsListView.LayoutParams, the parameter type an
        // AbsListView expects of its children.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout's iv_avatar must be a SimpleDraweeView or this cast throws. Calling
        // setImageURI through the ImageView-typed field then dispatches to the Drawee override.
        avatarView = (SimpleDraweeView) findViewById(R.id.iv_avatar);
        videoIcon = (ImageView) findViewById(R.id.iv_is_video);
        indexView = (TextView) findViewById(R.id.tv_index);
    }

    public void setData(FilmVideoStillBean bean) {
        avatarView.setImageURI(Utils.parseUri(bean.getThumbnailUrl()));
        avatarView.setVisibility(View.VISIBLE);
        if (bean.getType() == 1) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            // Non-video items hide the icon with INVISIBLE, so it keeps its space in the layout.
            videoIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void setData(FilmVideoStillBean bean, int index) {
        avatarView.setImageURI(Utils.parseUri(bean.getThumbnailUrl()));
        avatarView.setVisibility(View.VISIBLE);
        if (bean.getType() == 1) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.INVISIBLE);
        }
        // The index is shown exactly as given, with no offset added.
        indexView.setText(String.valueOf(index));
    }
}
