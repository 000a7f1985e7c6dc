/*
 * Stacks a spinner and a centred grey message in one frame. Every public show call goes through
 * show, which makes exactly one of the two children visible and then reveals the frame. hide only
 * hides the frame and leaves the children as they were.
 */
package com.tortatix.movies.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers an area while its data loads, failed to load (a tap retries, through the view's click
 * listener) or came back empty; hidden otherwise.
 */
public class ErrorView extends FrameLayout {

    private final ProgressBar progressBar;
    private final TextView messageView;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.GRAY);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading() {
        // The null text clears any earlier message, though the message view is hidden here anyway.
        show(true, null);
    }

    public void showError() {
        // A fixed message; the retry is whatever click listener the caller sets on this view.
        show(false, "加载失败，点击重试");
    }

    public void showEmpty(String message) {
        show(false, message);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void show(boolean loading, String message) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        messageView.setVisibility(loading ? GONE : VISIBLE);
        messageView.setText(message);
        setVisibility(VISIBLE);
    }
}
