/*
 * List adapter for cinema rows. It inflates a row once, keeps its views in a ViewHolder stored as
 * the row's tag, and on each getView fills in the name, the address, a distance text, a
 * wrap-around set of facility labels and a divider line. Every visible attribute is set in both
 * branches, so a recycled row never keeps values from the cinema it showed before.
 */
package com.tortatix.movies.ui.choose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.CinemaFacilityServiceBean;
import com.tortatix.movies.ui.common.ParentAdapter;
import com.tortatix.movies.ui.movie.OnBuyClickListener;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.AutoArrangeLayout;

/**
 * 影院列表适配器
 */
public class CinemaAdapter extends ParentAdapter<CinemaBean>
{

    OnBuyClickListener buyClickListener;

    public CinemaAdapter(Context context)
    {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;

        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is attached as the tag; otherwise the holder comes back from the tag.
        if(convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_cinema_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        CinemaBean bean = getItem(position);

        holder.tvName.setText(bean.getName());
        holder.tvLocation.setText(bean.getAddress());

        Integer distance = bean.getDistance();

        // A null distance gives an empty text rather than leaving the previous cinema's value on a
        // recycled row.
        if(distance != null)
        {
            // Values up to 999 go into the plain distance format as an integer. From 1000 up, the
            // value goes through Utils.scaleToFloat with a scale of 1 and into the km format.
            if(distance < 1000)
            {
                holder.tvDistance.setText(String.format(mContext
                        .getString(R.string.cinema_distance), distance));
            }else{
                holder.tvDistance.setText(String.format(mContext
                        .getString(R.string.cinema_distance_km), Utils.scaleToFloat(distance, 1)));
            }

        }else{
            holder.tvDistance.setText("");
        }


        if(bean.getFacilityServices() != null && !bean.getFacilityServices().isEmpty()){

            holder.lyLabel.setVisibility(View.VISIBLE);
            // Clearing first stops labels from an earlier cinema piling up when the row is reused.
            holder.lyLabel.clear();

            for(CinemaFacilityServiceBean serviceBean : bean.getFacilityServices()){
                holder.lyLabel.addWord(serviceBean.getName());
            }
        }
        else{
            // GONE removes the label area from the layout entirely when the cinema has no facility
            // services.
            holder.lyLabel.setVisibility(View.GONE);
        }

        // The line is shown only under the last row, position getCount() - 1; other rows keep its
        // space but hide it.
        if(position == getCount() - 1){
            holder.vLine.setVisibility(View.VISIBLE);
        }
        else{
            holder.vLine.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void setBuyClickListener(OnBuyClickListener listener){
        this.buyClickListener = listener;
    }

    class ViewHolder
    {
        @InjectView(R.id.tv_name)
        TextView tvName;

        @InjectView(R.id.tv_location)
        TextView tvLocation;

        @InjectView(R.id.v_line)
        View vLine;

        @InjectView(R.id.tv_distance)
        TextView tvDistance;

        @InjectView(R.id.ly_label)
        AutoArrangeLayout lyLabel;

        public ViewHolder(View view)
        {
            // Binds the annotated fields through the generated
            // CinemaAdapter$ViewHolder$$ViewInjector.
            ButterKnife.inject(this, view);
        }
    }
}
