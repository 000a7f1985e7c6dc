/*
 * Binds MyCardActivity's views by id. inject finds the header back icon, the title text and the
 * pull-to-refresh list and stores them in the activity's fields. It also routes clicks on the back
 * icon and on the add button to the activity's onClick. reset clears those fields again.
 */
package com.tortatix.movies.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.movies.R;

public class MyCardActivity$$ViewInjector
{
  public static void inject(final ButterKnife.Finder finder, final MyCardActivity activity, Object source)
  {
    // findRequiredView fails with this description when the id is missing from the layout, so the
    // layout must hold every id used here.
    View view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft' and method 'onClick'");
    activity.ivHeadLeft = ((ImageView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        activity.onClick(clickedView);
      }
    });
    activity.tvHeadTitle = ((TextView)finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'"));
    activity.recycler = ((PullToRefreshRecyclerView)finder.findRequiredView(source, R.id.recycler, "field 'recycler'"));
    // The add button is only wired for clicks and is not kept in a field.
    finder.findRequiredView(source, R.id.nav_add, "method 'onClick'").setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        activity.onClick(clickedView);
      }
    });
  }

  public static void reset(MyCardActivity activity)
  {
    activity.ivHeadLeft = null;
    activity.tvHeadTitle = null;
    activity.recycler = null;
  }
}
