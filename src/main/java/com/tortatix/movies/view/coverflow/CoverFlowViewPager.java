package com.tortatix.movies.view.coverflow;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tortatix.movies.view.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a row of pages with the current one in the middle, full size, and its neighbours smaller
 * on either side. Swiping or setCurrentItem moves the row.
 */
public class CoverFlowViewPager extends FrameLayout {

    private static final float SIDE_SCALE = 0.8f;

    private final CustomViewPager viewPager;
    private List<View> views = new ArrayList<>();
    private OnPageSelectListener onPageSelectListener;

    public CoverFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CustomViewPager(context);
        viewPager.setClipToPadding(false);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // position counts pages from the pager's left edge; the current page sits one
                // padding further right.
                float fromMiddle = position - (float) viewPager.getPaddingLeft() / page.getWidth();
                float scale = 1 - (1 - SIDE_SCALE) * Math.min(1, Math.abs(fromMiddle));
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPageSelectListener != null) {
                    onPageSelectListener.select(position);
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The middle third is the current page; the side thirds show its neighbours.
        viewPager.setPadding(w / 3, 0, w / 3, 0);
    }

    public void setViewList(List<View> views) {
        this.views = new ArrayList<>(views);
        viewPager.setAdapter(new ViewListPagerAdapter(this.views));
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        onPageSelectListener = listener;
    }

    public void setOnClickListener(CustomViewPager.OnClickListener listener) {
        viewPager.setOnClickListener(listener);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }
}
