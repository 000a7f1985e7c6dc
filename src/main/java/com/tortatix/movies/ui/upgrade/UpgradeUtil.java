/*
 * Asks a remote endpoint for a newer app version, falls back to the last cached answer when the
 * request fails or returns no body, and offers the update in a dialog. checkUpdate starts the
 * request. handleUpgradeResult validates and caches the result, then showUpgradeDialog chooses
 * between an optional and a forced update. downloadApk hands the file to the system
 * DownloadManager and saves the download id, which DownLoadBroadcastReceiver later matches to open
 * the installer. showFeedback decides whether a manual check reports failure or up-to-date status
 * by toast.
 */
package com.tortatix.movies.ui.upgrade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortatix.movies.R;
import com.tortatix.movies.http.UpgradeHttpUtils;
import com.tortatix.movies.http.bean.UpgradeBean;
import com.tortatix.movies.utils.DeviceUtils;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.view.WMDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpgradeUtil {

    /**
     * Used as the request tag, so a new check can cancel a pending one.
     */
    private static final String logTag = UpgradeUtil.class.getSimpleName();

    public static void checkUpdate(final Activity activity, final boolean showFeedback) {
        //取消之前的请求
        UpgradeHttpUtils.getInstance(activity).cancelByTag(logTag);
        // show progress dialog
        final ProgressDialog dialog;
        // Only a manual check shows a progress dialog; an automatic check stays silent until an
        // update is found.
        if (showFeedback) {
            dialog = new ProgressDialog(activity);
            dialog.setIndeterminate(true);
            dialog.setMessage("检查更新中...");
            dialog.show();
        } else {
            dialog = null;
        }
        UpgradeHttpUtils.getInstance(activity).checkUpgrade(logTag, new Callback<UpgradeBean>() {
            @Override
            public void onResponse(Call<UpgradeBean> call, Response<UpgradeBean> response) {
                // Retrofit gives a null body for an unsuccessful status, which handleUpgradeResult
                // treats like a failure and answers from the cache.
                handleUpgradeResult(activity, response.body(), showFeedback);
                // dismiss progress dialog
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<UpgradeBean> call, Throwable t) {
                // A network failure takes the same path as an empty response, falling back to the
                // cached upgrade data.
                handleUpgradeResult(activity, null, showFeedback);
                // dismiss progress dialog
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private static void handleUpgradeResult(Activity activity, UpgradeBean upgrade, boolean showFeedback) {
        // in case activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        SharedPreferUtils prefs = new SharedPreferUtils(activity.getApplicationContext());
        if (upgrade == null) {
            // load from cache when web returns null result.
            String json = prefs.getString("upgrade", null);
            if (!TextUtils.isEmpty(json)) {
                // Rebuilds the last valid UpgradeBean saved below, so an offline check can still
                // prompt for a known update.
                upgrade = new Gson().fromJson(json, new TypeToken<UpgradeBean>() {
                }.getType());
            }
        }
        // 从网络返回的数据为空，从本地取也没有有效的数据。
        if (upgrade == null || !upgrade.isValid()) {
            // if user click check update manually, tell user invalid result.
            if (showFeedback) {
                ToastUtils.getInstance(activity).show("检查更新失败");
            }
            return;
        }
        // save upgrade data in cache.
        prefs.putString("upgrade", new Gson().toJson(upgrade));
        // An id at or below the installed version code means no update. Example: id 42 with
        // installed code 42 reports the latest version; id 43 opens the dialog.
        if (upgrade.getId() <= DeviceUtils.getVersionCode(activity)) {
            // if user click check update manually, tell user the newest version.
            if (showFeedback) {
                ToastUtils.getInstance(activity).show("已经是最新版本");
            }
            return;
        }
        // found upgrade version, show upgrade dialog.
        showUpgradeDialog(activity, upgrade);
    }

    private static void showUpgradeDialog(final Activity activity, final UpgradeBean bean) {
        //是否强制更新,取决于当前版本提示的版本号和最小限制使用的版本号。
        boolean forced = bean.getMinId() > DeviceUtils.getVersionCode(activity);
        // The server message is shown as HTML with its newlines turned into line breaks, and a red
        // unusable-version line is added first when the update is forced.
        WMDialog.Builder builder = new WMDialog.Builder(activity)
                .setMessage(Html.fromHtml("发现新版本:<br>"
                        // notice when the current version is no longer usable.
                        + (forced ? "<font color='#fe4b37'>当前版本不可用，请更新后使用！</font><br>" : "")
                        + bean.getMessage().replaceAll("\n", "<br>")));
        // In forced mode the cancel button closes the activity, and setCancelable(!forced) blocks
        // dismissing the dialog without choosing a button.
        builder.setCancelButton(forced ? "关闭" : "取消", new WMDialog.OnCancelClickListener() {
            @Override
            public void onCancel() {
                //强制更新时，点击取消按钮，直接结束当前页面。
                if (forced) {
                    activity.finish();
                }
            }
        }).setConfirmButton("确定", new WMDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                //使用系统下载器下载apk
                downloadApk(activity, bean.getUrl());
                // After a forced download starts, a dialog that cannot be cancelled appears, and
                // its only button finishes the activity.
                if (forced) {
                    //强制更新要告知用户 new dialog and show
                    new WMDialog.Builder(activity)
                            .setMessage("正在下载。当前应用不可用，请下载完之后点击安装再使用!")
                            .setConfirmButton("关闭", new WMDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirm() {
                                    activity.finish();
                                }
                            }).setCancelable(false).build().show();
                }
            }
        }).setCancelable(!forced).build().show();

    }

    private static void downloadApk(Context context, String url) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // 设置下载Notification的可见性
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //在Notification中显示的描述
        request.setDescription(context.getString(R.string.app_name) + "更新");

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The MIME type is taken from the URL's file extension.
        String type = mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        request.setMimeType(type);

        // Every download is saved under the same file name in the public download directory.
        request.setDestinationInExternalPublicDir("/download/", "movies.apk");
        long downloadId = downloadManager.enqueue(request);

        // The id is stored so the receiver can recognise this download; a later download
        // overwrites it.
        context.getSharedPreferences("download_plato", Context.MODE_PRIVATE)
                .edit()
                .putLong("plato", downloadId)
                .apply();
        ToastUtils.getInstance(context).show("正在后台下载中...");
    }

    /**
     * 安装包下载完成后打开安装界面。6.0及以上从下载记录中取本地文件路径。
     */
    public static class DownLoadBroadcastReceiver extends BroadcastReceiver {

        @SuppressLint("NewApi")
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which never matches the stored id or its default of 0, so
            // unrelated or malformed broadcasts are ignored.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (context.getSharedPreferences("download_plato", Context.MODE_PRIVATE).getLong("plato", 0) == downloadId) {
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Intent install = new Intent(Intent.ACTION_VIEW);
                // This content URI is the install data used below API 23.
                Uri downloadUri = downloadManager.getUriForDownloadedFile(downloadId);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(downloadUri, downloadManager.getMimeTypeForDownloadedFile(downloadId));
                try {
                    // From API 23 on, the intent data is replaced with the local file URI read
                    // from the download record.
                    if (Build.VERSION.SDK_INT < 23) {
                        context.startActivity(install);
                    } else {
                        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                        Cursor c = downloadManager.query(query);
                        // If no download record exists, the cursor is closed and no installer is
                        // launched.
                        if (c.moveToNext()) {
                            String fileUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            install.setDataAndType(Uri.parse(fileUri), downloadManager.getMimeTypeForDownloadedFile(downloadId));
                            c.close();
                            context.startActivity(install);
                        } else {
                            c.close();
                        }

                    }
                } catch (Exception e) {
                    // Any failure while querying or launching is printed and ignored, so the
                    // receiver returns without installing.
                    e.printStackTrace();
                }
            }
        }
    }

}
