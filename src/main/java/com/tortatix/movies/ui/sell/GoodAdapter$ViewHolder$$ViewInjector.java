/*
 * Binds the nine views of one goods row into a GoodAdapter.ViewHolder, casting each to its field's
 * type: image, top spacer, name, price, struck price, description, count, and the add and minus
 * buttons. Every lookup is required, so a layout missing any of these ids fails binding with a
 * message that names the field. reset sets all nine fields back to null, so the holder no longer
 * refers to the row's views.
 */
package com.tortatix.movies.ui.sell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;

public class GoodAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GoodAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mNameView'");
    target.mNameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mPriceView'");
    target.mPriceView = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mAddView'");
    target.mAddView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mNumView'");
    target.mNumView = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_minus, "field 'mMinusView'");
    target.mMinusView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mDescView'");
    target.mDescView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price_s, "field 'mPriceSView'");
    target.mPriceSView = (TextView) view;
  }
  public static void reset(GoodAdapter.ViewHolder target) {
    target.img = null;
    target.space = null;
    target.mNameView = null;
    target.mPriceView = null;
    target.mAddView = null;
    target.mNumView = null;
    target.mMinusView = null;
    target.mDescView = null;
    target.mPriceSView = null;
  }
}
