package com.tortatix.movies.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to pixels, rounded as DeviceUtils.dpToPx does.
     */
    public static int dp2px(Context context, float dp) {
        return DeviceUtils.dpToPx(context, dp);
    }
}
