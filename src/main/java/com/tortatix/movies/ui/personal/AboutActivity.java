/*
 * Screen that shows a header with a visible back icon and a fixed title, plus a description line
 * with the app version; the back icon calls onBackPressed.
 */
package com.tortatix.movies.ui.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.DeviceUtils;

import java.util.Locale;

public class AboutActivity extends BaseActivity {

    @InjectView(R.id.tv_head_title)
    TextView mTitleView;
    @InjectView(R.id.iv_head_left)
    ImageView mLeftView;
    @InjectView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must come after setContentView so the bound views exist, because the field accesses
        // below depend on it.
        ButterKnife.inject(this);
        mLeftView.setVisibility(View.VISIBLE);
        mTitleView.setText("关于");
        // Builds "v" plus the version name from DeviceUtils, so a version name of 1.2 gives v1.2.
        tvDesc.setText(String.format(Locale.getDefault(), "v%s", DeviceUtils.getVersionName(this)));
    }

    @OnClick({R.id.iv_head_left})
    public void clickBack() {
        onBackPressed();
    }
}
