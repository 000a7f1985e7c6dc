package com.tortatix.movies.device;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The phone stand-in (Robolectric hosts the app; this package does what a phone and its user do):
 * the phone's download service. Robolectric's DownloadManager only records what is enqueued; here
 * the phone fetches it to its destination and tells the app (DOWNLOAD_COMPLETE), and answers the
 * type of a finished download. Registered in robolectric.properties.
 */
@Implements(DownloadManager.class)
public class PhoneDownloads extends ShadowDownloadManager {

    /** The type the app gave its request. */
    @Implementation
    protected String getMimeTypeForDownloadedFile(long id) {
        DownloadManager.Request request = getRequest(id);
        CharSequence type = request == null ? null : ((ShadowRequest) Shadow.extract(request)).getMimeType();
        return type == null ? null : type.toString();
    }

    /**
     * Fetches each download enqueued since the last call (ids count from 0) and broadcasts its
     * completion, as the system does when one succeeds or fails. Returns the number now handled.
     */
    static int run(Application app, int handled, PrintStream out) {
        PhoneDownloads manager = Shadow.extract(app.getSystemService(Context.DOWNLOAD_SERVICE));
        for (; handled < manager.getRequestCount(); handled++) {
            ShadowRequest request = Shadow.extract(manager.getRequest(handled));
            int status = fetch(request.getUri().toString(), new File(request.getDestination().getPath()));
            request.setStatus(status == 200 ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED);
            out.println("[download] " + request.getUri() + (status == 200 ? " complete" : " failed (HTTP " + status + ")"));
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) handled));
        }
        return handled;
    }

    /** The HTTP status, or -1 when the server can't be reached; the body goes to the file on 200. */
    private static int fetch(String url, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            if (status == 200) {
                try (InputStream in = connection.getInputStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            connection.disconnect();
            return status;
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * A request: an app that targets Android 9 or lower keeps legacy external storage, where any
     * folder of it may be the destination (Robolectric allows only the standard ones).
     */
    @Implements(DownloadManager.Request.class)
    public static class Request extends ShadowRequest {
        @RealObject
        private DownloadManager.Request real;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) throws Exception {
            if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                return super.setDestinationInExternalPublicDir(dirType, subPath);
            }
            // As the platform builds it: a folder of external storage, also for a type that starts
            // with '/' (Robolectric's would lie at the root of this machine).
            File dir = new File(Environment.getExternalStorageDirectory(), dirType);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IllegalStateException("Unable to create directory: " + dir.getAbsolutePath());
            }
            setDestinationFromBase(dir, subPath);
            return real;
        }
    }
}
