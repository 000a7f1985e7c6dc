/*
 * Connects FeedbackActivity's fields to the views in its layout by id. Taps on the back image and
 * on the submit button both go to the single onClick(View) method, which tells them apart by view
 * id. The submit button gets a listener but no field. reset nulls the five fields and leaves the
 * listeners in place.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class FeedbackActivity$$ViewInjector {
public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.personal.FeedbackActivity target, Object source) {
    View view;
    // The back image is both stored in a field and given a click listener.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClick'");
    target.ivHeadLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          // The tapped view is passed through so onClick can switch on its id.
          target.onClick(p0);
        }
      });

    view = finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    target.tvHeadTitle = (TextView) view;

    view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
    target.etFeedback = (EditText) view;

    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) view;

    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) view;

    // The submit button is looked up only to attach the listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The submit button has no field, so there is nothing to clear for it.
   */
  public static void reset(com.tortatix.movies.ui.personal.FeedbackActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.etFeedback = null;
    target.etPhone = null;
    target.tvCount = null;
  }
}
