/*
 * Appends one white-text label for a movie type to the given LinearLayout, choosing its background
 * by the length of the name.
 */
package com.tortatix.movies.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortatix.movies.R;

public class MovieTypeUtils {

    public static void addMovieTypeView(Context context, LinearLayout parent, String typeName) {
        // 动态地在其下添加TextView
        TextView tv=new TextView(context);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin=10;
        tv.setLayoutParams(layoutParams);
        tv.setText(typeName);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        tv.setTextColor(context.getResources().getColor(R.color.white));
        // Names under four characters get background a and longer names get b; for example, a
        // two-character name takes a and a six-letter name takes b.
        if (typeName.length() < 4) {
            tv.setBackgroundResource(R.drawable.bg_movie_type_a);
        } else {
            tv.setBackgroundResource(R.drawable.bg_movie_type_b);
        }

        parent.addView(tv);
    }
}
