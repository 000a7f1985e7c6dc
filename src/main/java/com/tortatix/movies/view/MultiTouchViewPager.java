/*
 * Passes multi-finger touches to the ViewPager even when a child has asked it not to intercept. It
 * remembers the last disallow-intercept request. For an event with more than one pointer while
 * interception is disallowed, it lifts the block for that single dispatch and then restores it.
 */
package com.tortatix.movies.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager support pinch
 */
public class MultiTouchViewPager extends ViewPager {

    /**
     * Mirrors the last request so dispatchTouchEvent can tell whether a child has blocked
     * interception.
     */
    private boolean disallowIntercept = false;

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;

        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        boolean result;
        // Single-pointer events, or events when no block is active, take the normal path.
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            // 多点触控
            requestDisallowInterceptTouchEvent(false);
            result = super.dispatchTouchEvent(ev);
            // Sets the block again after dispatch so the child's request still holds for later
            // single-pointer events.
            requestDisallowInterceptTouchEvent(true);
        } else {
            result = super.dispatchTouchEvent(ev);
        }

        return result;
    }
}
