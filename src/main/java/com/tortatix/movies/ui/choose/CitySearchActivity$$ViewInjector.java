/*
 * Binds the city search screen's views from the layout to CitySearchActivity's fields and sends
 * taps on the cancel label to clickCancel. Each lookup is required, so ButterKnife fails with the
 * given description if the id is missing. reset clears all four fields again.
 */
package com.tortatix.movies.ui.choose;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class CitySearchActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final CitySearchActivity target, final Object source) {
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'clickCancel'");
    target.tvCancel = (TextView) view;
    // Only tvCancel gets a listener here. The click passes no view, so clickCancel takes no
    // arguments.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        target.clickCancel();
      }
    });
    target.listview = (ListView) finder.findRequiredView(source, R.id.city_container, "field 'listview'");
    target.emptyView = (TextView) finder.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
  }

  public static void reset(CitySearchActivity target) {
    target.etSearch = null;
    target.tvCancel = null;
    target.listview = null;
    target.emptyView = null;
  }

}
