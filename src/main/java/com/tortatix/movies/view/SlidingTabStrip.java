package com.tortatix.movies.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tortatix.movies.utils.DeviceUtils;

/**
 * The row of tabs inside a SlidingTabLayout. It draws a line under the selected tab, moving with
 * the pager's scroll.
 */
public class SlidingTabStrip extends LinearLayout {

    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private int selectedPosition;
    private float selectionOffset;

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.parseColor("#FE4B37"));
        indicatorHeight = DeviceUtils.dpToPx(getContext(), 2);
    }

    /**
     * The pager is at position, moved on by offset (0..1) towards the next page.
     */
    void onViewPagerPageChanged(int position, float offset) {
        selectedPosition = position;
        selectionOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getChildCount() == 0) {
            return;
        }
        View selected = getChildAt(selectedPosition);
        float left = selected.getLeft();
        float right = selected.getRight();
        if (selectionOffset > 0 && selectedPosition < getChildCount() - 1) {
            View next = getChildAt(selectedPosition + 1);
            left += selectionOffset * (next.getLeft() - left);
            right += selectionOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
