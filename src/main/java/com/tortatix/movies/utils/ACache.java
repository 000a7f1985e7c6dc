/*
 * Stores strings as UTF-8 files in an ACache folder under the app's cache directory, with each
 * file named by its key's hashCode. put overwrites a key's file and getAsString reads the whole
 * file back. I/O errors are printed and then dropped, so a failed put leaves nothing and a failed
 * read returns null.
 */
package com.tortatix.movies.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A small string cache kept as files in the app's cache directory, one file per key, so it lives
 * until the cache is cleared.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // Runs on every get; when the folder already exists, nothing changes.
        dir.mkdirs();
        return new ACache(dir);
    }

    private File fileFor(String key) {
        // For example, the key "a" has hashCode 97 and is stored in a file named "97"; a negative
        // hash gives a name beginning with a minus sign.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        OutputStream out = null;
        try {
            // Opening the stream truncates any existing file, so a put replaces the old value
            // instead of adding to it.
            out = new FileOutputStream(fileFor(key));
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public String getAsString(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Reads 4 KB at a time until the end of the stream, then decodes all the bytes at
            // once, so a multibyte character split across two chunks stays whole.
            while ((n = in.read(buf)) != -1) {
                bytes.write(buf, 0, n);
            }
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
