package com.tortatix.movies.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

/**
 * The scrolling content inside a PullRelativeLayout. A drag down while the content is at its top
 * is handed to that layout, which pulls the content away; setPullRelativeLayoutState keeps this
 * view told of the layout's state.
 */
public class OutScrollView extends ScrollView {

    private int pullState = PullRelativeLayout.STATE_SHOWN;
    private boolean pulling;
    private float lastY;
    private final int[] pullLocation = new int[2];

    public OutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRelativeLayoutState(int state) {
        pullState = state;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the layout is being pulled the whole gesture stays here, away from the children.
        return pullState == PullRelativeLayout.STATE_PULLING || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PullRelativeLayout pullLayout = findPullLayout();
        if (pullLayout == null) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pulling = false;
        } else if (!pulling && action == MotionEvent.ACTION_MOVE && getScrollY() == 0 && ev.getRawY() > lastY) {
            // Starts the pull: the layout gets a down at the previous point, and this view's own
            // drag is cancelled.
            pulling = true;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            forward(pullLayout, ev, MotionEvent.ACTION_DOWN, lastY);
        }
        lastY = ev.getRawY();
        if (pulling) {
            forward(pullLayout, ev, action, ev.getRawY());
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Hands the event to the pull layout in its own coordinates.
     */
    private void forward(PullRelativeLayout pullLayout, MotionEvent ev, int action, float rawY) {
        pullLayout.getLocationOnScreen(pullLocation);
        MotionEvent event = MotionEvent.obtain(ev);
        event.setAction(action);
        event.setLocation(ev.getRawX() - pullLocation[0], rawY - pullLocation[1]);
        pullLayout.onTouchEvent(event);
        event.recycle();
    }

    private PullRelativeLayout findPullLayout() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof PullRelativeLayout)) {
            parent = parent.getParent();
        }
        return (PullRelativeLayout) parent;
    }

    public interface OnScrollStateChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
