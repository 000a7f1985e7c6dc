/*
 * Turns a list of FilmScheduleBean into rows of item_schedule, showing start and end times,
 * language with a dimension label, hall, the two prices and a buy button whose look depends on
 * isCanBuy. setSchedules replaces the list and refreshes the view. getView reuses recycled rows
 * through the Holder stored as each row's tag and rewrites every field, so no value from the row's
 * previous schedule is left behind.
 */
package com.tortatix.movies.ui.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.FilmScheduleBean;
import com.tortatix.movies.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 排期列表Adapter
 */
class ScheduleAdapter extends BaseAdapter {

    /**
     * Show start times must match this pattern; each result is printed as hour and minute only.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private List<FilmScheduleBean> schedules;
    private LayoutInflater inflater;
    private int primaryTextColor;// 主颜色
    private int secondaryTextColor;// 次颜色
    private int highlightTextColor;// 高亮颜色

    ScheduleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        primaryTextColor = context.getResources().getColor(R.color.color_222833);
        secondaryTextColor = context.getResources().getColor(R.color.color_7d838e);
        highlightTextColor = context.getResources().getColor(R.color.color_fe4b37);
    }

    public void setSchedules(List<FilmScheduleBean> schedules) {
        this.schedules = schedules;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, which is the state before setSchedules runs, yields zero rows.
        return schedules == null ? 0 : schedules.size();
    }

    @Override
    public Object getItem(int position) {
        return getSchedule(position);
    }

    public FilmScheduleBean getSchedule(int position) {
        // No bounds check, so it is valid only for positions 0 to getCount() - 1.
        return schedules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_schedule, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        FilmScheduleBean schedule = schedules.get(position);

        // If parsing fails, both times stay null: the start text is cleared and the end text
        // becomes empty.
        String startTime = null;
        String endTime = null;
        try {
            Date date = dateTimeFormat.parse(schedule.getShowStartTime());
            startTime = timeFormat.format(date);
            // Duration is in minutes and converted to milliseconds on the same Date, after the
            // start is formatted. For example, a 19:30 start with 125 minutes adds 7,500,000 ms,
            // giving an end time of 21:35.
            date.setTime(date.getTime() + schedule.getDuration() * 60 * 1000);
            endTime = timeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.startTime.setText(startTime);
        holder.endTime.setText(endTime == null ? "" : endTime + "散场");

        String dimensional;
        // 1 is 3D, 2 is 4D, and any other value, including 0, is shown as 2D.
        switch (schedule.getDimensional()) {
            case 1:
                dimensional = "3D";
                break;
            case 2:
                dimensional = "4D";
                break;
            default:
                dimensional = "2D";
                break;
        }
        holder.languageAndDimensional.setText(schedule.getLanguage() + dimensional);
        holder.hallName.setText(schedule.getHallName());
        long salePrice = schedule.getSalePrice();
        long standardPrice = schedule.getStandardPrice();
        // When the fee type is 1, the ticket fee is added to both prices. For example, a sale
        // price of 3500 with a fee of 300 gives 3800, which is passed to formatAmount.
        if (schedule.getFeeType() == 1) {
            salePrice += schedule.getTicketFee();
            standardPrice += schedule.getTicketFee();
        }
        holder.salePrice.setText("￥" + Utils.formatAmount(salePrice));
        holder.standardPrice.setText("影院票价￥" + Utils.formatAmount(standardPrice));

        // Rows that cannot be bought show their start time, language and sale price in the
        // secondary color, and the button switches to the "no" background and the stop-sale label.
        holder.startTime.setTextColor(schedule.isCanBuy() ? primaryTextColor : secondaryTextColor);
        holder.languageAndDimensional.setTextColor(schedule.isCanBuy() ? primaryTextColor : secondaryTextColor);
        holder.salePrice.setTextColor(schedule.isCanBuy() ? highlightTextColor : secondaryTextColor);

        holder.mBuy.setTextColor(schedule.isCanBuy() ? highlightTextColor : secondaryTextColor);
        holder.mBuy.setBackgroundResource(schedule.isCanBuy() ? R.drawable.bg_btn_buy_yes : R.drawable.bg_btn_buy_no);
        holder.mBuy.setText(schedule.isCanBuy() ? "购票" : "停售");

        return convertView;
    }

    /**
     * Holds one row's views; the constructor binds them from the inflated row, and getView keeps
     * the holder as the row's tag.
     */
    class Holder {
        @InjectView(R.id.startTime) TextView startTime;
        @InjectView(R.id.endTime) TextView endTime;
        @InjectView(R.id.languageAndDimensional) TextView languageAndDimensional;
        @InjectView(R.id.hallName) TextView hallName;
        @InjectView(R.id.salePrice) TextView salePrice;
        @InjectView(R.id.standardPrice) TextView standardPrice;
        @InjectView(R.id.buy) TextView mBuy;

        Holder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
