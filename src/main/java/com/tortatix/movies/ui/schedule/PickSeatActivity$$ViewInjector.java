/*
 * Wires PickSeatActivity to its layout by looking up each annotated view by id in source and
 * storing it in the activity's field. It also attaches click listeners that forward taps on the
 * back button, the confirm button and the change view to clickBack, clickConfirm and clickChange.
 * reset clears the stored fields but leaves the listeners attached to the views.
 */
package com.tortatix.movies.ui.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class PickSeatActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final PickSeatActivity target, Object source) {
    target.mWebView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    // One local holds each view that also gets a click listener, and is reused for each of them in
    // turn.
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'mLeftView' and method 'clickBack'");
    target.mLeftView = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          // The listener calls through the final target, so it reaches the activity that was
          // passed to inject.
          target.clickBack();
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'mTitle'");
    target.mCinemaName = (TextView) finder.findRequiredView(source, R.id.cinemaName, "field 'mCinemaName'");
    target.mScheduleInfo = (TextView) finder.findRequiredView(source, R.id.schedule, "field 'mScheduleInfo'");
    target.mTotalPrice = (TextView) finder.findRequiredView(source, R.id.total_price, "field 'mTotalPrice'");
    target.mCount = (TextView) finder.findRequiredView(source, R.id.count, "field 'mCount'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'clickConfirm'");
    target.mConfirm = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.clickConfirm();
        }
      });
    target.mRoot = (ViewGroup) finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    // The change view gets only a listener and no field keeps it, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.change, "method 'clickChange'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.clickChange();
        }
      });
  }

  public static void reset(PickSeatActivity target) {
    target.mWebView = null;
    target.mLeftView = null;
    target.mTitle = null;
    target.mCinemaName = null;
    target.mScheduleInfo = null;
    target.mTotalPrice = null;
    target.mCount = null;
    target.mConfirm = null;
    target.mRoot = null;
  }
}
