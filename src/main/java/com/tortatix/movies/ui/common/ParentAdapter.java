/*
 * Adapts a list for ListView-style widgets, using the position as the item id and keeping a toggle
 * flag that subclasses can read in getView. addData, setData and toggle each trigger
 * notifyDataSetChanged.
 */
package com.tortatix.movies.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ParentAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mData;
    /**
     * 自定义的布尔值
     */
    protected boolean mToggled;

    public ParentAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given list itself, possibly null; in that case the count reads 0 and getItem
     * returns null.
     */
    public ParentAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
        this.mInflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        // A null list yields null, but an out-of-range position still throws from get.
        return mData == null ? null : mData.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);


    /**
     * add new data
     */
    public void addData(List<T> data) {
        // Requires a non-null mData, so this throws after setData(null) or after the constructor
        // was given null.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * 返回mData
     */
    public List<T> getData() {
        return this.mData;
    }

    /**
     * 自定义的toggle方法,如果mToggled为真,就变假,反之亦然.
     */
    public void toggle() {
        mToggled = !mToggled;
        notifyDataSetChanged();
    }

    public boolean isToggled() {
        return mToggled;
    }
}
