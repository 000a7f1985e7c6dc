/*
 * A move is intercepted once it is mostly horizontal and past the touch slop. The surface then
 * follows the finger, clamped between closed and the bottom view's width, and on release open() or
 * close() sets the final offset.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidSwipeLayout (not served by any registry here). The last child is the
 * surface; the child before it is the bottom view (e.g. a delete button with
 * layout_gravity="end"). Dragging the surface to the left reveals the bottom view; released past
 * half its width the row stays open, else it closes. With click-to-close a tap on an open
 * surface closes it.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);
    }

    private final int touchSlop;
    private boolean clickToClose;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downOffset;
    private SwipeListener swipeListener;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * This replaces any earlier listener, unlike the library, which keeps a list and calls every
     * listener added.
     */
    public void addSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    private View surface() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int openDistance() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2).getWidth() : 0;
    }

    /**
     * The surface jumps straight to its place with no animation, whereas the library's open() and
     * close() slide it there.
     */
    public void open() {
        setOffset(-openDistance());
        open = true;
        if (swipeListener != null) {
            swipeListener.onOpen(this);
        }
    }

    public void close() {
        setOffset(0);
        open = false;
    }

    private void setOffset(float offset) {
        View surface = surface();
        if (surface != null) {
            surface.setTranslationX(Math.max(-openDistance(), Math.min(0, offset)));
        }
    }

    private boolean onSurface(MotionEvent event) {
        View surface = surface();
        return surface != null && event.getX() >= surface.getLeft() + surface.getTranslationX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = surface() != null ? surface().getTranslationX() : 0;
                dragging = false;
                // An open surface takes the tap itself, so that it can close.
                return open && clickToClose && onSurface(event);
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    setOffset(downOffset + dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (-surface().getTranslationX() > openDistance() / 2f) {
                        open();
                    } else {
                        close();
                    }
                } else if (open && clickToClose) {
                    close();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    setOffset(open ? -openDistance() : 0);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
