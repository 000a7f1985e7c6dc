/*
 * Binds CardAddActivity's twelve view fields by id and attaches click listeners to six of them.
 * All six listeners forward to the single onClick(View), which tells them apart by view id. reset
 * nulls every bound field.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class CardAddActivity$$ViewInjector {
  /**
   * findRequiredView rejects an id that is missing from the source and names the quoted field in
   * its message, so every listed id must exist in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final CardAddActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClick'");
    target.ivHeadLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) { target.onClick(p0); }
      });
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    // City and cinema are cast to TextView and get click listeners, so a tap on either one opens a
    // chooser through onClick.
    view = finder.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) { target.onClick(p0); }
      });
    view = finder.findRequiredView(source, R.id.et_cinema, "field 'etCinema' and method 'onClick'");
    target.etCinema = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) { target.onClick(p0); }
      });
    // Card number and phone are plain EditText bindings with no click handler; CardAddActivity
    // watches their text instead.
    target.etCardCode = (EditText) finder.findRequiredView(source, R.id.et_card_code, "field 'etCardCode'");
    target.etPhone = (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) { target.onClick(p0); }
      });
    target.etCode = (EditText) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) { target.onClick(p0); }
      });
    target.etPwd = (EditText) finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.tvCardTip = (TextView) finder.findRequiredView(source, R.id.tv_card_tip, "field 'tvCardTip'");
    // The id btn_bind feeds the field tvBind, and the two names differ, so a rename must change
    // both the id here and the annotation in the activity.
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'tvBind' and method 'onClick'");
    target.tvBind = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) { target.onClick(p0); }
      });
  }

  /**
   * Clears the same twelve fields that inject sets; listeners already attached to the views are
   * left in place.
   */
  public static void reset(CardAddActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.etCity = null;
    target.etCinema = null;
    target.etCardCode = null;
    target.etPhone = null;
    target.ivClear = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.etPwd = null;
    target.tvCardTip = null;
    target.tvBind = null;
  }
}
