package com.tortatix.movies.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One row of a SimpleItemAdapter. Each view holder gets its own item, which keeps that row's views.
 */
public interface AdapterItem<T> {

    /**
     * The layout inflated for this row.
     */
    int getLayoutRes();

    /**
     * Called once, right after the row's layout is inflated.
     */
    void onBindViews(View root);

    /**
     * Called on every bind, with the row's model and its adapter position.
     */
    void onUpdateViews(RecyclerView.ViewHolder holder, T model, int position);
}
