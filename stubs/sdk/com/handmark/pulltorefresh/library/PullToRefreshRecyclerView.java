package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Stand-in for the PullToRefresh fork's RecyclerView variant (the served 2.1.1 has none): a
 * vertical RecyclerView on the library's PullToRefreshBase. It is ready to pull from the start
 * when the list cannot scroll further up, and from the end when it cannot scroll further down.
 * refreshing() starts a refresh from code as a pull from the start does: 2.1.1's setRefreshing()
 * only shows the header and calls no listener.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void refreshing() {
        if (isRefreshing()) {
            return;
        }
        setRefreshing();
        // PullToRefreshBase keeps its listeners private and hands them to no subclass.
        Object listener = refreshListener("mOnRefreshListener");
        Object listener2 = refreshListener("mOnRefreshListener2");
        if (listener != null) {
            ((OnRefreshListener<RecyclerView>) listener).onRefresh(this);
        } else if (listener2 != null) {
            ((OnRefreshListener2<RecyclerView>) listener2).onPullDownToRefresh(this);
        }
    }

    private Object refreshListener(String name) {
        try {
            Field field = PullToRefreshBase.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        // The attributes carry this view's id; the inner list must not share it.
        recyclerView.setId(View.NO_ID);
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }
}
