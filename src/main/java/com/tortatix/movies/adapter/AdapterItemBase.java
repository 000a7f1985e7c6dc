package com.tortatix.movies.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the list rows: injects the row's @InjectView fields from its inflated layout, keeps the
 * bound position and reports a tap on the row through onItemClick.
 */
public abstract class AdapterItemBase<T> implements AdapterItem<T> {

    /**
     * The adapter position of the model bound last.
     */
    protected int position;

    @Override
    public void onBindViews(View root) {
        ButterKnife.inject(this, root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position);
            }
        });
    }

    @Override
    public void onUpdateViews(RecyclerView.ViewHolder holder, T model, int position) {
        this.position = position;
        bindData(holder, model);
    }

    protected abstract void bindData(RecyclerView.ViewHolder holder, T model);

    protected void onItemClick(int position) {
    }
}
