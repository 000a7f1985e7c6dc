/*
 * Hosts the routed home screen and drives its tabs through the tab controller of MainViewModel.
 * onCreate builds the view model, the binding and the flavor's tab manager, then starts the
 * fragments and data. It also handles push extras on a fresh start, starts a launch-time update
 * check and puts the channel code and account id into the session store. onResume selects tab 0 on
 * the first resume and after a result that set needsRefresh, and every resume passes the current
 * intent to the view model. A back-key press shows an exit confirmation instead of going to the
 * default handling.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.ali.yulebao.utils.ui.window.WindowUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipictures.lannotec.base.Lannotec;
import com.alipictures.lannotec.util.AppInfoUtil;
import com.pnf.dex2jar3;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.parser.IntentDataParser;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.presenter.vm.MainViewModel;
import com.quanonix.ticket.app.presenter.vm.SkinnableTag;
import com.quanonix.ticket.common.session.SessionStore;
import com.quanonix.ticket.common.storage.CookieHelper;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.update.UpdateCallback;
import com.quanonix.ticket.common.update.UpdateChecker;
import com.quanonix.ticket.common.util.ConfigUtil;
import com.quanonix.ticket.common.util.StatusBarHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.databinding.MainActivityBinding;

@Route(path = "/yunzhi/homePage")
public class NewMainActivity extends TicketActivity<MainActivityBinding> {

  @Override
  public BaseVM getVm() {
    return getMainVm();
  }

  MainViewModel mainVm;
  /**
   * onActivityResult sets this for request code 34 with RESULT_OK, and the next onResume clears it
   * after returning to tab 0.
   */
  boolean needsRefresh;
  /**
   * Lets onResume select tab 0 only once for each activity instance; a recreated activity starts
   * again from false.
   */
  boolean firstResume = false;
  String targetUrl;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    dex2jar3.setState(dex2jar3.isEnabled() ? 1 : 0);
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    super.onCreate(savedInstanceState);

    // The view model must exist before binding.setVm and the tab controller calls below use it.
    mainVm = new MainViewModel(this);
    targetUrl = IntentDataParser.parseIntent(getIntent()).url;
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main_mvvm);
    binding.setSkin(skin);
    binding.setVm(mainVm);
    // newInstance needs an accessible no-arg constructor on the flavor's tab manager class; any
    // exception is only printed and onCreate continues.
    try {
      mainVm.setTabManager((TabManager) AppConfig.flavorConfig.getTabMgrClass().newInstance());
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The activity and the tab container are handed to the controller before initFrags and
    // initData run.
    mainVm.getTabController().setActivity(this);
    mainVm.getTabController().setTabContainer(binding.tabContainer);
    mainVm.getTabController().initFrags();
    mainVm.initData();

    // Push extras are handled here for the first launch intent and in onNewIntent for later ones.
    if (savedInstanceState == null) {
      handlePushIntent();
    }
    checkAppUpdate();
    // The same value is given as flags and mask, so only that bit is set and all other window
    // flags are kept.
    getWindow().setFlags(
            (int) 0x01000000, // hardware acceleration
            (int) 0x01000000
    );

    // handleIntent runs once here, while processIntent runs again on every resume.
    mainVm.handleIntent(getIntent());

    // The channel code and the account id are stored only when they are non-empty, and the account
    // id only while a user is logged in.
    if (!StringUtils.isEmpty(TicketApplication.getChannelCode())) {
      SessionStore.getInstance().put("channel_code", TicketApplication.getChannelCode());
    }
    if (LoginManager.getInstance().isLogin()) {
      String accountId = LoginManager.getInstance().getUserInfo().accountId;
      if (!StringUtils.isEmpty(accountId)) {
        SessionStore.getInstance().put("account_id", accountId);
      }
    }

  }

  private void checkAppUpdate() {
    dex2jar3.setState(dex2jar3.isEnabled() ? 1 : 0);
    UpdateChecker.check(this,
            // 升级服务的 appId
            "YOUR_UPDATE_APP_ID",
            "demo_android",
            AppInfoUtil.getVersionName(Lannotec.getApplication()),
            false);
    Lannotec.getInstance().setUpdateCallback(new UpdateCallback(this));
  }

  public MainViewModel getMainVm() {
    return mainVm;
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    dex2jar3.setState(dex2jar3.isEnabled() ? 1 : 0);
    // Only the back key's down event is consumed to show the exit prompt titled with the app name;
    // the up event and all other keys go to the default dispatch.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        String title = getResources().getString(R.string.app_name);
        ConfigUtil.getInstance().showExitConfirm(this, title);
        return true;
      }
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public void onResume() {
    dex2jar3.setState(dex2jar3.isEnabled() ? 1 : 0);

    super.onResume();

    WindowUtil.setupWindow(getWindow());
    StatusBarHelper.applyTransparent(this);

    // Both branches select tab 0: firstResume covers the first resume and needsRefresh covers the
    // return after a request-34 result.
    if (!firstResume) {
      mainVm.getTabController().selectFragByPos(0);
      firstResume = true;
    }
    if (needsRefresh) {
      mainVm.getTabController().selectFragByPos(0);
      needsRefresh = false;
    }

    // Reads whatever getIntent returns now, which onNewIntent may have replaced.
    mainVm.processIntent(getIntent());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    if (resultCode == RESULT_OK && requestCode == 34) {
      needsRefresh = true;
    }
    // Every result reaches the tab controller, whether or not it set needsRefresh.
    mainVm.getTabController().onActivityResult(requestCode, resultCode, intent);
  }

  @Override
  public void onPause() {
    super.onPause();
    mainVm.onPauseCleanup();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent has to come first, because handlePushIntent and onResume read the new intent
    // through getIntent.
    setIntent(intent);
    handlePushIntent();
  }

  /**
   * pushType 2, 3 or 4 forwards a copy of this intent, extras included, to the orders screen. 5 selects
   * tab 1. Missing or other values do nothing.
   */
  void handlePushIntent() {
    dex2jar3.setState(dex2jar3.isEnabled() ? 1 : 0);
    Intent intent = new Intent(getIntent());
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // getString returns null when there is no pushType, and calling equals on the literals
      // handles that without a null check.
      String pushType = bundle.getString("pushType");
      // 订单的pushType类型：2,3,4
      if ("2".equals(pushType) || "3".equals(pushType) || "4".equals(pushType)) {
        intent.setClass(this, YunMyOrdersActivity.class);
        startActivity(intent);
      }
      if ("5".equals(pushType)) {
        mainVm.getTabController().selectFragByPos(1);
      }
    }

  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // With a view model, the platform save runs on the Bundle the view model returns and is
    // skipped when that Bundle is null; without one, outState is saved directly.
    if (getMainVm() != null) {
      Bundle bundle = getMainVm().onSaveInstanceState(outState);
      if (bundle != null) {
        super.onSaveInstanceState(bundle);
      }
    } else {
      super.onSaveInstanceState(outState);
    }

  }

  @Override
  public void reBindSkin() {
    dex2jar3.setState(dex2jar3.isEnabled() ? 1 : 0);
    if(binding != null) {
      // The skin is rebound through the generic setVariable by id, guarded because binding is null
      // until onCreate sets the content view.
      binding.setVariable(210, skin);
    }
    mainVm.getTabController().refreshSkin(skin);
    // Tags the controller returns also get the new skin; a null array means there are none.
    SkinnableTag[] nowTags = mainVm.getTabController().getNowTags();
    if (nowTags != null) {
      for (SkinnableTag t : nowTags) {
        t.setSkin(skin);
      }
    }
  }

  @Override
  protected void onDestroy() {
    dex2jar3.setState(dex2jar3.isEnabled() ? 1 : 0);
    super.onDestroy();
    // Clears the stored "Cookie" entries after the platform teardown, each time this activity is
    // destroyed.
    CookieHelper.get(NewMainActivity.this).clear("Cookie");
  }

}
