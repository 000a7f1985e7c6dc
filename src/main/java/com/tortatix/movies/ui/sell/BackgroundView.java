/*
 * Draws a band in a fixed colour, 48dp tall, across the top of the view, then lets the View do its
 * normal drawing. The band's opacity follows the offset passed to setHeight.
 */
package com.tortatix.movies.ui.sell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tortatix.movies.R;
import com.tortatix.movies.utils.DeviceUtils;

public class BackgroundView extends View {

    private static final int BASE_HEIGHT_DP = 48;
    private int baseHeight;
    private int currentHeight;

    private Paint paint;

    public BackgroundView(Context context) {
        super(context);
        init();
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The dp size is converted to pixels once, here, using the device density.
        baseHeight = DeviceUtils.dpToPx(getContext(), BASE_HEIGHT_DP);

        int color = getResources().getColor(R.color.color_fe4b37);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);

        currentHeight = baseHeight;
    }

    /**
     * At or above the base height the band is fully opaque. Below it, alpha scales linearly: a
     * base of 144px with a current height of 72px gives 255*72/144 = 127. At zero or below nothing
     * is drawn. Multiplying before dividing stops integer division from rounding the alpha down to
     * 0.
     */
    @Override
    public void draw(Canvas canvas) {
        if (currentHeight >= baseHeight) {
            paint.setAlpha(255);
            canvas.drawRect(0, 0, getWidth(), baseHeight, paint);
        } else if (currentHeight > 0) {
            paint.setAlpha(255 * currentHeight / baseHeight);
            canvas.drawRect(0, 0, getWidth(), baseHeight, paint);
        }
        super.draw(canvas);
    }

    /**
     * The argument is an offset from the base height. Zero or a positive value keeps the band
     * opaque, and -baseHeight or less hides it completely.
     */
    public void setHeight(int height) {
        currentHeight = baseHeight + height;
        invalidate();
    }
}
