/*
 * Binds SettingsActivity's views and handlers. inject looks up each required view by id inside
 * source through the finder and stores the ones the activity keeps as fields. It attaches
 * listeners that forward every tap to target.onClick and a long press on the about row to
 * target.longClick. reset clears the stored fields again, so inject must run before the activity
 * touches them.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.view.NavView;

public class SettingsActivity$$ViewInjector {
  /**
   * The description strings name the field and method a view is needed for, so a missing id in the
   * inflated layout is reported with that context. All tap listeners share one onClick, which
   * tells the views apart by id.
   */
  public static void inject(final ButterKnife.Finder finder, final SettingsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClick'");
    target.ivHeadLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    view = finder.findRequiredView(source, R.id.nav_version, "field 'navVersion' and method 'onClick'");
    target.navVersion = (NavView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.nav_cache, "field 'navCache' and method 'onClick'");
    target.navCache = (NavView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    // The logout button is stored as a plain View with no cast, matching its field type.
    target.btnLogout = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The rate, FAQ and feedback rows are only wired to onClick; no field keeps them.
    view = finder.findRequiredView(source, R.id.nav_rate, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.nav_faq, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.nav_feedback, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.nav_about, "method 'onClick' and method 'longClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          android.view.View v
        ) {
          // Returning true from longClick marks the long press as consumed, so Android does not
          // also deliver a click for it.
          return target.longClick();
        }
      });
  }

  /**
   * Only the five stored fields are cleared; listeners stay attached to the views.
   */
  public static void reset(SettingsActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.navVersion = null;
    target.navCache = null;
    target.btnLogout = null;
  }
}
