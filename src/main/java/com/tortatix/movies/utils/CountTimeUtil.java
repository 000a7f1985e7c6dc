/*
 * Drives a 60-second countdown on one TextView: start disables clicks and shows the remaining
 * seconds on each tick, and stop or the end of the countdown restores the clickable label.
 */
package com.tortatix.movies.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountTimeUtil {
  private TextView textView;
  private CountDownTimer timer;

  public CountTimeUtil(TextView codeView) {
    textView = codeView;
    textView.setTag(CountTimeUtil.this);
  }

  /**
   * 验证码倒计时60秒
   */
  public void start() {
    // Cancels any earlier timer first, so two countdowns never update the same view.
    stop();
    textView.setClickable(false);
    timer = new CountDownTimer(60000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        textView.setText(millisUntilFinished / 1000 + " s");
      }

      @Override
      public void onFinish() {
        stop();
      }
    }.start();
  }

  public void stop() {
    if (timer != null) {
      timer.cancel();
      textView.setClickable(true);
      textView.setText("获取验证码");
    }
  }

  @Override
  protected void finalize() throws Throwable {
    stop();
    super.finalize();
  }
}
