package com.tortatix.movies.event;

import android.content.Context;

/**
 * Posted when the user logs out; userId is the id that was logged in, or null.
 */
public class LogoutEvent {
    public Context context;
    public String userId;

    public LogoutEvent(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }
}
