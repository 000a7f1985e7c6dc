/*
 * Binds the phone layout's text field and edit icon into an OrderPhoneView's fields by id, casting
 * each one. reset sets both back to null.
 */
package com.tortatix.movies.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class OrderPhoneView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, OrderPhoneView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
    target.ivEdit = (ImageView) view;
  }

  public static void reset(OrderPhoneView target) {
    target.tvPhone = null;
    target.ivEdit = null;
  }
}
