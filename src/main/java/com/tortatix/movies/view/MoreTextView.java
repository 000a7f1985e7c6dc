/*
 * Shows text clipped to a fixed number of lines, with a centered arrow below it that appears only
 * when the text needs more lines than that. The constructor builds both child views, then reads
 * the styled attributes, then wires the arrow's click listener; the later steps use the views
 * created first. Each arrow click flips an expanded flag. It then animates the TextView's height
 * between the collapsed height and the full height, and rotates the arrow by 180 degrees. Line
 * counts are checked in posted runnables because a TextView only knows its line count after
 * layout.
 */
package com.tortatix.movies.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortatix.movies.R;

/**
 * 如果超出预定行数，则有一个指示更多的箭头的文字展示控件
 *
 */
public class MoreTextView extends LinearLayout {

    public int defaultTextColor = 0xFF000000;
    public int defaultTextSize = 14;
    public int defaultLines = 3;

    // UI
    protected TextView contentView;
    protected ImageView arrowView;
    protected float textSize;

    // Attr value
    protected String text;
    /**
     * Number of lines visible while collapsed; the attribute overrides defaultLines, and the click
     * listener reads it to compute the collapsed height.
     */
    protected int collapsedLines;
    protected int lineHeight;

    public MoreTextView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        initalize();
        initWithAttrs(ctx, attrs);
        bindListener();
    }

    protected void initalize() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // init contentView
        contentView = new TextView(getContext());
        // The extra 9dp spacing is included in getLineHeight, so every height computed from line
        // counts includes it too.
        contentView.setLineSpacing(dip2px(getContext(), 9), 1.0f);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the text spans the full width.
        addView(contentView, -1, -2);
        // 设置箭头
        arrowView = new ImageView(getContext());
        int padding = dip2px(getContext(), 12);
        arrowView.setPadding(padding, padding, padding, padding);
        arrowView.setImageResource(R.drawable.icon_arrowdown1);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(arrowView, params);
    }

    protected void initWithAttrs(Context ctx, AttributeSet attrs) {
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.MoreTextStyle);

        int textColor = a.getColor(1, defaultTextColor);
        float scaledDensity = ctx.getResources().getDisplayMetrics().scaledDensity;
        // getDimension returns pixels, so dividing by scaledDensity turns the value back into sp
        // for setTextSize; e.g. a 16sp attribute at scaledDensity 3 gives 48px, then 16. With no
        // attribute, the default 14 × 3 = 42px also comes back as 14.
        textSize = a.getDimension(0, defaultTextSize * scaledDensity) / scaledDensity;
        collapsedLines = a.getInt(2, defaultLines);
        text = a.getString(3);

        bindTextView(textColor, textSize, collapsedLines, text);

        a.recycle();
    }

    protected void bindTextView(int textColor, float textSize, final int collapsedLines, String text) {
        contentView.setTextColor(textColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        contentView.setText(text);
        // Fixes the height to collapsedLines lines, e.g. 40px lines × 3 = 120px; longer text is
        // cut off until the view is expanded.
        contentView.setHeight(contentView.getLineHeight() * collapsedLines);

        post(new Runnable() {
            @Override
            public void run() {
                // Shows the arrow only when the text has more lines than fit collapsed; with no
                // text there are no extra lines, so it is hidden.
                arrowView.setVisibility(contentView.getLineCount() > collapsedLines ? VISIBLE : GONE);
            }
        });
    }

    /**
     * Bind listener
     */
    protected void bindListener() {
        if (arrowView != null) {
            arrowView.setOnClickListener(new OnClickListener() {    // Handle show and hide

                // Per-listener toggle state, starting false (collapsed); it flips before the
                // height is computed.
                boolean expanded;

                @Override
                public void onClick(View v) {
                    expanded = !expanded;
                    // Cancels a running height animation so startHeight is whatever height it had
                    // reached, letting a quick second click reverse from that point.
                    contentView.clearAnimation();
                    final int startHeight = contentView.getHeight();    // contentView当前高度
                    final int finalHeight;  // contentView高度变化量
                    if (expanded) { // 展开
                        // finalHeight is a change, not a target: with 5 lines of 40px and a start
                        // of 120px it is 200 − 120 = 80.
                        finalHeight = contentView.getLineHeight() * contentView.getLineCount() - startHeight;
                        RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
                        rotate.setDuration(350);
                        rotate.setFillAfter(true);
                        arrowView.startAnimation(rotate);
                    } else { // 收起
                        finalHeight = contentView.getLineHeight() * collapsedLines - startHeight;
                        RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
                        rotate.setDuration(350);
                        rotate.setFillAfter(true);
                        arrowView.startAnimation(rotate);
                    }

                    Animation animation = new Animation() {

                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            // Moves linearly in time from startHeight to startHeight +
                            // finalHeight; e.g. halfway through the 80px example gives 160px.
                            float target = startHeight + finalHeight * interpolatedTime;
                            contentView.setHeight((int) target);
                        }
                    };

                    animation.setDuration(350);
                    contentView.startAnimation(animation);
                }
            });
        }
    }

    /**
     * 获取内容的TextView
     */
    public TextView getTextView() {
        return contentView;
    }

    /**
     * 设置文字
     */
    public void setText(CharSequence text) {
        contentView.setText(text);
        // The 100ms delay gives the new text time to be laid out, so getLineCount reflects it
        // before the arrow's visibility is decided.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                arrowView.setVisibility(contentView.getLineCount() > collapsedLines ? VISIBLE : GONE);
            }
        }, 100);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 9dp at density 1.5 is 13.5 + 0.5 = 14px.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
