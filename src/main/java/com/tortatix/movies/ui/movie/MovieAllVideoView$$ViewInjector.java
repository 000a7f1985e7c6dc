/*
 * Fills the twelve bound fields of the all-videos view from its inflated layout by id: the first
 * tile's image, video marker and frame, five MovieVideoView slots, three row containers and the
 * grid. Each lookup is required, so a missing id stops binding, and reset sets all twelve back to
 * null.
 */
package com.tortatix.movies.ui.movie;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;

public class MovieAllVideoView$$ViewInjector {
  /**
   * Each view is cast to its field's type, so an id that names a different kind of widget fails
   * here with a cast error.
   */
  public static void inject(ButterKnife.Finder finder, final MovieAllVideoView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.first_is_video, "field 'firstIsVideo'");
    target.firstIsVideo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.layout_first, "field 'layoutFirst'");
    target.layoutFirst = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.view_second, "field 'viewSecond'");
    target.viewSecond = (MovieVideoView) view;
    view = finder.findRequiredView(source, R.id.view_third, "field 'viewThird'");
    target.viewThird = (MovieVideoView) view;
    view = finder.findRequiredView(source, R.id.view_four, "field 'viewFour'");
    target.viewFour = (MovieVideoView) view;
    view = finder.findRequiredView(source, R.id.view_five, "field 'viewFive'");
    target.viewFive = (MovieVideoView) view;
    view = finder.findRequiredView(source, R.id.view_six, "field 'viewSix'");
    target.viewSix = (MovieVideoView) view;
    view = finder.findRequiredView(source, R.id.layout_third, "field 'layoutThird'");
    target.layoutThird = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_five, "field 'layoutFive'");
    target.layoutFive = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_second, "field 'layoutSecond'");
    target.layoutSecond = (LinearLayout) view;
    // The grid is where MovieAllVideoView puts any items beyond the first six.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (GridView) view;
  }

  /**
   * Drops every view reference taken by inject; the fields are unusable until inject runs again.
   */
  public static void reset(MovieAllVideoView target) {
    target.ivPic = null;
    target.firstIsVideo = null;
    target.layoutFirst = null;
    target.viewSecond = null;
    target.viewThird = null;
    target.viewFour = null;
    target.viewFive = null;
    target.viewSix = null;
    target.layoutThird = null;
    target.layoutFive = null;
    target.layoutSecond = null;
    target.gridview = null;
  }
}
