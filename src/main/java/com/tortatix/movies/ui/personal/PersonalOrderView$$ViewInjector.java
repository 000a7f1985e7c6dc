/*
 * Binds PersonalOrderView's four order tiles and its count label into fields, and sends clicks on
 * all four tiles to the view's onClick. The tiles are stored as plain View since only their clicks
 * are used. reset nulls all five fields.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class PersonalOrderView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PersonalOrderView target, Object source) {
        View view;
        // Each lookup is required, so a missing id fails here with the quoted description.
        view = finder.findRequiredView(source, R.id.layout_order, "field 'layoutOrder' and method 'onClick'");
        target.layoutOrder = view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_unused, "field 'layoutUnused' and method 'onClick'");
        target.layoutUnused = view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_unpaid, "field 'layoutUnpaid' and method 'onClick'");
        target.layoutUnpaid = view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_refund, "field 'layoutRefund' and method 'onClick'");
        target.layoutRefund = view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        // The count label has a field but no listener; setUnPaidNum writes to it.
        target.tvNum = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    }

    /**
     * The listeners attached above stay on the tiles after the fields are cleared.
     */
    public static void reset(PersonalOrderView target) {
        target.layoutOrder = null;
        target.layoutUnused = null;
        target.layoutUnpaid = null;
        target.layoutRefund = null;
        target.tvNum = null;
    }
}
