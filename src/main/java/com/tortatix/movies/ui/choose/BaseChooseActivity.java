/*
 * Base screen for the choosing flow. During onCreate it reads five boolean switches from the
 * launching Intent into package-visible fields, and subclasses read those fields to decide what to
 * show and what happens after a pick. Any switch missing from the Intent counts as true, so a bare
 * Intent turns every behavior on.
 */
package com.tortatix.movies.ui.choose;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortatix.movies.ui.common.BaseActivity;

/**
 * 选择公共父类
 */
public class BaseChooseActivity extends BaseActivity
{

    //当选择城市时是否终止当前界面(在选择城市之后跳到影院同样适用)
    public static final String keyIsFinish = "isFinish";

    //当选择城市时是否保存选择的城市
    public static final String keyIsSave = "isSave";

    public static final String keyIsCloseShow = "isCloseShow";

    public static final String keyIsCityShow = "isCityShow";

    public static final String keyIsJumpCinema = "isJumpCinema";

    boolean finishOnSelect;

    boolean saveOnSelect;

    boolean closeShow;

    boolean cityShow;

    boolean jumpCinema;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadExtras();
    }

    /**
     * Reads only getIntent(), so a subclass that receives a new Intent must call setIntent before
     * calling this again, or the old values stay.
     */
    protected void loadExtras()
    {
        cityShow = getIntent().getBooleanExtra(keyIsCityShow, true);
        closeShow = getIntent().getBooleanExtra(keyIsCloseShow, true);
        finishOnSelect = getIntent().getBooleanExtra(keyIsFinish, true);
        saveOnSelect = getIntent().getBooleanExtra(keyIsSave, true);
        jumpCinema = getIntent().getBooleanExtra(keyIsJumpCinema, true);
    }


}
