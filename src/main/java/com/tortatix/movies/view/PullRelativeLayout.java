/*
 * Lets the user pull the content down. On release, the content either slides away (hidden) or
 * springs back (shown), depending on how far it was pulled. Touch moves call scrollBy directly,
 * while the release animations go through a Scroller that computeScroll advances frame by frame.
 * The state field tracks the phase, and the optional listener is told about pulls, hide, show and
 * the start and end of open(). open() animates back from the hidden position and marks the end
 * with a delayed runnable of the same duration.
 */
package com.tortatix.movies.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * 下拉可以隐藏显示的RelativeLayout
 *
 */
public class PullRelativeLayout extends RelativeLayout {

    private static final int OPEN_DURATION = 600;

    public final static int STATE_SHOWN = 1000;
    public final static int STATE_HIDDEN = 2000;
    public final static int STATE_PULLING = 3000;
    public final static int STATE_OPENING = 4000;
    public final static int STATE_OPENED = 5000;

    private Scroller scroller;
    private OnStateChangeListener listener;

    /**
     * Pull distance beyond which release hides the content; it is 0 until set, giving a 50px
     * threshold.
     */
    private int maxOffset;  // 切换界面的最大偏移量
    private float lastTouchY;
    private int state = STATE_SHOWN;
    /**
     * Distance scrolled by the last hide, kept so open() can scroll the same amount back.
     */
    private int hideDistance;

    public PullRelativeLayout(Context context) {
        super(context);
        init();
    }

    public PullRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        scroller = new Scroller(getContext(), new AccelerateDecelerateInterpolator());
    }

    @Override
    public void computeScroll() {
        // Runs on each redraw while the Scroller is active; postInvalidate asks for the next frame
        // until the scroll finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    /**
     * 设置界面的状态
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * 获取界面当前的状态
     */
    public int getState() {
        return state;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while hidden declines the gesture, so touches go to whatever lies
        // beneath.
        if (state == STATE_HIDDEN) {
            // 如果已经隐藏，则不能处理下拉手势
            return false;
        }

        int action = ev.getAction();
        float y = ev.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                changeState();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward finger motion while the content is at or above its rest position
                // is followed, at half speed for resistance: a 30px drag scrolls 15px. Upward
                // motion is ignored.
                int move = (int) (y - lastTouchY);
                if (getScrollY() <= 0 && move > 0) {
                    move(move / 2);
                }
                lastTouchY = y;
                break;
        }
        return true;
    }

    /**
     * 根据Y滑动距离移动
     */
    private void move(int move) {
        state = STATE_PULLING;
        if (listener != null) {
            // Listeners receive the scroll change, which is negative for a downward pull.
            listener.onPull(state, -move);
        }
        scrollBy(0, -move);
    }

    /**
     * Hide
     */
    private void hide() {
        state = STATE_HIDDEN;
        if (listener != null) {
            listener.onHidden(state);
        }
        // Scrolls past the view's full height plus the distance already pulled, e.g. height 800
        // with scrollY −100 gives 900.
        hideDistance = getMeasuredHeight() + Math.abs(getScrollY());
        smoothScrollTo(0, getScrollY(), 0, -hideDistance, 1800);
    }

    /**
     * @param duration 动画时间
     * @see {com.tortatix.movies.view.PullRelativeLayout#hide()}
     */
    public void hide(int duration) {
        state = STATE_HIDDEN;
        if (listener != null) {
            listener.onHidden(state);
        }
        hideDistance = getMeasuredHeight() + Math.abs(getScrollY());
        smoothScrollTo(0, getScrollY(), 0, -hideDistance, duration);
    }

    /**
     * Show
     */
    private void show() {
        state = STATE_SHOWN;
        if (listener != null) {
            listener.onShown(state);
        }
        // Duration in ms equals the pulled distance, e.g. 120px returns in 120ms; at scrollY 0 it
        // is 0.
        smoothScrollTo(0, getScrollY(), 0, -getScrollY(), Math.abs(getScrollY()));
    }

    /**
     * Change state for any finger behavior
     */
    private void changeState() {
        // Releases more than 50px past maxOffset hide the content; shorter pulls spring back.
        if (Math.abs(getScrollY()) > maxOffset + 50) {
            hide();
        } else {
            show();
        }
    }

    /**
     * 隐藏后重新展开
     */
    public void open() {
        state = STATE_OPENING;
        if (listener != null) {
            listener.onOpenStart();
        }
        // Starts at −hideDistance and scrolls +hideDistance back to rest at 0.
        smoothScrollTo(0, -hideDistance, 0, hideDistance, OPEN_DURATION);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                state = STATE_OPENED;
                if (listener != null) {
                    listener.onOpenEnd();
                }
            }
        }, OPEN_DURATION);
    }

    private void smoothScrollTo(int fx, int fy, int dx, int dy, int duration) {
        // start scrolling immediately
        scroller.startScroll(fx, fy, dx, dy, duration);
        // invalidate triggers a redraw, which calls computeScroll and starts stepping the
        // Scroller.
        invalidate();
    }

    // =======================Listener=============================//
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnStateChangeListener {
        void onHidden(int state);

        void onPull(int state, int move);

        void onShown(int state);

        void onOpenStart();

        void onOpenEnd();
    }
}
