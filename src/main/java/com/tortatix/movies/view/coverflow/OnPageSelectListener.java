package com.tortatix.movies.view.coverflow;

/**
 * Told the position of the page that became the centre of a CoverFlowViewPager.
 */
public interface OnPageSelectListener {
    void select(int position);
}
