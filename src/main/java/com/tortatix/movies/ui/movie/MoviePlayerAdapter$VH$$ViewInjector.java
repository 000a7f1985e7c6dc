/*
 * Fills the avatar, name and job views of a MoviePlayerAdapter.VH holder by looking up their
 * resource ids in a source view, and findRequiredView throws when one is absent.
 */
package com.tortatix.movies.ui.movie;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;

public class MoviePlayerAdapter$VH$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MoviePlayerAdapter.VH target, Object source) {
    target.ivAvatar = (SimpleDraweeView) finder.findRequiredView(source, R.id.avatar, "field 'ivAvatar'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvJob = (TextView) finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
  }

  /**
   * Sets all three fields back to null, so the holder stops referring to its views.
   */
  public static void reset(MoviePlayerAdapter.VH target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvJob = null;
  }
}
