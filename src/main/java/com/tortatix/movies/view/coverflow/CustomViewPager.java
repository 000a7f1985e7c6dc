/*
 * Feeds every touch to a GestureDetector before the pager handles it. On a single tap it reports
 * LEFT, MIDDLE or RIGHT by comparing the tap's x with the side paddings. The nested
 * OnClickListener overloads View's click listener rather than replacing it, so setOnClickListener
 * here sets only the area listener.
 */
package com.tortatix.movies.view.coverflow;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A ViewPager whose current page sits in the middle between its side paddings, where the
 * neighbouring pages show. A tap reports which of the three areas it hit.
 */
public class CustomViewPager extends ViewPager {

    private OnClickListener onAreaClickListener;
    private final GestureDetector tapDetector;

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onAreaClickListener != null) {
                    OnClickListener.AREA area = OnClickListener.AREA.MIDDLE;
                    // With width 900 and paddings of 300, x 250 is LEFT, 650 is RIGHT and 450 is
                    // MIDDLE; x of exactly 300 or 600 counts as MIDDLE.
                    if (e.getX() < getPaddingLeft()) {
                        area = OnClickListener.AREA.LEFT;
                    } else if (e.getX() > getWidth() - getPaddingRight()) {
                        area = OnClickListener.AREA.RIGHT;
                    }
                    onAreaClickListener.onAreaClick(area);
                }
                return false;
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        onAreaClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, so the pager still receives every event, swipes
        // included.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public interface OnClickListener {
        enum AREA {
            LEFT, MIDDLE, RIGHT
        }

        void onAreaClick(AREA area);
    }
}
