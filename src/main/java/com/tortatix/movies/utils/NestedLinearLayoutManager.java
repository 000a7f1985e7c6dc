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
    public void a(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // The major measure function that do the trick
        int width=0;
        int height=0;
        int widthMode=View.MeasureSpec.getMode(widthSpec);
        int heightMode=View.MeasureSpec.getMode(heightSpec);
        int widthSize=View.MeasureSpec.getSize(widthSpec);
        int heightSize=View.MeasureSpec.getSize(heightSpec);

        for (int i=0; i < N(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredDims);
            if (j() == HORIZONTAL) {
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
        c(width+E()+G(), height+F()+H());
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
        View view=null;
        try {
            view=recycler.c(position);
        } catch (IndexOutOfBoundsException e) {
        }
        if (view != null) {
            RecyclerView.LayoutParams p=(RecyclerView.LayoutParams)view.getLayoutParams();

            int childWidthSpec=ViewGroup.getChildMeasureSpec(widthSpec, E()+G(), p.width);
            int childHeightSpec=ViewGroup.getChildMeasureSpec(heightSpec, F()+H(), p.height);

            view.measure(childWidthSpec, childHeightSpec);

            // Get decorated measurements
            dimensions[0]=t(view)+view.getMeasuredWidth()+u(view)+p.leftMargin+p.rightMargin;
            dimensions[1]=r(view)+view.getMeasuredHeight()+s(view)+p.bottomMargin+p.topMargin;

            // Hand a detached view back to the recycler
            if (view.getParent() == null) {
                recycler.a(view);
            }
        }
    }
}
