/*
 * Full-screen pager over film stills and videos. start packs a list of FilmVideoStillBean and a
 * start index into an Intent, and onCreate reads them back, shows the list in a ViewPager through
 * MovieVideoStillAdapter and keeps a "current / total" label in step with the selected page. A tap
 * on a video's icon plays its resource (type 1). A long press on an image (type 2) offers to save
 * its cached bitmap to the gallery.
 */
package com.tortatix.movies.ui.movie;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.FilmVideoStillBean;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.FileUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MovieVideoStillActivity extends BaseActivity {

    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.tv_page_num)
    TextView pageNumView;

    MovieVideoStillAdapter adapter;
    List<FilmVideoStillBean> stills = new ArrayList<>();
    int position = 0;

    /**
     * The list has to be an ArrayList so it can travel as a Serializable extra under "data", and
     * onCreate casts it back to a List.
     */
    public static void start(Context context, ArrayList<FilmVideoStillBean> items, int position) {
        Intent intent = new Intent(context, MovieVideoStillActivity.class);
        intent.putExtra("data", items);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because window features
        // can't be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_movie_videostill);
        ButterKnife.inject(this);
        // Replaces the empty initial list, and both the adapter and updatePageNum read this same
        // list.
        stills = (List<FilmVideoStillBean>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);

        adapter = new MovieVideoStillAdapter(this, stills);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(position);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePageNum(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The initial setCurrentItem ran before the listener was added, so the label for the start
        // page is filled here.
        updatePageNum(position);
        adapter.setOnVideoStillListener(new MovieVideoStillAdapter.OnVideoStillListener() {
            @Override
            public void onVideoClick(FilmVideoStillBean bean) {
                if (bean.getType() == 1) {
                    Utils.playVideo(MovieVideoStillActivity.this, bean.getResourceUrl());
                }
            }

            @Override
            public void onImageLongClick(FilmVideoStillBean bean) {
                if (bean.getType() == 2) {
                    // Only a bitmap already in the image cache is offered for saving. If it isn't
                    // cached, the long press does nothing.
                    final Bitmap bitmap = FileUtils.getCachedBitmap(Utils.parseUri(bean.getResourceUrl()));
                    if (bitmap != null) {
                        showSaveDialog(bitmap);
                    }
                }
            }
        });
    }

    private void updatePageNum(int position) {
        // Shows a one-based page number, so position 0 of 5 stills passes 1 and 5 to the page_num
        // format.
        pageNumView.setText(String.format(getString(R.string.page_num), position + 1, stills.size()));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void showSaveDialog(final Bitmap bitmap) {
        new AlertDialog.Builder(this).setItems(new CharSequence[] {"保存", "取消"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the first item saves. Choosing the second just closes the dialog.
                if (which == 0) {
                    FileUtils.saveBitmapToGallery(MovieVideoStillActivity.this, bitmap);
                    ToastUtils.showToast(MovieVideoStillActivity.this, "图片保存成功");
                }
            }
        }).show();
    }
}
