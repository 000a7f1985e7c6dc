/*
 * Binds LoginActivity's seven view fields to views found by id in source, and reset sets the same
 * seven fields back to null. inject looks up each view through the finder and casts it to the
 * field's declared type. For the four clickable views (header left icon, header right text,
 * forgot-password link and login button) it also installs a listener that passes every click to
 * target.onClick, which branches on the view id. reset does not touch the listeners.
 */
package com.tortatix.movies.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    // The third argument names the field and method this lookup serves, so the error ButterKnife
    // reports for a missing id says which binding failed.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClick'");
    target.ivHeadLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    view = finder.findRequiredView(source, R.id.iv_head_right_operate, "field 'ivHeadRightOperate' and method 'onClick'");
    // The cast must match the layout: the right header view and the login button are both held as
    // TextView, so a different widget type at either id fails here.
    target.ivHeadRightOperate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    target.etName = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etPassword = (EditText) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.onClick(v);
        }
      });
  }

  public static void reset(LoginActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.ivHeadRightOperate = null;
    target.etName = null;
    target.etPassword = null;
    target.tvForgetPwd = null;
    target.btnLogin = null;
  }
}
