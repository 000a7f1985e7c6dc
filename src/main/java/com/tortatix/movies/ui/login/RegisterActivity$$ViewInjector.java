/*
 * Binds the views of RegisterActivity's layout to its fields and wires four clickable views to its
 * handler methods. inject looks up each view by id in the given source and assigns it, and for
 * clickable views adds a listener that calls back into the activity. reset nulls the same fields
 * so the activity stops holding views. RegisterActivity.onCreate reaches this through
 * ButterKnife.inject(this) after setContentView, so the layout must already be set.
 */
package com.tortatix.movies.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class RegisterActivity$$ViewInjector {
    /**
     * Each lookup goes through findRequiredView, which in ButterKnife fails with the quoted
     * description when the id is missing rather than returning null. A view is reused through the
     * local variable when it is both stored in a field and given a click listener.
     */
    public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
        View view;
        target.ivHeadLeft = (ImageView) finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
        target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
        target.etName = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etCode = (EditText) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'getCode'");
        target.btnGetCode = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v) {
                target.getCode();
            }
        });
        target.etPassword = (EditText) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPasswordConfirm = (EditText) finder.findRequiredView(source, R.id.et_password_confirm, "field 'etPasswordConfirm'");
        target.layoutProtocal = finder.findRequiredView(source, R.id.layout_protocal, "field 'layoutProtocal'");
        view = finder.findRequiredView(source, R.id.iv_selected, "field 'ivSelected' and method 'protocalSelectedClick'");
        target.ivSelected = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v) {
                target.protocalSelectedClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'clickRegister'");
        target.btnRegister = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v) {
                target.clickRegister();
            }
        });
        target.tvFindPwdTips = (TextView) finder.findRequiredView(source, R.id.tv_findpwd_tips, "field 'tvFindPwdTips'");
        // The agreement text is only given a listener and is stored in no field, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_protocal, "method 'protocalClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v) {
                target.protocalClick();
            }
        });
    }

    /**
     * Clears the eleven fields assigned in inject but not the listeners, which stay attached to
     * the views.
     */
    public static void reset(RegisterActivity target) {
        target.ivHeadLeft = null;
        target.tvHeadTitle = null;
        target.etName = null;
        target.etCode = null;
        target.btnGetCode = null;
        target.etPassword = null;
        target.etPasswordConfirm = null;
        target.layoutProtocal = null;
        target.ivSelected = null;
        target.btnRegister = null;
        target.tvFindPwdTips = null;
    }
}
