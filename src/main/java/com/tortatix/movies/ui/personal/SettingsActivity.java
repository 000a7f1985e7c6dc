/*
 * Shows the settings screen and acts on its rows. onCreate inflates the layout, binds views, fills
 * the header and cache size, and shows the logout button only for a logged-in user. After that,
 * every tap arrives in onClick, which dispatches on the view id. Clearing the cache runs in a
 * background task that locks the cache row until the size is recomputed. Logout announces itself
 * on the default EventBus before dropping the stored user fields.
 */
package com.tortatix.movies.ui.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.tortatix.movies.R;
import com.tortatix.movies.event.LogoutEvent;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.upgrade.UpgradeUtil;
import com.tortatix.movies.utils.FileUtils;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.NavView;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends BaseActivity {

    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.nav_version)
    NavView navVersion;
    @InjectView(R.id.nav_cache)
    NavView navCache;
    @InjectView(R.id.btn_logout)
    View btnLogout;
    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must come before any field below is used, since the fields stay null until
        // inject fills them.
        ButterKnife.inject(this);

        ivHeadLeft.setVisibility(View.VISIBLE);
        tvHeadTitle.setText("设置");

        refreshCacheSize();

        btnLogout.setVisibility(Utils.isLoggedIn(this) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.nav_version, R.id.nav_cache, R.id.nav_rate, R.id.nav_faq, R.id.nav_feedback, R.id.nav_about, R.id.btn_logout, R.id.iv_head_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_version:
                UpgradeUtil.checkUpdate(this, true);
                break;
            case R.id.nav_cache:
                clearCache();
                break;
            case R.id.nav_rate:
                // Opens the app store's details page for this app's own package name; the new-task
                // flag starts it in a separate task.
                Uri uri = Uri.parse("market://details?id=" + SettingsActivity.this.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.nav_faq:
                WebViewActivity.start(this, "常见问题", "http://static.app-host.example/faq/q&a.html");
                break;
            case R.id.nav_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));

                break;
            case R.id.nav_about:
                startActivity(new Intent(this, AboutActivity.class));

                break;
            case R.id.btn_logout:
                // The user id is read for the event before the stored keys are removed, so
                // reversing these steps would post a null id.
                SharedPreferUtils sharedPreferUtils = new SharedPreferUtils(this);
                EventBus.getDefault().post(new LogoutEvent(getApplicationContext(), sharedPreferUtils.getString("sp_user_id", null)));
                sharedPreferUtils.remove("sp_login_user");
                sharedPreferUtils.remove("sp_user_id");
                sharedPreferUtils.remove("sp_user_name");
                sharedPreferUtils.remove("sp_user_token");

                // Hides only the button; the screen stays open and the header and cache row are
                // unchanged.
                btnLogout.setVisibility(View.GONE);
                break;
            case R.id.iv_head_left:
                onBackPressed();
                break;
        }
    }

    @OnLongClick(R.id.nav_about)
    public boolean longClick() {
        return true;
    }

    private void refreshCacheSize() {
        // Displays the combined size of the internal and external cache directories as one rounded
        // figure.
        navCache.setText(FileUtils.formatSizeRounded(FileUtils.getFileSize(getCacheDir()) + FileUtils.getFileSize(getExternalCacheDir())));
    }

    private void clearCache() {
        new AsyncTask<Integer, Integer, Integer>() {
            protected void onPreExecute() {
                navCache.setText("正在清除");
                // Making the row unclickable keeps a second tap from starting another deletion
                // while this one runs; onPostExecute turns it back on.
                navCache.setClickable(false);
                super.onPreExecute();
            }

            protected Integer doInBackground(Integer... params) {
                // Runs off the UI thread, so deleting a large cache tree does not block the
                // screen.
                return (FileUtils.deleteRecursively(getCacheDir()) +
                        FileUtils.deleteRecursively(getExternalCacheDir()));
            }

            protected void onPostExecute(Integer result) {
                ToastUtils.showToast(SettingsActivity.this, "清除缓存数据完成");
                // The size is measured again rather than set to zero, so anything that could not
                // be deleted still shows.
                refreshCacheSize();
                navCache.setClickable(true);
                super.onPostExecute(result);
            }
        }.execute();
    }
}
