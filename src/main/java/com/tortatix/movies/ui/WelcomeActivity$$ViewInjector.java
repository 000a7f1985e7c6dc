/*
 * Binds WelcomeActivity's banner image and skip timer by id through Butter Knife, and routes their
 * clicks to the activity's clickImg and clickTimer.
 */
package com.tortatix.movies.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class WelcomeActivity$$ViewInjector {
  /**
   * Both views are required, so a missing id makes the finder throw; the listeners call the final
   * target captured here.
   */
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.WelcomeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'mImg' and method 'clickImg'");
    target.mImg = (SimpleDraweeView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickImg();
        }
      });
    view = finder.findRequiredView(source, R.id.timer, "field 'mTimer' and method 'clickTimer'");
    target.mTimer = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickTimer();
        }
      });
  }

  /**
   * Only the two fields are cleared; the click listeners stay set on the views.
   */
  public static void reset(com.tortatix.movies.ui.WelcomeActivity target) {
    target.mImg = null;
    target.mTimer = null;
  }
}
