package com.tortatix.movies.event;

import android.content.Context;

/**
 * Posted after a successful login.
 */
public class LoginEvent {
    public Context context;

    public LoginEvent(Context context) {
        this.context = context;
    }
}
