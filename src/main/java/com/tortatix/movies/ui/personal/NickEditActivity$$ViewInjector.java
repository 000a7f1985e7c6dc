/*
 * Binds the five views of NickEditActivity's layout into its fields and routes clicks on the left
 * header icon, the right header text and the clear icon to the activity's single onClick method.
 * inject needs the layout to be set first, because every lookup is required. reset nulls the same
 * five fields, so the activity holds no view references afterwards.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class NickEditActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NickEditActivity target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the source,
        // so a layout that drops one of these views fails at bind time rather than leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClick'");
        target.ivHeadLeft = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        target.tvHeadTitle = (TextView) finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
        view = finder.findRequiredView(source, R.id.iv_head_right_operate, "field 'ivHeadRightOperate' and method 'onClick'");
        target.ivHeadRightOperate = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        target.etName = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
    }

    /**
     * Only the fields are cleared; the click listeners attached in inject stay on the views.
     */
    public static void reset(NickEditActivity target) {
        target.ivHeadLeft = null;
        target.tvHeadTitle = null;
        target.ivHeadRightOperate = null;
        target.etName = null;
        target.ivClear = null;
    }
}
