/*
 * Binds and unbinds the WMDialog's view fields: inject looks up each of the five views by id in
 * the given source through the ButterKnife finder and casts it to its field's type, while reset
 * sets the same fields back to null.
 */
package com.tortatix.movies.view;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class WMDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.view.WMDialog target, Object source) {
    target.tvMessage = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.btnOk = (android.widget.TextView) finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnCancel = (android.widget.TextView) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnConfirm = (android.widget.TextView) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.layoutOperate = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layout_operate, "field 'layoutOperate'");
  }

  /**
   * Clears exactly the fields that inject filled, so the target holds no views once it is unbound.
   */
  public static void reset(com.tortatix.movies.view.WMDialog target) {
    target.tvMessage = null;
    target.btnOk = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.layoutOperate = null;
  }
}
