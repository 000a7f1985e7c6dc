/*
 * Builds one text tab per pager page inside a SlidingTabStrip and keeps the two in step. Tab taps
 * set the pager's page, and the pager's scroll callbacks move the strip's indicator and scroll
 * this row. setViewPager needs the pager's adapter set first, since it reads the page count and
 * titles from it.
 */
package com.tortatix.movies.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortatix.movies.utils.DeviceUtils;

/**
 * Tabs for a ViewPager, titled by its adapter's page titles. Tapping a tab shows its page, and the
 * row scrolls to keep the selected tab in view.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final SlidingTabStrip tabStrip;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to at least this view's width when the tabs are
        // narrower.
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context, null);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Tabs from an earlier call are dropped, so the strip holds one tab per page.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = DeviceUtils.dpToPx(getContext(), 16);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabStrip.onViewPagerPageChanged(position, positionOffset);
                View tab = tabStrip.getChildAt(position);
                if (tab != null) {
                    // Centres the point that lies offset of the way across the tab. With tab left
                    // 600, width 200, offset 0 and view width 1000, it scrolls to 600 - 400 = 200.
                    // HorizontalScrollView clamps values outside its scroll range.
                    scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
        // Places the indicator on the current page now, since no scroll callback arrives until the
        // pager moves.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0);
    }
}
