/*
 * Shows and hides the schedule panel, fading the background view in and out and sliding the bottom
 * panel, and owns the ScheduleDataUtil that fills the panel. The first show triggers loading the
 * film's schedules, and later shows reuse what was loaded. Taps on the root view call hide, and
 * cancelLoading forwards to the data helper's request cancellation.
 */
package com.tortatix.movies.ui.schedule;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.FilmBean;

class ScheduleListUtil {

    @InjectView(R.id.schedule_list_layout)
    View mRootView;

    @InjectView(R.id.background)
    View mBackground;

    @InjectView(R.id.bottom_layout)
    View mBottomLayout;

    /**
     * Set by the first show, so the schedule request is made only once per instance.
     */
    private boolean scheduleRequested;

    private FilmBean film;

    private Animation fadeIn;
    private Animation fadeOut;
    private Animation slideBottomIn;
    private Animation slideBottomOut;

    private ScheduleDataUtil dataUtil;

    /**
     * Both this class and ScheduleDataUtil bind views from the same activity, so its layout must
     * contain both sets of ids.
     */
    ScheduleListUtil(Activity activity, CinemaBean cinema, FilmBean film, ScheduleDataUtil.OnItemClickListener itemClickListener) {
        ButterKnife.inject(this, activity);

        dataUtil = new ScheduleDataUtil(activity, cinema, itemClickListener);
        this.film = film;

        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
        slideBottomIn = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_in);
        slideBottomOut = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_out);
    }


    @OnClick(R.id.schedule_list_layout)
    void clickBackground() {
        hide();
    }

    void show() {
        mRootView.setVisibility(View.VISIBLE);
        mBackground.startAnimation(fadeIn);
        mBottomLayout.startAnimation(slideBottomIn);
        if (!scheduleRequested) {
            scheduleRequested = true;
            dataUtil.loadSchedules(film);
        }
    }

    /**
     * Both animations start at once, but the root only becomes GONE when the fade-out ends, so the
     * panel stays visible while it animates out. The listener is set on the shared fadeOut
     * animation on every hide.
     */
    void hide() {
        mBackground.startAnimation(fadeOut);
        mBottomLayout.startAnimation(slideBottomOut);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mRootView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * isShown is true only when the root and all its ancestors are visible, so it turns false once
     * the hide animation has finished.
     */
    boolean isShowing() {
        return mRootView.isShown();
    }

    void cancelLoading() {
        dataUtil.cancelRequests();
    }
}
