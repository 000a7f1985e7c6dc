package com.tortatix.movies.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The phone stand-in (Robolectric hosts the app; this package does what a phone and its user do):
 * the glass. Reads the view tree as the user sees it, finds a view by id name or text, taps it,
 * types into it, and photographs the screen.
 */
final class Screen {

    private Screen() {
    }

    // ---- reading ----

    /** The views worth a line (an id, a text or a list row), indented by depth. */
    static String dump(View root, int depth) {
        StringBuilder sb = new StringBuilder();
        dump(root, depth, sb, root.getWidth());
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb, int width) {
        if (!onScreen(v, width)) {
            return;
        }
        String line = v.getId() == android.R.id.content ? null : describe(v);
        int row = row(v);
        if (row >= 0) {
            line = "#" + row + " " + (line == null ? className(v.getClass()) : line);
        }
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(line).append('\n');
            depth++;
        }
        if (v instanceof ViewGroup && !(v instanceof WebView) && !(v instanceof NumberPicker)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth, sb, width);
            }
        }
    }

    /** Visible, and not pushed off the glass sideways (other ViewPager pages) or above it. */
    private static boolean onScreen(View v, int width) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return !(v.getWidth() > 0 && width > 0 && (at[0] + v.getWidth() <= 0 || at[0] >= width))
                && !(v.getHeight() > 0 && at[1] + v.getHeight() <= 0);
    }

    /** "id Class text", or null for a view with neither id nor text. */
    static String describe(View v) {
        String id = idName(v);
        String text = null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) {
                text = quote(t.getText());
            } else if (t.getHint() != null && t.getHint().length() > 0) {
                text = "hint " + quote(t.getHint());
            }
            if (v instanceof CompoundButton) {
                text = (text == null ? "" : text + " ") + (((CompoundButton) v).isChecked() ? "[x]" : "[ ]");
            }
        } else if (v instanceof WebView) {
            text = "url " + ((WebView) v).getUrl();
        } else if (v instanceof NumberPicker) {
            text = quote(wheel((NumberPicker) v));
        }
        if (id == null && text == null) {
            return null;
        }
        return (id == null ? "" : id + " ") + className(v.getClass()) + (text == null ? "" : " " + text);
    }

    /** The value a wheel shows in its middle (it draws it itself while its text field hides). */
    private static String wheel(NumberPicker p) {
        String[] shown = p.getDisplayedValues();
        return shown != null ? shown[p.getValue() - p.getMinValue()] : String.valueOf(p.getValue());
    }

    /** The position of a list row, or -1 for a view that is no row. */
    private static int row(View v) {
        ViewParent p = v.getParent();
        if (p instanceof AdapterView) {
            return ((AdapterView<?>) p).getPositionForView(v);
        }
        if (p instanceof RecyclerView) {
            return ((RecyclerView) p).getChildAdapterPosition(v);
        }
        return -1;
    }

    static String className(Class<?> c) {
        while (c.getSimpleName().isEmpty()) {
            c = c.getSuperclass();
        }
        return c.getSimpleName();
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String quote(CharSequence s) {
        String t = s.toString().replace('\n', ' ');
        return "\"" + (t.length() > 80 ? t.substring(0, 77) + "..." : t) + "\"";
    }

    /** All texts under a view, for a toast with a view of its own. */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i))).append(' ');
            }
        }
        return sb.toString().trim();
    }

    // ---- finding ----

    /** First view that has the id name, else the text (whole, then a part), else the hint. */
    static View find(List<View> roots, String key) {
        for (int pass = 0; pass < 3; pass++) {
            for (View root : roots) {
                View v = find(root, key, pass, root.getRootView().getWidth());
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static View find(View v, String key, int pass, int width) {
        if (width >= 0 ? !onScreen(v, width) : v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (matches(v, key, pass)) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key, pass, width);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean matches(View v, String key, int pass) {
        if (pass == 0) {
            return key.equals(idName(v)) || (v instanceof TextView && key.equals(((TextView) v).getText().toString().trim()))
                    || (v instanceof NumberPicker && key.equals(wheel((NumberPicker) v)));
        }
        CharSequence s = v instanceof TextView ? (pass == 1 ? ((TextView) v).getText() : ((TextView) v).getHint())
                : v.getContentDescription();
        return s != null && s.toString().contains(key);
    }

    /** The first shown WebView under the view, or null. */
    static WebView webView(View v) {
        if (v instanceof WebView && v.isShown()) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    // ---- touching ----

    /**
     * Taps the view with the id name or text: the view or its nearest clickable ancestor is clicked,
     * a row of a list gets an item click. Rows scrolled out of sight are looked for in the lists.
     */
    static String tap(List<View> roots, String key, Runnable idle) {
        View v = find(roots, key);
        if (v == null) {
            return tapRow(roots, key, idle);
        }
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable() || x.hasOnClickListeners()) {
                if (!x.isEnabled() || !x.isClickable()) {
                    // A disabled view, or one the app made unclickable, gets no click from a touch.
                    return "nothing happens: " + describe(x);
                }
                x.performClick();
                return describe(x) != null ? describe(x) : className(x.getClass()) + " around " + describe(v);
            }
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int pos = list.getPositionForView(x);
                list.performItemClick(x, pos, list.getItemIdAtPosition(pos));
                return "row #" + pos + " of " + className(list.getClass());
            }
        }
        // Nothing to click up the tree: a finger on the middle of the view (a page of a pager).
        reach(idle);
        int[] at = centre(v);
        long t = SystemClock.uptimeMillis();
        finger(v.getRootView(), MotionEvent.ACTION_DOWN, t, at[0], at[1]);
        finger(v.getRootView(), MotionEvent.ACTION_UP, t, at[0], at[1]);
        return "touch on " + describe(v);
    }

    /**
     * Drags a finger from the middle of the view with the id name or text, half the glass towards
     * left, right, up or down (down on a pull-to-refresh list pulls it), a frame for each step.
     */
    static String swipe(List<View> roots, String key, String direction, Runnable frame) {
        View v = find(roots, key);
        if (v == null) {
            return "nothing shows \"" + key + "\"";
        }
        View root = v.getRootView();
        reach(frame);
        int[] at = centre(v);
        int dx = direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0;
        int dy = direction.equals("up") ? -1 : direction.equals("down") ? 1 : 0;
        long down = SystemClock.uptimeMillis();
        finger(root, MotionEvent.ACTION_DOWN, down, at[0], at[1]);
        for (int i = 1; i <= 10; i++) {
            frame.run();
            finger(root, MotionEvent.ACTION_MOVE, down, at[0] + dx * i * root.getWidth() / 20,
                    at[1] + dy * i * root.getHeight() / 20);
        }
        frame.run();
        finger(root, MotionEvent.ACTION_UP, down, at[0] + dx * root.getWidth() / 2, at[1] + dy * root.getHeight() / 2);
        // What the finger set going (a page sliding in) ends before the glass is read.
        reach(frame);
        return describe(v) + " " + direction;
    }

    /**
     * 0.64 s of drawn frames: the finger comes to the glass (a scroll still ending would take the
     * touch as a catch), or leaves it. Scrolls over a plain page draw no change, so settling can't tell.
     */
    private static void reach(Runnable frame) {
        for (int i = 0; i < 40; i++) {
            frame.run();
        }
    }

    private static int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[] {at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    private static void finger(View root, int action, long downTime, int x, int y) {
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Holds a finger on the view with the id name or text: it or its nearest long-clickable ancestor. */
    static String hold(List<View> roots, String key) {
        View v = find(roots, key);
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isLongClickable()) {
                x.performLongClick();
                return describe(x) != null ? describe(x) : className(x.getClass()) + " around " + describe(v);
            }
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int pos = list.getPositionForView(x);
                if (list.getOnItemLongClickListener() != null) {
                    list.getOnItemLongClickListener().onItemLongClick(list, x, pos, list.getItemIdAtPosition(pos));
                }
                return "row #" + pos + " of " + className(list.getClass());
            }
        }
        return "nothing to hold at \"" + key + "\"";
    }

    /**
     * Puts a finger down and lifts it at a point given in percent of the width and height of the view
     * with the id name or text (beyond 100 lies past it); the window routes the touch as on the
     * glass, so the view under the finger or a parent that reads touches (a wheel) gets it.
     */
    static String touch(List<View> roots, String key, float xPercent, float yPercent) {
        View v = find(roots, key);
        if (v == null) {
            return "nothing shows \"" + key + "\"";
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, at[0] + v.getWidth() * xPercent / 100f,
                    at[1] + v.getHeight() * yPercent / 100f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        return (describe(v) != null ? describe(v) : className(v.getClass())) + " at " + xPercent + "% " + yPercent + "%";
    }

    private static String tapRow(List<View> roots, String key, Runnable idle) {
        for (View root : roots) {
            String r = tapRow(root, key, idle);
            if (r != null) {
                return r;
            }
        }
        return "nothing shows \"" + key + "\"";
    }

    private static String tapRow(View v, String key, Runnable idle) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) v;
            Adapter a = list.getAdapter();
            for (int pos = 0; pos < a.getCount(); pos++) {
                View row = a.getView(pos, null, list);
                if (find(row, key, 0, -1) != null || find(row, key, 1, -1) != null) {
                    list.setSelection(pos);
                    idle.run();
                    list.performItemClick(row, pos, a.getItemId(pos));
                    return "row #" + pos + " of " + className(list.getClass());
                }
            }
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getChildCount() > 0) {
            RecyclerView list = (RecyclerView) v;
            int first = list.getChildAdapterPosition(list.getChildAt(0));
            for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
                if (list.findViewHolderForAdapterPosition(pos) == null) {
                    list.scrollToPosition(pos);
                    idle.run();
                }
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
                if (h != null && (find(h.itemView, key, 0, -1) != null || find(h.itemView, key, 1, -1) != null)) {
                    return tap(java.util.Collections.singletonList(h.itemView), key, idle);
                }
            }
            list.scrollToPosition(Math.max(0, first));
            idle.run();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String r = tapRow(((ViewGroup) v).getChildAt(i), key, idle);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Sets the text of the text field with the id name (or the hint). */
    static void type(List<View> roots, String key, String text) {
        View v = find(roots, key);
        if (!(v instanceof TextView)) {
            System.out.println("[type] no text field \"" + key + "\"");
            return;
        }
        TextView t = (TextView) v;
        t.requestFocus();
        t.setText(text);
        if (t instanceof android.widget.EditText) {
            ((android.widget.EditText) t).setSelection(t.getText().length());
        }
    }

    // ---- photographing ----

    /**
     * Draws the activity, and a showing dialog centred over the dimmed activity, into the given
     * bitmap when it has the screen's size, else into a new one. The frame is drawn at the app's
     * time, as a display's frame is: view animations move on by it.
     */
    static Bitmap draw(Activity activity, Dialog dialog, Bitmap into) {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(1, root.getWidth());
        int h = Math.max(1, root.getHeight());
        Bitmap frame = into != null && into.getWidth() == w && into.getHeight() == h ? into
                : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(0xFFFFFFFF);
        drawingTime(root);
        root.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            drawingTime(d);
            canvas.drawColor(0x99000000);
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        return frame;
    }

    /** The window's drawing time, which the views' animations read, set to the app's clock. */
    private static void drawingTime(View root) {
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        }
    }

    static void shot(Activity activity, Dialog dialog, String file) throws IOException {
        if (activity == null) {
            throw new IOException("no activity to photograph");
        }
        Bitmap bitmap = draw(activity, dialog, null);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            bitmap.recycle();
        }
    }
}
