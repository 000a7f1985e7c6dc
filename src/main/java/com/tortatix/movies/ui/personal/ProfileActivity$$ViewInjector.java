/*
 * Binds ProfileActivity's layout views to its fields and wires their clicks to the activity's
 * handler methods, looking each view up by id in the given source through ButterKnife's Finder.
 * inject has to run after the activity's layout is set, so that every required view can be found.
 * reset later drops the field references that inject assigned.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.view.NavView;

public class ProfileActivity$$ViewInjector {
  /**
   * Each findRequiredView call returns the view with that id, or fails with its description
   * string, which names the field or method that needed it. The local view is reused for each view
   * that gets both a field and a listener.
   */
  public static void inject(ButterKnife.Finder finder, final ProfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClick'");
    target.ivHeadLeft = (ImageView) view;
    // The listener passes the clicked view to target.onClick, so that one handler can switch on
    // the view's id for all five views wired this way.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    target.ivAvatar = (SimpleDraweeView) finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.nav_name, "field 'navName' and method 'onClick'");
    target.navName = (NavView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nav_sex, "field 'navSex' and method 'clickSex'");
    target.navSex = (NavView) view;
    // The sex row calls clickSex with no argument, unlike the rows routed through onClick.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.clickSex();
        }
      });
    view = finder.findRequiredView(source, R.id.nav_birth, "field 'navBirth' and method 'onClick'");
    target.navBirth = (NavView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nav_loc, "field 'navLoc' and method 'onClick'");
    target.navLoc = (NavView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nav_sign, "field 'navSign' and method 'onClick'");
    target.navSign = (NavView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The avatar container only receives a listener and is never stored in a field, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ly_avatar, "method 'clickAvatar'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.clickAvatar();
        }
      });
  }

  /**
   * Nulls the eight view fields set by inject; the listeners already attached to those views are
   * left in place.
   */
  public static void reset(ProfileActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.ivAvatar = null;
    target.navName = null;
    target.navSex = null;
    target.navBirth = null;
    target.navLoc = null;
    target.navSign = null;
  }
}
