/*
 * Shows toasts through a single instance that posts messages to two Handlers. Each message uses
 * what 1 to show and any other what to cancel, arg1 1 for long duration, and, on the custom
 * handler, arg2 1 for the multi-line layout. The custom path keeps one Toast and reuses it when
 * the requested layout matches the tag on its view, and it builds a new one otherwise. Both
 * Handlers use the no-argument constructor, so they bind to the Looper of the thread that first
 * calls getInstance.
 */
package com.tortatix.movies.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    /**
     * These are the values cancelByType understands; any other value cancels both kinds.
     */
    public static final short TYPE_PLAIN = 1;
    public static final short TYPE_CUSTOM = 2;

    private Context context;
    private Toast plainToast;
    private Toast customToast;
    private TextView customText;

    /**
     * Every show builds a new plain toast; the field keeps only the latest one, which is the toast
     * a cancel reaches.
     */
    private final Handler plainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if( msg.what == 1 ) {
                plainToast = Toast.makeText(context, msg.obj.toString(), msg.arg1 == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                plainToast.show();
            } else if(  plainToast != null ) {
                plainToast.cancel();
            }
        }
    };

    private final Handler customHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if( msg.what == 1 ) {
                // Any plain toast is cancelled first, so a custom toast never appears on top of
                // one.
                if( plainToast != null )
                    plainToast.cancel();
                // The view's tag holds the arg2 value set below, so a toast with the same layout
                // mode is updated in place with new text and duration instead of a second toast
                // being stacked.
                if( customToast != null && Integer.parseInt(customToast.getView().getTag().toString()) == msg.arg2 ) {
                    customText.setText(msg.obj.toString());
                    customToast.setDuration(msg.arg1 == 1?Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                } else {
                    customToast = Toast.makeText(context, msg.obj.toString(), msg.arg1 == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                    LinearLayout lt = (LinearLayout) customToast.getView();
                    // The multi-line layout removes the first child of the toast's view and adds a
                    // wrapping TextView 230dp wide with 2px margins.
                    if (msg.arg2 == 1) {
                        lt.removeViewAt(0);
                        customText = new TextView(context);
                        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(context, 230.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
                        parms.setMargins(2, 2, 2, 2);
                        customText.setLayoutParams(parms);
                        customText.setText(msg.obj.toString());
                        customText.setSingleLine(false);
                        lt.addView(customText);
                    } else {
                        // In single-line mode the toast's own first child is kept as the text view
                        // that later updates write to.
                        customText = (TextView) lt.getChildAt(0);
                    }
                    lt.setTag(msg.arg2);
                }
                customToast.show();
            } else if(  customToast != null ) {
                customToast.cancel();
            }
        }
    };

    private static ToastUtils instance;

    /**
     * The application context is stored so the singleton never holds an Activity.
     */
    private ToastUtils(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * The context of the first caller is the one kept; contexts passed in later calls are ignored.
     */
    public synchronized static ToastUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtils(context);
        }
        return instance;
    }

    public static void showToast(Context context, String msg) {
        ToastUtils.getInstance(context).show(msg);
    }

    public void showCustom(String msg, boolean big, boolean multiLine) {
        Message m = customHandler.obtainMessage(1, big ? 1 : 0, multiLine ? 1 : 0, msg);
        customHandler.sendMessage(m);
    }

    public void showPlain(String msg, boolean big) {
        Message m = plainHandler.obtainMessage(1, big ? 1 : 0, 0, msg);
        plainHandler.sendMessage(m);
    }

    /**
     * A null message is shown as the text "null", in the custom toast with short duration and the
     * single-line layout.
     */
    public void show(String msg) {
        showCustom(msg==null?"null":msg, false, false);
    }

    public void showById(int id) {
        if (this.context != null)
            show(context.getString(id));
    }

    /**
     * A cancel is posted as what 2, which the handlers treat as cancel for their current toast, if
     * there is one.
     */
    public void cancelByType(int type) {
        switch (type) {
            case TYPE_PLAIN:
                plainHandler.sendEmptyMessage(2);
                break;
            case TYPE_CUSTOM:
                customHandler.sendEmptyMessage(2);
                break;
            default:
                plainHandler.sendEmptyMessage(2);
                customHandler.sendEmptyMessage(2);
        }
    }

}
