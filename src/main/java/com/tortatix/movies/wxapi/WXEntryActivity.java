/*
 * Adds nothing; all callback handling comes from WXCallbackActivity, which it extends.
 */
package com.tortatix.movies.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
