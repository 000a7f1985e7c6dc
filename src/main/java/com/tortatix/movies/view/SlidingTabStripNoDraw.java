package com.tortatix.movies.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Keeps everything from SlidingTabStrip except drawing, which is suppressed below.
 */
public class SlidingTabStripNoDraw extends SlidingTabStrip {
	
	
	public SlidingTabStripNoDraw(Context context) {
		this(context, null);
	}
	
	public SlidingTabStripNoDraw(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Draws nothing, so the strip's indicator and dividers stay hidden.
	@Override
	protected void onDraw(Canvas canvas) {
	}

}
