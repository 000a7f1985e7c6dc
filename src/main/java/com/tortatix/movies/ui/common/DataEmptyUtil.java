/*
 * Adds a full-size status layout to a container and switches between it and the container's other
 * children to show the loading, empty or error state. showLoadingView hides every other child and
 * shows the status layout, and hideLoading does the reverse. The mIsError flag, which only
 * showError sets, gates the retry button.
 */
package com.tortatix.movies.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;

/**
 * 关于加载成功、加载失败、加载中、数据为空的显示<br/>
 */
public class DataEmptyUtil {
    @InjectView(R.id.message)
    TextView mMessage;
    @InjectView(R.id.img_loading)
    ImageView mImageLoading;
    @InjectView(R.id.img_state)
    ImageView mImageState;
    @InjectView(R.id.btn)
    TextView mButton;
    private View.OnClickListener mRetryListener;
    private Animation mLoadingAnimation;

    private ViewGroup mContainer;
    private View mLoadingView;
    private boolean mIsError;

    /**
     * The container must be non-null, because the status view is added to it straight away.
     */
    public DataEmptyUtil(Context context, ViewGroup container, View.OnClickListener listener) {

        if (context == null) {
            throw new NullPointerException("Context cant be null!");
        }
        this.mContainer = container;
        this.mRetryListener = listener;

        mLoadingAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_infinite);
        mLoadingView = View.inflate(context, R.layout.layout_loading, null);
        mContainer.addView(mLoadingView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.inject(this, mLoadingView);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps outside the error state are ignored. On retry the loading state is shown
                // before the listener runs.
                if (mIsError && mRetryListener != null) {
                    showLoading();
                    mRetryListener.onClick(v);
                }
            }
        });
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        mIsError = false;
        showLoadingView();
        // showLoadingView hid the loading image, so it is made visible again here before the
        // rotation starts.
        mImageLoading.setVisibility(View.VISIBLE);
        mImageState.setVisibility(View.GONE);
        mImageLoading.startAnimation(mLoadingAnimation);
        mMessage.setText(message == null ? "加载中" : message);
        mButton.setVisibility(View.GONE);
    }

    /**
     * 显示数据为空
     */
    public void showEmpty(String message) {
        mIsError = false;
        showLoadingView();
        mImageState.setVisibility(View.VISIBLE);
        mImageState.setImageResource(R.drawable.layout_loading_empty);
        mMessage.setText(message == null ? "数据为空" : message);
        mButton.setVisibility(View.GONE);
    }

    public void showError() {
        showError(null);
    }

    /**
     * 显示加载失败
     */
    public void showError(String message) {
        mIsError = true;

        showLoadingView();
        mImageState.setVisibility(View.VISIBLE);
        mImageState.setImageResource(R.drawable.layout_loading_fail);
        mMessage.setText(message == null ? "数据加载失败，点击重新加载" : message);
        mButton.setVisibility(View.VISIBLE);
    }

    /**
     * 加载成功之后，隐藏此视图
     */
    public void hideLoading() {
        mIsError = false;
        mLoadingAnimation.cancel();
        // For example, children [list, header, statusView] become VISIBLE, VISIBLE, GONE, whether
        // or not the list or header was hidden before.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setVisibility(mContainer.indexOfChild(mLoadingView) == i ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Stops the spinner first, then shows only the status view, so [list, statusView] becomes
     * GONE, VISIBLE. Callers then choose which image to show.
     */
    private void showLoadingView() {
        mImageLoading.setVisibility(View.GONE);
        mLoadingAnimation.cancel();
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setVisibility(mContainer.indexOfChild(mLoadingView) == i ? View.VISIBLE : View.GONE);
        }
    }

}
