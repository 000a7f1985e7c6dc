/*
 * Binds the order detail screen's layout views to the activity's fields, wires two click handlers,
 * and later clears those fields again. inject looks up each id in source through the ButterKnife
 * finder and stores the view on target, casting it first when the field has a narrower type. The
 * back button and the cinema row also get listeners that call clickBack and clickCinemaLayout on
 * target. inject must run after the layout exists in source, and reset is its counterpart for
 * dropping the view references.
 */
package com.tortatix.movies.ui.personal.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tortatix.movies.R;

public class OrderDetailActivity$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, which throws an exception naming the quoted field
   * or method when the id is missing, so one absent view stops the binding of all later fields.
   * The casts throw ClassCastException if a view of another class sits under an id. Fields typed
   * as plain View take the result without a cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.personal.order.OrderDetailActivity target, Object source) {
    View view;
    // The back button is looked up into the shared local view so that the same reference can be
    // both stored on target and given a listener. The cinema row below reuses that local in the
    // same way.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'mLeftView' and method 'clickBack'");
    target.mLeftView = view;
    // The anonymous listener captures target, which is why the parameter is final. Clicks are
    // forwarded with no arguments, so the clicked view v is ignored.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.clickBack();
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'mTitle'");
    target.mRoot = (ViewGroup) finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mPullToRefreshScrollView = (PullToRefreshScrollView) finder.findRequiredView(source, R.id.pull_to_refresh_list_view, "field 'mPullToRefreshScrollView'");
    target.mMovieLayout = finder.findRequiredView(source, R.id.movie_layout, "field 'mMovieLayout'");
    target.mMovieStatus = (TextView) finder.findRequiredView(source, R.id.status_movie, "field 'mMovieStatus'");
    target.mMovieName = (TextView) finder.findRequiredView(source, R.id.movieName, "field 'mMovieName'");
    target.mMovieOther = (TextView) finder.findRequiredView(source, R.id.movieOther, "field 'mMovieOther'");
    target.mCinemaHall = (TextView) finder.findRequiredView(source, R.id.cinema_hall, "field 'mCinemaHall'");
    target.mSeat = (TextView) finder.findRequiredView(source, R.id.seat, "field 'mSeat'");
    target.mMovieLine = finder.findRequiredView(source, R.id.line_movie, "field 'mMovieLine'");
    target.mMovieNumberLayout = finder.findRequiredView(source, R.id.movie_number_layout, "field 'mMovieNumberLayout'");
    target.mMovieNumber = (TextView) finder.findRequiredView(source, R.id.movie_number, "field 'mMovieNumber'");
    target.mMoviePrice = (TextView) finder.findRequiredView(source, R.id.movie_price, "field 'mMoviePrice'");
    target.mGoodsLayout = finder.findRequiredView(source, R.id.goods_layout, "field 'mGoodsLayout'");
    target.mGoodsList = (ListView) finder.findRequiredView(source, R.id.goods_list, "field 'mGoodsList'");
    target.mGoodsLine = finder.findRequiredView(source, R.id.line_goods, "field 'mGoodsLine'");
    target.mGoodsNumberLayout = finder.findRequiredView(source, R.id.goods_number_layout, "field 'mGoodsNumberLayout'");
    target.mGoodsNumber = (TextView) finder.findRequiredView(source, R.id.goods_number, "field 'mGoodsNumber'");
    target.mGoodsPrice = (TextView) finder.findRequiredView(source, R.id.goods_price, "field 'mGoodsPrice'");
    target.mStatusGoods = (TextView) finder.findRequiredView(source, R.id.status_goods, "field 'mStatusGoods'");
    target.mOrderPriceLayout = finder.findRequiredView(source, R.id.order_price_layout, "field 'mOrderPriceLayout'");
    target.mTransId = (TextView) finder.findRequiredView(source, R.id.transId, "field 'mTransId'");
    target.mMoviePriceLayout = finder.findRequiredView(source, R.id.movie_price_layout, "field 'mMoviePriceLayout'");
    target.mMoviePriceBottom = (TextView) finder.findRequiredView(source, R.id.movie_price_bottom, "field 'mMoviePriceBottom'");
    target.mGoodsPriceLayout = finder.findRequiredView(source, R.id.goods_price_layout, "field 'mGoodsPriceLayout'");
    target.mGoodsPriceBottom = (TextView) finder.findRequiredView(source, R.id.goods_price_bottom, "field 'mGoodsPriceBottom'");
    target.mVipDiscountLayout = finder.findRequiredView(source, R.id.vip_discount_layout, "field 'mVipDiscountLayout'");
    target.mVipDiscountBottom = (TextView) finder.findRequiredView(source, R.id.vip_discount_bottom, "field 'mVipDiscountBottom'");
    target.mOtherDiscountLayout = finder.findRequiredView(source, R.id.other_discount_layout, "field 'mOtherDiscountLayout'");
    target.mOtherDiscountBottom = (TextView) finder.findRequiredView(source, R.id.other_discount_bottom, "field 'mOtherDiscountBottom'");
    target.mRealPriceBottom = (TextView) finder.findRequiredView(source, R.id.real_price_bottom, "field 'mRealPriceBottom'");
    target.mOrderTime = (TextView) finder.findRequiredView(source, R.id.order_time, "field 'mOrderTime'");
    target.mPayType = (TextView) finder.findRequiredView(source, R.id.tv_pay_type, "field 'mPayType'");
    target.mPayTypeLayout = finder.findRequiredView(source, R.id.pay_type_layout, "field 'mPayTypeLayout'");
    // This listener forwards to clickCinemaLayout, which depends on the order that has been loaded
    // into the activity.
    view = finder.findRequiredView(source, R.id.cinema_layout, "field 'mCinemaLayout' and method 'clickCinemaLayout'");
    target.mCinemaLayout = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.clickCinemaLayout();
        }
      });
    target.mCinemaName = (TextView) finder.findRequiredView(source, R.id.cinema_name, "field 'mCinemaName'");
    target.mCinemaAddress = (TextView) finder.findRequiredView(source, R.id.cinema_address, "field 'mCinemaAddress'");
  }

  /**
   * Sets every field that inject wrote back to null, in the same order, so the activity no longer
   * refers to the view tree. It does not touch the click listeners, which remain set on the views
   * themselves.
   */
  public static void reset(com.tortatix.movies.ui.personal.order.OrderDetailActivity target) {
    target.mLeftView = null;
    target.mTitle = null;
    target.mRoot = null;
    target.mPullToRefreshScrollView = null;
    target.mMovieLayout = null;
    target.mMovieStatus = null;
    target.mMovieName = null;
    target.mMovieOther = null;
    target.mCinemaHall = null;
    target.mSeat = null;
    target.mMovieLine = null;
    target.mMovieNumberLayout = null;
    target.mMovieNumber = null;
    target.mMoviePrice = null;
    target.mGoodsLayout = null;
    target.mGoodsList = null;
    target.mGoodsLine = null;
    target.mGoodsNumberLayout = null;
    target.mGoodsNumber = null;
    target.mGoodsPrice = null;
    target.mStatusGoods = null;
    target.mOrderPriceLayout = null;
    target.mTransId = null;
    target.mMoviePriceLayout = null;
    target.mMoviePriceBottom = null;
    target.mGoodsPriceLayout = null;
    target.mGoodsPriceBottom = null;
    target.mVipDiscountLayout = null;
    target.mVipDiscountBottom = null;
    target.mOtherDiscountLayout = null;
    target.mOtherDiscountBottom = null;
    target.mRealPriceBottom = null;
    target.mOrderTime = null;
    target.mPayType = null;
    target.mPayTypeLayout = null;
    target.mCinemaLayout = null;
    target.mCinemaName = null;
    target.mCinemaAddress = null;
  }
}
