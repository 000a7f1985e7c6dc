/*
 * Fills one cinema row from a CinemaBean: the name, an optional address, the facility labels and a
 * formatted distance. The views arrive through the view injector, so bindData only works after
 * injection. Every branch sets text or visibility, so nothing from an earlier bind of these views
 * remains.
 */
package com.tortatix.movies.ui.cinema;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.adapter.AdapterItemBase;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.CinemaFacilityServiceBean;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.AutoArrangeLayout;

public abstract class ItemCinema extends AdapterItemBase<CinemaBean> {
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_location)
    TextView tvLocation;
    @InjectView(R.id.ly_label)
    AutoArrangeLayout lyLabel;
    @InjectView(R.id.tv_distance)
    TextView tvDistance;


    @Override
    protected void bindData(RecyclerView.ViewHolder holder, CinemaBean data) {
        tvName.setText(data.getName());
        if (TextUtils.isEmpty(data.getAddress())) {
            tvLocation.setVisibility(View.GONE);
        } else {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(data.getAddress());
        }
        // A null service list and an empty one both hide the label row. Otherwise the labels are
        // cleared, one word is added per service name, and showWords is called once after all of
        // them are added.
        if (data.getFacilityServices() == null || data.getFacilityServices().isEmpty()) {
            lyLabel.setVisibility(View.GONE);
        } else {
            lyLabel.setVisibility(View.VISIBLE);
            lyLabel.clear();
            for (CinemaFacilityServiceBean bean : data.getFacilityServices()) {
                lyLabel.addWord(bean.getName());
            }
            lyLabel.showWords();
        }
        Integer distance = data.getDistance();
        if (distance != null) {
            // Below 1000 the raw integer goes into cinema_distance, so 850 is formatted as 850. At
            // 1000 and above, a value such as 2350 is passed through Utils.scaleToFloat with
            // argument 1 and then into cinema_distance_km.
            if (distance < 1000) {
                tvDistance.setText(String.format(tvDistance.getContext().getString(R.string.cinema_distance), distance));
            } else {
                tvDistance.setText(String.format(tvDistance.getContext().getString(R.string.cinema_distance_km), Float.valueOf(Utils.scaleToFloat(distance.intValue(), 1))));
            }
        } else {
            // A null distance blanks the text but leaves the view visible.
            tvDistance.setText("");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_cinema_item;
    }
}
