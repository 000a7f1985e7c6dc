package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AndroidSwipeLayout's list adapter (not served by any registry here). Rows are made
 * by generateView and bound by fillValues. At most one row is open at a time: opening one closes
 * the others. A row reused for another position is closed.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {
    /** Every row's swipe layout made so far, with the position it shows. */
    private final Map<SwipeLayout, Integer> layouts = new HashMap<>();

    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = generateView(position, parent);
        }
        SwipeLayout layout = (SwipeLayout) view.findViewById(getSwipeLayoutResourceId(position));
        if (layout != null) {
            if (!layouts.containsKey(layout)) {
                layout.addSwipeListener(new SwipeLayout.SwipeListener() {
                    @Override
                    public void onOpen(SwipeLayout opened) {
                        closeAllBut(opened);
                    }
                });
            }
            Integer shown = layouts.put(layout, position);
            if (shown != null && shown != position) {
                layout.close();
            }
        }
        fillValues(position, view);
        return view;
    }

    public void closeAllItems() {
        closeAllBut(null);
    }

    private void closeAllBut(SwipeLayout keep) {
        for (SwipeLayout layout : layouts.keySet()) {
            if (layout != keep) {
                layout.close();
            }
        }
    }
}
