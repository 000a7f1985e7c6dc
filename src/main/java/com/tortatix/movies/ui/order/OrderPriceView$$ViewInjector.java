/*
 * Binds the eleven price-breakdown views of the order layout into an OrderPriceView by id: four
 * amount texts, the other-fee container, three labels and three row layouts. reset sets the same
 * eleven fields to null.
 */
package com.tortatix.movies.ui.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class OrderPriceView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, OrderPriceView target, Object source) {
    View view;
    // Each required lookup carries the name of the field it fills, so ButterKnife can report a
    // missing id against that field.
    view = finder.findRequiredView(source, R.id.tv_movie_price, "field 'tvMoviePrice'");
    target.tvMoviePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sell_price, "field 'tvSellPrice'");
    target.tvSellPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fee_price, "field 'tvFeePrice'");
    target.tvFeePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_other_fee_price, "field 'tvOtherFeePrice'");
    target.tvOtherFeePrice = (TextView) view;
    // Needs no cast, because the target field is a plain View whose only use is changing its
    // visibility.
    view = finder.findRequiredView(source, R.id.layout_other, "field 'layoutOtherFee'");
    target.layoutOtherFee = view;
    view = finder.findRequiredView(source, R.id.movie_label, "field 'movieLabel'");
    target.movieLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.sell_label, "field 'sellLabel'");
    target.sellLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_label, "field 'cardLabel'");
    target.cardLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_movie, "field 'layoutMovie'");
    target.layoutMovie = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_sell, "field 'layoutSell'");
    target.layoutSell = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_card, "field 'layoutCard'");
    target.layoutCard = (RelativeLayout) view;
  }

  /**
   * After this the target no longer holds the inflated views, and using any of these fields throws
   * NullPointerException.
   */
  public static void reset(OrderPriceView target) {
    target.tvMoviePrice = null;
    target.tvSellPrice = null;
    target.tvFeePrice = null;
    target.tvOtherFeePrice = null;
    target.layoutOtherFee = null;
    target.movieLabel = null;
    target.sellLabel = null;
    target.cardLabel = null;
    target.layoutMovie = null;
    target.layoutSell = null;
    target.layoutCard = null;
  }
}
