/*
 * Binds the view pager and the page number label of a MovieVideoStillActivity, and routes clicks
 * on the back button to the activity's onClick, which finishes it. reset clears only the two
 * fields and leaves the click listener in place.
 */
package com.tortatix.movies.ui.movie;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class MovieVideoStillActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MovieVideoStillActivity target, Object source) {
    target.viewpager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.pageNumView = (TextView) finder.findRequiredView(source, R.id.tv_page_num, "field 'pageNumView'");
    finder.findRequiredView(source, R.id.iv_back, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onClick();
        }
      });
  }

  public static void reset(MovieVideoStillActivity target) {
    target.viewpager = null;
    target.pageNumView = null;
  }
}
