/*
 * Binds OrderCardView's four views by resource id through the ButterKnife finder; reset sets them
 * back to null.
 */
package com.tortatix.movies.ui.order;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class OrderCardView$$ViewInjector
{
  /**
   * Each view is required, so the card layout must contain all four ids.
   */
  public static void inject(final ButterKnife.Finder finder, final OrderCardView target, Object source)
  {
    target.ivYouhui = ((ImageView)finder.findRequiredView(source, R.id.iv_youhui, "field 'ivYouhui'"));
    target.tvCardType = ((TextView)finder.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType'"));
    target.tvCardInfo = ((TextView)finder.findRequiredView(source, R.id.tv_card_info, "field 'tvCardInfo'"));
    target.tvTips = ((TextView)finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"));
  }

  /**
   * Leaves the fields null until inject runs again.
   */
  public static void reset(OrderCardView target)
  {
    target.ivYouhui = null;
    target.tvCardType = null;
    target.tvCardInfo = null;
    target.tvTips = null;
  }
}
