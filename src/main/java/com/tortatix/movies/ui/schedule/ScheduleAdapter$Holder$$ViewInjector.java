/*
 * Binds the seven TextViews of one schedule row onto a ScheduleAdapter.Holder: inject looks each
 * one up by id in source and casts it, and reset sets all seven fields back to null. The Holder
 * constructor calls inject once for each newly inflated row.
 */
package com.tortatix.movies.ui.schedule;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class ScheduleAdapter$Holder$$ViewInjector {
  /**
   * All seven views are required, so the row layout must contain every one of these ids.
   */
  public static void inject(ButterKnife.Finder finder, ScheduleAdapter.Holder target, Object source) {
    target.startTime = (TextView) finder.findRequiredView(source, R.id.startTime, "field 'startTime'");
    target.endTime = (TextView) finder.findRequiredView(source, R.id.endTime, "field 'endTime'");
    target.languageAndDimensional = (TextView) finder.findRequiredView(source, R.id.languageAndDimensional, "field 'languageAndDimensional'");
    target.hallName = (TextView) finder.findRequiredView(source, R.id.hallName, "field 'hallName'");
    target.salePrice = (TextView) finder.findRequiredView(source, R.id.salePrice, "field 'salePrice'");
    target.standardPrice = (TextView) finder.findRequiredView(source, R.id.standardPrice, "field 'standardPrice'");
    target.mBuy = (TextView) finder.findRequiredView(source, R.id.buy, "field 'mBuy'");
  }

  public static void reset(ScheduleAdapter.Holder target) {
    target.startTime = null;
    target.endTime = null;
    target.languageAndDimensional = null;
    target.hallName = null;
    target.salePrice = null;
    target.standardPrice = null;
    target.mBuy = null;
  }
}
