/*
 * Binds PersonalFragment's layout into its fields and click handling. Seven views are stored in
 * fields. Five views, the card entry, the account row, the settings icon and the two count rows,
 * forward clicks to the fragment's onClick. The account, settings, favourite and viewed rows have
 * no field and are looked up only to attach listeners. reset nulls the seven fields once the view
 * is destroyed, and the fragment's null checks on its views rely on this.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.view.NavView;

public class PersonalFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PersonalFragment target, Object source) {
        View view;
        // Every lookup is required, so a missing id fails here with the quoted field description
        // instead of leaving a null field.
        target.ivAvatar = (SimpleDraweeView) finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvAccount = (TextView) finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
        target.tvFavCount = (TextView) finder.findRequiredView(source, R.id.tv_fav_count, "field 'tvFavCount'");
        target.tvViewCount = (TextView) finder.findRequiredView(source, R.id.tv_view_count, "field 'tvViewCount'");
        view = finder.findRequiredView(source, R.id.nav_card, "field 'navCard' and method 'onClick'");
        target.navCard = (NavView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        // The order strip is bound here as a plain child; its own inner views are bound by its
        // constructor.
        target.personalOrderView = (PersonalOrderView) finder.findRequiredView(source, R.id.personalOrderView, "field 'personalOrderView'");
        // Lookups without a field only attach the listener, and the view reference is dropped
        // after this step.
        view = finder.findRequiredView(source, R.id.ly_account, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.ly_fav, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        target.onClick(v);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.ly_view, "method 'onClick'");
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
     * Only the seven fields are cleared; listeners remain on the views.
     */
    public static void reset(PersonalFragment target) {
        target.ivAvatar = null;
        target.tvName = null;
        target.tvAccount = null;
        target.tvFavCount = null;
        target.tvViewCount = null;
        target.navCard = null;
        target.personalOrderView = null;
    }
}
