/*
 * Binds each view field of OrderDetailGoodsAdapter.Holder to the view with the matching id inside
 * source, and casts the image and text fields to their widget types. reset sets every one of those
 * fields back to null. Each lookup goes through findRequiredView, whose description string names
 * the field when the id is absent.
 */
package com.tortatix.movies.ui.personal.order;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;

public class OrderDetailGoodsAdapter$Holder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final OrderDetailGoodsAdapter.Holder target, Object source) {
    target.avatar = (SimpleDraweeView) finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.count = (TextView) finder.findRequiredView(source, R.id.tv_count, "field 'count'");
    target.name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.desc = (TextView) finder.findRequiredView(source, R.id.tv_desc, "field 'desc'");
    // line and sign are kept as plain View, so no cast is applied to them.
    target.line = finder.findRequiredView(source, R.id.divider, "field 'line'");
    target.sign = finder.findRequiredView(source, R.id.sign, "field 'sign'");
  }

  public static void reset(OrderDetailGoodsAdapter.Holder target) {
    target.avatar = null;
    target.count = null;
    target.name = null;
    target.desc = null;
    target.line = null;
    target.sign = null;
  }
}
