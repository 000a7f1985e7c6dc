/*
 * Binds MyOrderActivity's header back icon, title text and pull-to-refresh list by id into the
 * activity's fields, and forwards back-icon clicks to onClickBack; reset sets the three fields
 * back to null.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.movies.R;

public class MyOrderActivity$$ViewInjector
{
  public static void inject(final ButterKnife.Finder finder, final MyOrderActivity activity, Object source)
  {
    View view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClickBack'");
    activity.ivHeadLeft = ((ImageView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        activity.onClickBack(clickedView);
      }
    });
    activity.tvHeadTitle = ((TextView)finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'"));
    activity.recycler = ((PullToRefreshRecyclerView)finder.findRequiredView(source, R.id.recycler, "field 'recycler'"));
  }

  /**
   * Clears only the fields; the click listener set in inject stays on the view.
   */
  public static void reset(MyOrderActivity activity)
  {
    activity.ivHeadLeft = null;
    activity.tvHeadTitle = null;
    activity.recycler = null;
  }
}
