/*
 * Offers the same loading, empty and error display as the activity base, but bound to the
 * fragment's view lifecycle. The DataEmptyUtil overlay is created lazily inside the view with id
 * root. onDestroyView tears down the overlay, the dialog, the injected views and the requests
 * tagged with mHttpTag, so a later view gets a fresh overlay.
 */
package com.tortatix.movies.ui.common;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.ui.MainActivity;

import java.util.List;

public abstract class BaseFragment extends Fragment {
    DataEmptyUtil mDataEmptyUtil;
    private ProgressDialog mProgressDialog;

    /**
     * Per-instance tag taken from hashCode; onDestroyView cancels requests carrying it.
     */
    protected final String mHttpTag = String.valueOf(hashCode());

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onLoadStart() {
    }

    public void onLoadFinish() {
    }

    /**
     * Retry hook run by the overlay's error button.
     */
    public void onRetry() {
    }

    /**
     * Works only once the view exists, since getRootView returns null before that. The new overlay
     * is hidden at once, and showLoading then switches it to its loading state.
     */
    private void initDataEmptyUtil() {
        if (mDataEmptyUtil == null && getRootView() != null) {
            mDataEmptyUtil = new DataEmptyUtil(getActivity(), getRootView(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
            hiddenLoading();
        }
    }

    protected ViewGroup getRootView() {
        return getView() == null ? null : (ViewGroup) getView().findViewById(R.id.root);
    }

    /**
     * Unlike the activity base, there is no dialog fallback, so nothing is shown without a root
     * view.
     */
    public void showLoading(String message) {
        initDataEmptyUtil();
        if (mDataEmptyUtil != null) {
            mDataEmptyUtil.showLoading(message);
        }
    }

    public void showDataStatus(List list, boolean hasMore, String message) {
        showDataStatus(list.isEmpty(), hasMore, message);
    }

    /**
     * Uses the same mapping as the activity base: empty with hasMore gives the error state, empty
     * alone gives the empty state, and anything else hides the indicators.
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

    public void showLoading() {
        showLoading(null);
    }


    /**
     * The dialog is created once and reused, because hiddenLoading only hides it. Each call sets
     * its cancelable flag anew.
     */
    public void showLoading(boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setMessage("加载中...");
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public void hiddenLoading() {
        // Skipped when the fragment is detached from an activity or that activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mDataEmptyUtil != null) {
            mDataEmptyUtil.hideLoading();
        }
        if (mProgressDialog != null) {
            mProgressDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpUtils.getInstance(getContext()).cancelByTag(mHttpTag);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // The overlay belongs to the destroyed view hierarchy, so it is dropped here and rebuilt
        // for the next view.
        mDataEmptyUtil = null;
        ButterKnife.reset(this);
    }

    /**
     * From KitKat on, and only inside MainActivity, sets the top padding to the status bar height
     * and the other sides to zero, replacing any existing padding.
     */
    public void applyStatusBarPadding(ViewGroup root) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            root.getLayoutParams();
            if (getActivity() instanceof MainActivity) {
                root.setPadding(0, ((MainActivity) getActivity()).getStatusBarHeight(), 0, 0);
            }
        }
    }
}
