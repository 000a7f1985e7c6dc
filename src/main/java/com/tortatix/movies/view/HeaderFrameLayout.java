package com.tortatix.movies.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The header above a film's details. open() slides it down into place as the details open again;
 * isOpen tells whether it has been opened.
 */
public class HeaderFrameLayout extends FrameLayout {

    private static final int OPEN_DURATION = 600;

    private boolean open;

    public HeaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        open = true;
        setTranslationY(-getHeight());
        animate().translationY(0).setDuration(OPEN_DURATION).start();
    }
}
