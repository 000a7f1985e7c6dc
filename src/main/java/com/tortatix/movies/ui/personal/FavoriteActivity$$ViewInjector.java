/*
 * Connects FavoriteActivity's fields to the views in its layout by id and routes taps on the back
 * image to onClickBack. reset clears the same four fields again, but not the click listener.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.movies.R;

public class FavoriteActivity$$ViewInjector {
public static void inject(ButterKnife.Finder finder, final com.tortatix.movies.ui.personal.FavoriteActivity target, Object source) {
    View view;
    // findRequiredView looks up the view by id; the text names the field and method it serves.
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClickBack'");
    target.ivHeadLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClickBack();
        }
      });

    view = finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'");
    target.tvHeadTitle = (TextView) view;

    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (PullToRefreshRecyclerView) view;

    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) view;
  }

  /**
   * Only the fields are nulled; the back image keeps its listener.
   */
  public static void reset(com.tortatix.movies.ui.personal.FavoriteActivity target) {
    target.ivHeadLeft = null;
    target.tvHeadTitle = null;
    target.recycler = null;
    target.tvCount = null;
  }
}
