/*
 * A vertical block that shows a ticket order's film, show time, cinema and hall, seats, total
 * price and service fee. initView inflates the layout into this view and binds the text views. The
 * two initData overloads then fill them from either a new-order bean or an order-detail bean, and
 * both do nothing for a null order.
 */
package com.tortatix.movies.ui.order;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.OrderDetailBean;
import com.tortatix.movies.http.bean.TicketNewOrderBean;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.Utils;

import java.math.BigDecimal;

public class OrderBasicView extends LinearLayout
{
	@InjectView(R.id.tv_name)
	TextView tvName;
	
	@InjectView(R.id.tv_time_and_type)
	TextView tvTimeAndType;
	
	@InjectView(R.id.tv_location)
	TextView tvLocation;
	
	@InjectView(R.id.tv_seats)
	TextView tvSeats;
	
	@InjectView(R.id.tv_fee) 
	TextView tvFee;
	
	@InjectView(R.id.tv_price)
	TextView tvPrice;
	
	/**
	 * Kept so initData can load the price format string resource.
	 */
	private Context context;

	public OrderBasicView(Context context)
	{
		super(context);
		initView(context);
	}

	public OrderBasicView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public OrderBasicView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	
	@TargetApi(21)
	public OrderBasicView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}
	
	/**
	 * Every constructor ends here, so the views are bound before any initData call.
	 */
	private void initView(Context context) {
		this.context = context;
		final View view = inflate(context, R.layout.view_order_base, this);
		ButterKnife.inject(this, view);
		setOrientation(LinearLayout.VERTICAL);
	}
	
	public void initData(TicketNewOrderBean order) {
		if(order != null) {
			this.tvName.setText(order.getFilmName());
			this.tvTimeAndType.setText(DateTimeUtils.formatShowTime(order.getShowStartTime(),order.getLanguage(),order.getDimensional()));
			this.tvLocation.setText(order.getCinemaName()+" "+order.getHallName());
			this.tvSeats.setText(Utils.formatSelectedSeats(order.getSeatList()));
			// The new-order bean supplies the total directly through getOrderAmount, while the
			// detail overload computes it.
			this.tvPrice.setText(String.format(context.getString(R.string.CNY_price),Utils.formatPrice(order.getOrderAmount())));
			// The fee label reads "含服务费" plus the fee plus "元", and "/张" is added when fee type is
			// 1.
			StringBuilder sb = new StringBuilder("含服务费");
			sb.append(Utils.formatPrice(order.getTicketFee())).append("元");
			if (order.getFeeType() == 1) {//1-张收取 2-固定金额
				sb.append("/张");
			}
			tvFee.setText(sb.toString());
		}
	}
	
	public void initData(OrderDetailBean order) {
		if (order != null) {
			this.tvName.setText(order.getFilmName());
			this.tvTimeAndType.setText(DateTimeUtils.formatShowTime(order.getShowStartTime(),order.getLanguage(),order.getDimensional()));
			this.tvLocation.setText(order.getCinemaName()+" "+order.getHallName());
			this.tvSeats.setText(Utils.formatSelectedSeats(order.getSeatList()));
			// Stays 0 when the seat list is null, so the price then shows as zero.
			long ordertotal =0;
			if (order.getSeatList()!=null) {
				// The sale price times the seat count is multiplied in BigDecimal and cut to a
				// long. For example, 3500 with 2 seats and a per-ticket fee of 300 gives 7000 +
				// 600 = 7600; any other fee type adds the fee once, giving 7300.
				long price= BigDecimal.valueOf(order.getSalePrice()).multiply(BigDecimal.valueOf(order.getSeatList().size())).longValue();
				long fee = 0L;
				if (order.getFeeType() == 1) {//1-张收取 2-固定金额
					fee = BigDecimal.valueOf(order.getTicketFee()).multiply(BigDecimal.valueOf(order.getSeatList().size())).longValue();
				} else {
					fee = order.getTicketFee();
				}
				ordertotal = price + fee;
			}
			this.tvPrice.setText(String.format(context.getString(R.string.CNY_price),Utils.formatPrice(ordertotal)));
			StringBuilder sb = new StringBuilder("含服务费");
			sb.append(Utils.formatPrice(order.getTicketFee())).append("元");
			if (order.getFeeType() == 1) {//1-张收取 2-固定金额
				sb.append("/张");
			}
			tvFee.setText(sb.toString());
		}
	}
	
	
	
}
