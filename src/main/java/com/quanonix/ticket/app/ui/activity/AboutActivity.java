/*
 * Shows the about screen through an AboutViewModel and lets the user start an update check by hand
 * from the check-update view. A click shows a progress dialog, starts the check and then registers
 * a new UpdateCallback on the shared singleton. onDestroy clears that callback again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipictures.lannotec.base.Lannotec;
import com.alipictures.lannotec.util.AppInfoUtil;
import com.pnf.dex2jar3;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.AboutViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.update.UpdateCallback;
import com.quanonix.ticket.common.update.UpdateChecker;
import com.quanonix.ticket.databinding.AboutActivityBinding;

public class AboutActivity extends TicketActivity<AboutActivityBinding> {
  @Override
  public BaseVM getVm() {
    // Returns null if called before onCreate has assigned aboutVm.
    return getAboutVm();
  }

  AboutViewModel aboutVm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding and view model are set up before ButterKnife.bind, so the inflated layout that
    // holds checkUpdateTv exists when the click handler is wired.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
    aboutVm = new AboutViewModel(this);
    binding.setVm(aboutVm);
    ButterKnife.bind(this);
  }

  public AboutViewModel getAboutVm() {
    return aboutVm;
  }

  @Override
  protected void onDestroy() {
    // Drops the callback set in checkForUpdate so the singleton no longer holds a callback built
    // on this activity.
    Lannotec.getInstance().setUpdateCallback(null);
    super.onDestroy();
  }

  @OnClick(R.id.checkUpdateTv)
  public void onUpdateClick() {
    dex2jar3.setState(dex2jar3.isEnabled() ? 1 : 0);
    DialogManager.getInstance().showProgressDialog(this, null, false);
    checkForUpdate();
  }

  private void checkForUpdate() {
    dex2jar3.setState(dex2jar3.isEnabled() ? 1 : 0);
    // Passes true as the last argument, while the launch-time check in NewMainActivity passes
    // false.
    UpdateChecker.check(this,
            // 升级服务的 appId
            "YOUR_UPDATE_APP_ID",
            "demo_android",
            AppInfoUtil.getVersionName(Lannotec.getApplication()), true);
    // Each click builds a new callback that replaces the one set before.
    Lannotec.getInstance().setUpdateCallback(new UpdateCallback(this));
  }
}
