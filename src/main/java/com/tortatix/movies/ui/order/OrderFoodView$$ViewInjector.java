/*
 * Binds the inflated food-order layout into an OrderFoodView. inject looks up each required id in
 * the source, casts it and stores it in the target's fields, and wires the food-layout click to
 * chooseMore. reset sets the same fields back to null.
 */
package com.tortatix.movies.ui.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.view.FixedListView;

public class OrderFoodView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderFoodView target, Object source) {
    View view;
    // One lookup fills two fields and also gets the click handler, so layoutFood and layoutMore
    // always refer to the same RelativeLayout.
    view = finder.findRequiredView(source, R.id.layout_food, "field 'layoutFood', field 'layoutMore', and method 'chooseMore'");
    target.layoutFood = (RelativeLayout) view;
    target.layoutMore = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view) {
          target.chooseMore();
        }
      });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (FixedListView) view;
    view = finder.findRequiredView(source, R.id.layout_total_price, "field 'layoutTotalPrice'");
    target.layoutTotalPrice = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_toatal_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = (TextView) view;
  }

  public static void reset(OrderFoodView target) {
    target.layoutFood = null;
    target.layoutMore = null;
    target.listview = null;
    target.layoutTotalPrice = null;
    target.tvTotalPrice = null;
  }
}
