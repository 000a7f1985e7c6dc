/*
 * Binds CardDetailActivity's eight views by id, all display-only with no listeners; reset nulls
 * the same eight fields.
 */
package com.tortatix.movies.ui.personal;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class CardDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CardDetailActivity target, Object source) {
    // The back icon gets no listener here; CardDetailActivity sets its own in onCreate.
    target.ivHeadLeft = (ImageView) finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    target.tvCinemaName = (TextView) finder.findRequiredView(source, R.id.tv_cinema_name, "field 'tvCinemaName'");
    target.tvCardType = (TextView) finder.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType'");
    target.tvCardNo = (TextView) finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'");
    // Balance text view. Each lookup fails at inject time if its id is absent from the layout, and
    // the error names the quoted field.
    target.tvCardYue = (TextView) finder.findRequiredView(source, R.id.tv_card_yue, "field 'tvCardYue'");
    target.tvFeeType = (TextView) finder.findRequiredView(source, R.id.tv_fee_type, "field 'tvFeeType'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Nulls the fields so the activity stops holding the view references; it does not touch
   * listeners.
   */
  public static void reset(CardDetailActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.tvCinemaName = null;
    target.tvCardType = null;
    target.tvCardNo = null;
    target.tvCardYue = null;
    target.tvFeeType = null;
    target.tvTime = null;
  }
}
