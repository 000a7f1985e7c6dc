/*
 * Shows a screen with a back arrow, a title and a row of date tabs over a ViewPager, one page per
 * date. onCreate sets the layout and binds views with ButterKnife before wiring the header and the
 * pager, since both of those steps read the bound fields. Each page is a MovieChooseFragment built
 * by MyAdapter. MyAdapter reads the dates list for its page count and tab titles, so the list must
 * be filled before the adapter is attached.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.model.Movie;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MovieChooseActivity extends BaseActivity {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.viewpager)
    ViewPager mViewPager;
    @InjectView(R.id.tab)
    SlidingTabLayout tabLayout;
    @InjectView(R.id.tv_cinema_name)
    TextView tvCinemaName;
    @InjectView(R.id.tv_cinema_location)
    TextView tvCinemaLocation;

    /**
     * Builds pages on demand from the dates list. As a state pager adapter it can drop the
     * fragments of off-screen pages and build them again later.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page index goes to the fragment as its "type" argument, so page 0 gets type 0
            // and the last of the nine pages gets type 8.
            Bundle b = new Bundle();
            b.putInt("type", position);
            return Fragment.instantiate(MovieChooseActivity.this, MovieChooseFragment.class.getName(), b);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            return dates.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dates.get(position);
        }
    }

    public static void launch(Context context, Movie movie) {
        Intent i = new Intent(context, MovieChooseActivity.class);
        context.startActivity(i);
    }

    /**
     * Tab labels in page order; the list's size is the page count.
     */
    List<String> dates = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_choose);
        ButterKnife.inject(this);
        initViews();
        initPager();
    }

    private void initViews() {
        ivHeadLeft.setVisibility(View.VISIBLE);
        ivHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MovieChooseActivity.this.finish();
            }
        });
        tvHeadTitle.setText("惊天破");
    }

    private void initPager() {
        // Nine labels give nine pages, positions 0 to 8.
        dates.add("今天10-24");
        dates.add("10-25");
        dates.add("10-26");
        dates.add("10-27");
        dates.add("10-28");
        dates.add("10-29");
        dates.add("10-30");
        dates.add("11-01");
        dates.add("11-02");
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        tabLayout.setViewPager(mViewPager);
    }


}
