/*
 * Supplies a ViewPager with pages built on demand, one per FilmVideoStillBean, each holding a
 * zoomable PhotoDraweeView. Video items (type 1) show their thumbnail and a play icon, and other
 * items show the resource image itself. Each page's root view is returned as its own key, so
 * isViewFromObject compares by identity and destroyItem removes that view. Taps on the icon and
 * long presses on the image go to the single OnVideoStillListener set through
 * setOnVideoStillListener.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.FilmVideoStillBean;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.Utils;

import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class MovieVideoStillAdapter extends PagerAdapter {

    protected List<FilmVideoStillBean> items;
    protected Context context;
    private OnVideoStillListener listener;

    public MovieVideoStillAdapter(Context context, List<FilmVideoStillBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // Inflated without a parent and then added to the container at once, filling it in both
        // directions.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_movie_videostill_item, null);
        view.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final PhotoDraweeView photoView = (PhotoDraweeView) rootView.findViewById(R.id.avatar);
        final View videoIconView = rootView.findViewById(R.id.iv_is_video);
        final FilmVideoStillBean bean = items.get(position);
        Uri uri;
        if (bean.getType() == 1) {
            uri = Utils.parseUri(bean.getThumbnailUrl());
        } else {
            uri = Utils.parseUri(bean.getResourceUrl());
        }
        // Passing the view's old controller lets Fresco reuse it. Once the final image is set, its
        // decoded width and height go to photoView.update so zooming matches the image size.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequest.fromUri(uri)).setOldController(photoView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                        super.onFinalImageSet(id, imageInfo, anim);
                        if (imageInfo != null) {
                            photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        // A failure is only logged with the page position, and the page stays
                        // without an image.
                        LogUtil.logFatal("加载图片失败" + position);
                    }
                })
                .build();
        photoView.setController(controller);

        if (bean.getType() == 1) {
            videoIconView.setVisibility(View.VISIBLE);
        } else {
            videoIconView.setVisibility(View.GONE);
        }
        // The listener field is read at click time, so a listener set after the page was built
        // still gets the event.
        videoIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onVideoClick(bean);
                }
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onImageLongClick(bean);
                    // Consumes the long press only when a listener handled it; otherwise false
                    // lets the event go on.
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // items is the caller's own list, held as the same reference, so the count follows its
        // current size.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setOnVideoStillListener(OnVideoStillListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the page's bean whatever its type, so the receiver checks getType
     * itself.
     */
    public interface OnVideoStillListener {
        void onVideoClick(FilmVideoStillBean bean);
        void onImageLongClick(FilmVideoStillBean bean);
    }
}
