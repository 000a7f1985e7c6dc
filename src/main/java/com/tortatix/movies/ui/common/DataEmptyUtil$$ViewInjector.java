/*
 * Binds the message text, loading image, state image and button of DataEmptyUtil from the inflated
 * loading layout, and nulls them in reset. The DataEmptyUtil constructor runs inject before it
 * touches any of these views.
 */
package com.tortatix.movies.ui.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class DataEmptyUtil$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.common.DataEmptyUtil target, Object source) {
    // Each lookup fails with the quoted field description if the id is missing from the layout.
    target.mMessage = (TextView) finder.findRequiredView(source, R.id.message, "field 'mMessage'");
    target.mImageLoading = (ImageView) finder.findRequiredView(source, R.id.img_loading, "field 'mImageLoading'");
    target.mImageState = (ImageView) finder.findRequiredView(source, R.id.img_state, "field 'mImageState'");
    target.mButton = (TextView) finder.findRequiredView(source, R.id.btn, "field 'mButton'");
  }

  public static void reset(com.tortatix.movies.ui.common.DataEmptyUtil target) {
    target.mMessage = null;
    target.mImageLoading = null;
    target.mImageState = null;
    target.mButton = null;
  }
}
