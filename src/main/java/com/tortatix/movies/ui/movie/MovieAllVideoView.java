/*
 * Shows a film's videos and stills in a scrolling panel: the first item in a large tile, the next
 * five in MovieVideoView slots, and the rest in a grid. setData lays items out by walking
 * startIndex through the list, leaving it at the first grid index so a grid tap maps back to the
 * full list. A tap on any tile plays the item when its type is 1 and otherwise opens the still
 * viewer at that item's full-list index. Scroll changes are passed on to an optional listener.
 */
package com.tortatix.movies.ui.movie;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.FilmVideoStillBean;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.OutScrollView;

import java.util.ArrayList;
import java.util.List;

public class MovieAllVideoView extends ScrollView {

    @InjectView(R.id.iv_pic) SimpleDraweeView ivPic;
    @InjectView(R.id.first_is_video) ImageView firstIsVideo;
    @InjectView(R.id.layout_first) FrameLayout layoutFirst;
    @InjectView(R.id.view_second) MovieVideoView viewSecond;
    @InjectView(R.id.view_third) MovieVideoView viewThird;
    @InjectView(R.id.view_four) MovieVideoView viewFour;
    @InjectView(R.id.view_five) MovieVideoView viewFive;
    @InjectView(R.id.view_six) MovieVideoView viewSix;
    @InjectView(R.id.layout_third) LinearLayout layoutThird;
    @InjectView(R.id.layout_five) LinearLayout layoutFive;
    @InjectView(R.id.layout_second) LinearLayout layoutSecond;
    @InjectView(R.id.gridview) GridView gridview;
    /**
     * Kept for starting the player and the still viewer from click handlers.
     */
    private Context context;
    /**
     * Optional; while null, scroll changes are not passed on.
     */
    private OutScrollView.OnScrollStateChangeListener scrollListener;

    public MovieAllVideoView(Context context) {
        super(context);
        initView(context);
    }

    public MovieAllVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MovieAllVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MovieAllVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * All four constructors call this; the layout is inflated into this view and bound before the
     * grid adapter and listener are set, since both need gridview.
     */
    private void initView(Context context) {
        this.context = context;
        View view = inflate(context, R.layout.view_movie_all_video, this);
        ButterKnife.inject(this, view);
        setBackgroundColor(getResources().getColor(R.color.black));
        photoAdapter = new MoviePhotoAdapter(this.context);
        gridview.setAdapter(photoAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions start after the six tiles, so startIndex is added: with
                // startIndex 6, grid position 2 is item 8 of the full list.
                clickVideoView(photoAdapter.getItem(position), startIndex + position);
            }
        });
    }

    MoviePhotoAdapter photoAdapter;
    /**
     * While setData runs, the index of the next item to lay out; afterwards, the full-list index
     * of the first grid item.
     */
    int startIndex;
    List<FilmVideoStillBean> stills = new ArrayList<>();
    /**
     * Stores the caller's list, which the click handlers read later; a null list empties the grid
     * but leaves the tiles as they were.
     */
    public void setData(List<FilmVideoStillBean> stills) {
        this.stills = stills;
        List<FilmVideoStillBean> photos = new ArrayList<>();
        if(this.stills != null) {
            if(this.stills.size() > 0) {
                startIndex = 0;
                final FilmVideoStillBean first = stills.get(startIndex);
                layoutFirst.setVisibility(View.VISIBLE);
                layoutSecond.setVisibility(View.VISIBLE);
                layoutThird.setVisibility(View.VISIBLE);
                layoutFive.setVisibility(View.VISIBLE);
                layoutFirst.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickVideoView(first, 0);
                    }
                });
                ivPic.setImageURI(Utils.parseUri(first.getThumbnailUrl()));
                if(first.getType() == 1) {
                    firstIsVideo.setVisibility(View.VISIBLE);
                } else {
                    firstIsVideo.setVisibility(View.INVISIBLE);
                }
                // Each increment moves to the next slot, and the helper skips a slot whose index
                // is past the end; with 9 items, the slots take indices 1 to 5 and startIndex ends
                // at 6.
                startIndex ++;
                setData(viewSecond, startIndex);
                startIndex ++;
                setData(viewThird, startIndex);
                startIndex ++;
                setData(viewFour, startIndex);
                startIndex ++;
                setData(viewFive, startIndex);
                startIndex ++;
                setData(viewSix, startIndex);
                startIndex ++;
                // 剩余的放进网格
                if(this.stills.size() > startIndex) {
                    // Items past the sixth fill the grid: 9 items put indices 6 to 8 there, while
                    // 6 or fewer leave it empty.
                    photos = this.stills.subList(startIndex, this.stills.size());
                } else {
                    photos = new ArrayList<>();
                }
            } else {
                // An empty list hides every tile row; the grid is emptied below.
                layoutSecond.setVisibility(View.GONE);
                layoutThird.setVisibility(View.GONE);
                layoutFive.setVisibility(View.GONE);
                layoutFirst.setVisibility(View.GONE);
            }
        }
        // Reached for null, empty and filled lists alike, so the grid matches the latest call.
        photoAdapter.setData(photos);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Fills a slot only when index is in range and ties its click to that index; the index is
     * checked again on click because a later setData can replace stills.
     */
    private void setData(final MovieVideoView view, final int index) {
        if(index < stills.size()) {
            view.setData(stills.get(index), index);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(index < stills.size()) {
                        clickVideoView(stills.get(index), index);
                    }
                }
            });
        }
    }

    private void clickVideoView(FilmVideoStillBean bean, int index) {
        // Type 1 items are played from their resource URL; anything else opens the still viewer
        // over the whole list at index, so callers must pass full-list indices, not grid
        // positions.
        if (bean.getType() == 1) {
            Utils.playVideo(context, bean.getResourceUrl());
        } else {
            MovieVideoStillActivity.start(context, (ArrayList) stills, index);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Passes each scroll change on after the ScrollView's own handling.
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollStateChangeListener(OutScrollView.OnScrollStateChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
