/*
 * Renders the filtered city results as plain rows. getView inflates layout_city_item once per
 * recycled view, keeps its three child views in a Holder set as the view's tag, and then fills in
 * the name for the row's position.
 */
package com.tortatix.movies.ui.choose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.CityBean;
import com.tortatix.movies.ui.common.ParentAdapter;

import java.util.List;

public class CitySearchAdapter extends ParentAdapter<CityBean> {
    private Context context;

    public CitySearchAdapter(Context context) {
        super(context);
    }

    public CitySearchAdapter(Context context, List<CityBean> data) {
        super(context, data);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever setData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_city_item, null);
            holder = new Holder();

            holder.letterView = (TextView) convertView.findViewById(R.id.tv_letter);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.lineView = convertView.findViewById(R.id.v_line);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        CityBean city = getItem(position);

        holder.nameView.setText(city.getCityName());

        // Search rows never show the letter header.
        holder.letterView.setVisibility(View.GONE);

        // The divider is hidden only on the first row. Both branches set it because a recycled
        // view may still carry the other state.
        if (position == 0) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class Holder {
        TextView letterView;
        TextView nameView;
        View lineView;
    }
}
