/*
 * Binds SellFragment's view fields from an inflated view and attaches its two click handlers.
 * inject must run once the layout exists, and reset clears the same fields again when the views
 * are released.
 */
package com.tortatix.movies.ui.sell;

import android.view.View;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class SellFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SellFragment target, Object source) {
    View view;
    // The title view is both the mTitle field and the click target that opens cinema selection, so
    // one lookup feeds both. findRequiredView fails when the id is missing, and the quoted text
    // names the binding in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle' and method 'chooseCinema'");
    target.mTitle = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.chooseCinema();
        }
      });
    target.mPullToRefreshListView = (com.handmark.pulltorefresh.library.PullToRefreshListView) finder.findRequiredView(source, R.id.listView, "field 'mPullToRefreshListView'");
    target.mBg = (com.tortatix.movies.ui.sell.BackgroundView) finder.findRequiredView(source, R.id.bg, "field 'mBg'");
    target.mTotalPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.price, "field 'mTotalPrice'");
    target.mTotalNum = (android.widget.TextView) finder.findRequiredView(source, R.id.count, "field 'mTotalNum'");
    target.mRoot = (android.view.ViewGroup) finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    // mBottomLayout is declared as a plain View, so its lookup needs no cast.
    target.mBottomLayout = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    // The confirm button is looked up only to attach its click handler; no field keeps a reference
    // to it.
    view = finder.findRequiredView(source, R.id.confirm, "method 'clickConfirm'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.clickConfirm();
        }
      });
  }

  /**
   * Nulls exactly the seven fields set in inject; the click listeners stay attached to their
   * views.
   */
  public static void reset(SellFragment target) {
    target.mTitle = null;
    target.mPullToRefreshListView = null;
    target.mBg = null;
    target.mTotalPrice = null;
    target.mTotalNum = null;
    target.mRoot = null;
    target.mBottomLayout = null;
  }
}
