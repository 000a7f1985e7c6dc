/*
 * Ties analytics, push start, EventBus registration and per-activity HTTP cancellation into the
 * activity lifecycle, and offers loading, empty and error display. The display prefers a
 * DataEmptyUtil overlay built inside the view with id root. When the layout has no such view, a
 * blocking ProgressDialog is used instead. Load results go through showDataStatus, which picks the
 * empty, error or hidden state.
 */
package com.tortatix.movies.ui.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.ui.pay.PayEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends FragmentActivity {
    private ProgressDialog mSysLoadingDialog;
    DataEmptyUtil mDataEmptyUtil;
    /**
     * Per-instance tag taken from hashCode; requests carrying it are cancelled in finish().
     */
    protected final String HTTP_TAG = String.valueOf(hashCode());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in finish() or onDestroy().
        EventBus.getDefault().register(this);
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(getApplicationContext());
    }

    @Override
    public void finish() {
        HttpUtils.getInstance(this).cancelByTag(HTTP_TAG);
        EventBus.getDefault().unregister(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // finish() may already have unregistered, so this check keeps onDestroy from unregistering
        // a second time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mSysLoadingDialog != null) {
            mSysLoadingDialog.dismiss();
            mSysLoadingDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the DataEmptyUtil only once, and only when a root view exists. Because hiddenLoading
     * dismisses and nulls the dialog unless the activity is finishing, each call ends with a
     * fresh, non-cancelable ProgressDialog.
     */
    private void initLoadingDialog() {
        if (getRootView() != null && mDataEmptyUtil == null) {
            mDataEmptyUtil = new DataEmptyUtil(this, getRootView(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh();
                }
            });
        }
        hiddenLoading();
        if (mSysLoadingDialog == null) {
            mSysLoadingDialog = new ProgressDialog(this);
            mSysLoadingDialog.setMessage("加载中...");
            mSysLoadingDialog.setCancelable(false);
        }
    }

    /**
     * Retry hook; the error button of the DataEmptyUtil calls it.
     */
    protected void refresh() {

    }

    protected ViewGroup getRootView() {
        return (ViewGroup) findViewById(R.id.root);
    }

    public void showDataStatus(List list, boolean hasMore, String message) {
        showDataStatus(list.isEmpty(), hasMore, message);
    }

    /**
     * For example, an empty result with hasMore true shows the error state with retry, and an
     * empty result with hasMore false shows the empty state. Any non-empty result hides every
     * loading indicator.
     */
    public void showDataStatus(boolean dataEmpty, boolean hasMore, String message) {
        if (dataEmpty) {
            if (hasMore) {
                showError(message);
            } else {
                showEmpty(message);
            }
        } else {
            hiddenLoading();
        }
    }


    /**
     * Does nothing until showLoading has created the DataEmptyUtil, or when the layout has no root
     * view.
     */
    public void showEmpty(String message) {
        if (mDataEmptyUtil != null) {
            mDataEmptyUtil.showEmpty(message);
        }
    }

    public void showError(String message) {
        if (mDataEmptyUtil != null) {
            mDataEmptyUtil.showError(message);
        }
    }


    /**
     * The in-layout overlay wins; the dialog is shown only when there is no root view.
     */
    public void showLoading(String message) {
        initLoadingDialog();
        if (mDataEmptyUtil != null) {
            mDataEmptyUtil.showLoading(message);
        } else if (mSysLoadingDialog != null) {
            mSysLoadingDialog.show();
        }
    }


    public void showLoading() {
        showLoading(null);
    }

    /**
     * Always uses the dialog, even when the overlay exists, and replaces the non-cancelable
     * default with the given flag.
     */
    public void showLoading(boolean cancelable) {
        initLoadingDialog();
        if (mSysLoadingDialog != null) {
            mSysLoadingDialog.setCancelable(cancelable);
            mSysLoadingDialog.show();
        }
    }

    /**
     * Does nothing while finishing. Otherwise the dialog is dismissed and dropped, so the next
     * show builds a new one.
     */
    public void hiddenLoading() {
        if (!isFinishing()) {
            if (mDataEmptyUtil != null) {
                mDataEmptyUtil.hideLoading();
            }
            if (mSysLoadingDialog != null) {
                mSysLoadingDialog.dismiss();
                mSysLoadingDialog = null;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPay(PayEvent pe) {
    }
}
