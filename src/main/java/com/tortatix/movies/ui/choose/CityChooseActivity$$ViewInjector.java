/*
 * Looks up the five view fields of CityChooseActivity by resource id through the ButterKnife
 * Finder and attaches click listeners that forward to the target's clickClose and clickSearch.
 * reset nulls the same five fields so the activity stops holding its views after unbinding. Each
 * quoted description names the field and method, so an error raised by findRequiredView for a
 * missing id says which binding failed.
 */
package com.tortatix.movies.ui.choose;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class CityChooseActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final com.tortatix.movies.ui.choose.CityChooseActivity target, Object source) {
        target.mListView = (android.widget.ListView) finder.findRequiredView(source, R.id.city_container, "field 'mListView'");
        target.letter_container = (com.tortatix.movies.view.LetterListView) finder.findRequiredView(source, R.id.letter_container, "field 'letter_container'");
        target.letterOverlay = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_overlay, "field 'letterOverlay'");
        android.view.View view;
        // The shared local view keeps the found instance, so the click listener is attached to the
        // exact view stored in the field.
        target.tvClose = (android.widget.TextView) (view = finder.findRequiredView(source, R.id.tv_close,
                "field 'tvClose' and method 'clickClose'"));
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View v) {
                target.clickClose();
            }
        });
        target.tvSearch = (android.widget.TextView) (view = finder.findRequiredView(source, R.id.et_search,
                "field 'tvSearch' and method 'clickSearch'"));
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View v) {
                target.clickSearch();
            }
        });

    }

    public static void reset(com.tortatix.movies.ui.choose.CityChooseActivity target) {
        target.mListView = null;
        target.letter_container = null;
        target.letterOverlay = null;
        target.tvClose = null;
        target.tvSearch = null;
    }
}
