/*
 * Connects ItemCard's six view fields to the views of a card row by id. The checkbox is kept as a
 * plain View without a cast. No listeners are attached here, because ItemCard.bindData sets them.
 * reset nulls all six fields.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class ItemCard$$ViewInjector {
public static void inject(ButterKnife.Finder finder, com.tortatix.movies.ui.personal.ItemCard target, Object source) {
    View view;
    // The checkbox field is declared as View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = view;

    view = finder.findRequiredView(source, R.id.tv_cinema, "field 'tvCinema'");
    target.tvCinema = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = (TextView) view;

    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;

    view = finder.findRequiredView(source, R.id.ly_card, "field 'lyCard'");
    target.lyCard = (LinearLayout) view;
  }

  /**
   * Clears every field that inject assigned.
   */
  public static void reset(com.tortatix.movies.ui.personal.ItemCard target) {
    target.checkbox = null;
    target.tvCinema = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvTime = null;
    target.lyCard = null;
  }
}
