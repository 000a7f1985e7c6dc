package com.tortatix.movies.device;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone stand-in (Robolectric hosts the app; this package does what a phone and its user do):
 * a text toast as the platform makes it for an app that targets SDK 29 or lower, with its view
 * (the platform's text toast layout), which the app reads and changes. Robolectric's own gives none.
 */
@Implements(Toast.class)
public class PhoneToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
