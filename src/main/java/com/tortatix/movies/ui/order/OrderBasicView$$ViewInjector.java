/*
 * Binds the six TextViews of OrderBasicView by resource id through the ButterKnife finder; reset
 * sets them back to null.
 */
package com.tortatix.movies.ui.order;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class OrderBasicView$$ViewInjector
{
  /**
   * Each lookup is required, so the layout that OrderBasicView inflates must contain every id
   * listed here.
   */
  public static void inject(final ButterKnife.Finder finder, final OrderBasicView target, Object source)
  {
    target.tvName = ((TextView)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"));
    target.tvTimeAndType = ((TextView)finder.findRequiredView(source, R.id.tv_time_and_type, "field 'tvTimeAndType'"));
    target.tvLocation = ((TextView)finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"));
    target.tvSeats = ((TextView)finder.findRequiredView(source, R.id.tv_seats, "field 'tvSeats'"));
    target.tvFee = ((TextView)finder.findRequiredView(source, R.id.tv_fee, "field 'tvFee'"));
    target.tvPrice = ((TextView)finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"));
  }

  /**
   * After reset the fields stay null until inject runs again.
   */
  public static void reset(OrderBasicView target)
  {
    target.tvName = null;
    target.tvTimeAndType = null;
    target.tvLocation = null;
    target.tvSeats = null;
    target.tvFee = null;
    target.tvPrice = null;
  }
}
