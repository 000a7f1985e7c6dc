package com.tortatix.movies.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortatix.movies.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows words as small labels laid out left to right, wrapping to a new line when a label does
 * not fit. A word shows as soon as addWord adds it (the cinema list's rows call nothing else);
 * showWords shows the collected words again.
 */
public class AutoArrangeLayout extends ViewGroup {

    private final List<String> words = new ArrayList<>();
    private OnKeyClickListener onKeyClickListener;
    private final int spacing;

    public AutoArrangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    private int dp(float value) {
        return DeviceUtils.dpToPx(getContext(), value);
    }

    public void addWord(String word) {
        words.add(word);
        addLabel(words.size() - 1, word);
    }

    public void clear() {
        words.clear();
        removeAllViews();
    }

    /**
     * Replaces the shown labels with one per word, in the order added.
     */
    public void showWords() {
        removeAllViews();
        for (int i = 0; i < words.size(); i++) {
            addLabel(i, words.get(i));
        }
    }

    private void addLabel(final int position, final String word) {
        TextView label = new TextView(getContext());
        label.setText(word);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(Color.DKGRAY);
        label.setPadding(dp(6), dp(2), dp(6), dp(2));
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(dp(2));
        border.setStroke(1, Color.GRAY);
        label.setBackgroundDrawable(border);
        // A label takes clicks only where a key listener is set; elsewhere a tap falls to the
        // parent (a list row).
        if (onKeyClickListener != null) {
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKeyClickListener.onKeyClick(v, position, word);
                }
            });
        }
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The labels shown from now on (showWords shows them again) report their clicks to it. */
    public void setOnKeyClickListener(OnKeyClickListener onKeyClickListener) {
        this.onKeyClickListener = onKeyClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += lineHeight + spacing;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnKeyClickListener {
        void onKeyClick(View view, int position, String word);
    }
}
