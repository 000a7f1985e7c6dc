/*
 * A LinearLayoutManager whose onMeasure sizes the RecyclerView to its content. It measures every
 * adapter item through the recycler, adds their decorated sizes along the scroll axis and keeps
 * the largest size across it, then lets an EXACTLY spec override the result. measureChild writes
 * each item's size into the shared measuredDims array, and onMeasure reads that array right after
 * each call, so the two must run in that order on one thread.
 */
package com.tortatix.movies.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * LinearLayoutManager that measures its children itself, so the list can size to its content.
 */
public class NestedLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG=NestedLinearLayoutManager.class.getSimpleName();
    /**
     * Scratch buffer reused for every child: index 0 holds the decorated width and index 1 the
     * decorated height.
     */
    private int[] measuredDims=new int[2];

    public NestedLinearLayoutManager(Context context) {
        super(context);
    }

    public NestedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NestedLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // The major measure function that do the trick
        int width=0;
        int height=0;
        int widthMode=View.MeasureSpec.getMode(widthSpec);
        int heightMode=View.MeasureSpec.getMode(heightSpec);
        int widthSize=View.MeasureSpec.getSize(widthSpec);
        int heightSize=View.MeasureSpec.getSize(heightSpec);

        // Every item is measured, not just the visible ones. Example: a vertical list of three
        // 100px-high rows that are 300, 250 and 200 wide yields a height of 300 (the sum) and a
        // width of 300 (the largest).
        for (int i=0; i < getItemCount(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredDims);
            if (getOrientation() == HORIZONTAL) {
                width+=measuredDims[0];
                if (measuredDims[1] > height) {
                    height=measuredDims[1];
                }
            } else {
                height+=measuredDims[1];
                if (measuredDims[0] > width) {
                    width=measuredDims[0];
                }
            }
        }

        // With no break, EXACTLY takes the spec size and then falls through to empty cases.
        // AT_MOST and UNSPECIFIED keep the content total, which is not clipped to the spec size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width=widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height=heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width+getPaddingLeft()+getPaddingRight(), height+getPaddingTop()+getPaddingBottom());
    }

    /**
     * Gets the view for a position from the recycler and measures it against the given specs minus
     * this manager's padding. It stores the view's size plus item decorations and margins in
     * dimensions. If the position is out of range, the exception is swallowed and dimensions is
     * left unwritten.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
        View view=null;
        try {
            view=recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
        }
        if (view != null) {
            RecyclerView.LayoutParams p=(RecyclerView.LayoutParams)view.getLayoutParams();

            int childWidthSpec=ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft()+getPaddingRight(), p.width);
            int childHeightSpec=ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop()+getPaddingBottom(), p.height);

            view.measure(childWidthSpec, childHeightSpec);

            // Get decorated measurements
            dimensions[0]=getLeftDecorationWidth(view)+view.getMeasuredWidth()+getRightDecorationWidth(view)+p.leftMargin+p.rightMargin;
            dimensions[1]=getTopDecorationHeight(view)+view.getMeasuredHeight()+getBottomDecorationHeight(view)+p.bottomMargin+p.topMargin;

            // Hand a detached view back to the recycler
            if (view.getParent() == null) {
                recycler.recycleView(view);
            }
        }
    }
}
