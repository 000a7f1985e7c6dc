/*
 * Binds and unbinds the seven views of a food list row for FoodAdapter.ViewHolder. inject finds
 * each view by resource id through the ButterKnife finder and casts it to the field's type, and
 * reset sets every field back to null.
 */
package com.tortatix.movies.ui.order;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;

public class FoodAdapter$ViewHolder$$ViewInjector
{
  /**
   * findRequiredView throws, naming the quoted field, when the row layout lacks an id, so the row
   * layout must contain all seven ids.
   */
  public static void inject(ButterKnife.Finder finder, final FoodAdapter.ViewHolder target,
      Object source)
  {
    target.mPicView = ((SimpleDraweeView) finder.findRequiredView(source,
        R.id.avatar, "field 'mPicView'"));
    target.mNameView = ((TextView) finder.findRequiredView(source,
        R.id.tv_name, "field 'mNameView'"));
    target.mDescView = ((TextView) finder.findRequiredView(source,
        R.id.tv_desc, "field 'mDescView'"));
    target.mPriceView = ((TextView) finder.findRequiredView(source,
        R.id.tv_price, "field 'mPriceView'"));
    target.mAddView = ((ImageView) finder.findRequiredView(source,
        R.id.iv_add, "field 'mAddView'"));
    target.mNumView = ((TextView) finder.findRequiredView(source,
        R.id.tv_num, "field 'mNumView'"));
    target.mMinusView = ((ImageView) finder.findRequiredView(source,
        R.id.iv_minus, "field 'mMinusView'"));
  }

  /**
   * Drops the holder's view references; the fields stay null and unusable until inject runs again
   * on a row view.
   */
  public static void reset(FoodAdapter.ViewHolder target)
  {
    target.mPicView = null;
    target.mNameView = null;
    target.mDescView = null;
    target.mPriceView = null;
    target.mAddView = null;
    target.mNumView = null;
    target.mMinusView = null;
  }
}
