/*
 * Lays a ViewPager under a placeholder image, fills and wires the given page views in setData, and
 * draws page dots over both in dispatchDraw. A posted runnable turns the page every 3 seconds
 * while autoPlayAble is set. setAutoPlayAble always removes the pending post before posting, so at
 * most one is queued. Touches pause play from down to up, and detaching and reattaching stop and
 * restart it.
 */
package com.tortatix.movies.view.bgabanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tortatix.movies.utils.DeviceUtils;

import com.tortatix.movies.view.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages with dots for the current page. It can turn the pages by itself, pausing while
 * touched; the Adapter fills each page from its model and the Delegate hears taps. With no pages
 * it shows the placeholder.
 */
public class BGABanner extends RelativeLayout {

    private static final int AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager viewPager;
    private final ImageView placeholder;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> views = new ArrayList<>();
    /**
     * Held as given, not copied, and read by each page's click listener.
     */
    private List<? extends Object> models = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    private boolean autoPlayAble;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (views.size() > 1) {
                // With 3 pages, page 2 goes to (2 + 1) % 3 = 0.
                int next = (viewPager.getCurrentItem() + 1) % views.size();
                // Forward moves slide; the jump back to the first page does not.
                viewPager.setCurrentItem(next, next != 0);
            }
            // Reposts even with one page or none, so turning resumes once setData supplies more.
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        placeholder = new ImageView(context);
        placeholder.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Redraws so the dots show the new page.
                invalidate();
            }
        });
    }

    public void setPlaceholderDrawable(int resId) {
        placeholder.setImageResource(resId);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * views and models are index-aligned; tips are not shown.
     */
    public void setData(List<View> views, List<? extends Object> models, List<String> tips) {
        this.views = new ArrayList<>(views);
        this.models = models;
        for (int i = 0; i < this.views.size(); i++) {
            final int position = i;
            View view = this.views.get(i);
            if (adapter != null) {
                // The adapter must be set before setData to fill the pages, and models needs an
                // entry for every view.
                adapter.fillBannerItem(this, view, models.get(i), i);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onBannerItemClick(BGABanner.this, v, BGABanner.this.models.get(position), position);
                    }
                }
            });
        }
        // A fresh adapter on each call makes the pager drop the old pages.
        viewPager.setAdapter(new ViewListPagerAdapter(this.views));
        // The placeholder is added after the pager, so when shown it covers it.
        placeholder.setVisibility(this.views.isEmpty() ? VISIBLE : GONE);
        invalidate();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        removeCallbacks(autoPlayTask);
        if (autoPlayAble) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only while playing: a down cancels the pending turn, and an up or cancel restarts a full
        // 3-second wait.
        if (autoPlayAble) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(autoPlayTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                setAutoPlayAble(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPlayTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the play stopped on detach, or does nothing if autoPlayAble is off.
        setAutoPlayAble(autoPlayAble);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = views.size();
        // One page or none draws no dots.
        if (count < 2) {
            return;
        }
        float radius = DeviceUtils.dpToPx(getContext(), 3);
        float gap = 4 * radius;
        // Centres the row. With radius 6, gap 24, three dots and width 720, x = (720 - 48) / 2 =
        // 336, so the dots sit at 336, 360 and 384, 18 px above the bottom.
        float x = (getWidth() - gap * (count - 1)) / 2;
        float y = getHeight() - 3 * radius;
        for (int i = 0; i < count; i++) {
            // Only the current page's dot gets the white paint.
            dotPaint.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x + gap * i, y, radius, dotPaint);
        }
    }

    public interface Adapter {
        void fillBannerItem(BGABanner banner, View itemView, Object model, int position);
    }

    public interface Delegate {
        void onBannerItemClick(BGABanner banner, View itemView, Object model, int position);
    }
}
