package com.tortatix.movies.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over a list the caller keeps and changes; each row is an AdapterItem
 * made by getAdapterItem.
 */
public abstract class SimpleItemAdapter<T> extends RecyclerView.Adapter<SimpleItemAdapter.ItemViewHolder<T>> {

    private List<T> data;

    public SimpleItemAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract AdapterItem<T> getAdapterItem(int viewType);

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ItemViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItem<T> item = getAdapterItem(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutRes(), parent, false);
        item.onBindViews(view);
        return new ItemViewHolder<>(view, item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<T> holder, int position) {
        holder.item.onUpdateViews(holder, data.get(position), position);
    }

    /**
     * The caller has already taken the row out of its list; the rows after it move up and are
     * rebound with their new positions.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public static class ItemViewHolder<T> extends RecyclerView.ViewHolder {
        final AdapterItem<T> item;

        ItemViewHolder(View itemView, AdapterItem<T> item) {
            super(itemView);
            this.item = item;
        }
    }
}
