/*
 * Reads device identifiers, screen metrics, brightness and the package version through Android
 * system services, and converts between dp and px using the display density. Each method is static
 * and queries the context again on every call.
 */
package com.tortatix.movies.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceUtils {

  /**
   * 获取设备key
   *
   * @return mac+"_"+imei
   */
  public static String getDeviceKey(Context context) {
    // A null MAC or IMEI is concatenated as the text "null", so the key still has two parts joined
    // by an underscore.
    return getMacAddress(context) + "_" + getImei(context);
  }

  private static String getMacAddress(Context context) {
    WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    WifiInfo info = manager.getConnectionInfo();
    if (info != null && info.getMacAddress() != null) {
      // Colons are removed, so a MAC in colon-separated form becomes one run of hex digits.
      return info.getMacAddress().replace(":", "");
    }
    return null;
  }

  private static String getImei(Context context) {
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    return tm.getDeviceId();
  }

  public static int getScreenWidth(Context context) {
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    return dm.widthPixels;
  }

  public static int getScreenHeight(Context context) {
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    return dm.heightPixels;
  }

  public static float getDensity(Context context) {
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    return dm.density;
  }

  public static int dpToPx(Context context, float dpValue) {
    float scale = getDensity(context);
    // Adding 0.5 before the int cast rounds to the nearest value when the product is positive:
    // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (int) (dpValue * scale + 0.5f);
  }

  public static int pxToDp(Context context, float pxValue) {
    float scale = getDensity(context);
    // The same rounding in reverse: 28px at density 2.75 gives about 10.18 + 0.5, which truncates
    // to 10.
    return (int) (pxValue / scale + 0.5f);
  }

  public static float dpToPxFloat(Context context, float dpValue) {
    float scale = getDensity(context);
    // Adds the 0.5 but never truncates, so the result sits half a pixel above the exact product.
    return dpValue * scale + 0.5f;
  }

  public static float dpToPxRaw(Context context, float dpValue) {
    float scale = getDensity(context);
    return dpValue * scale + 0.5f;
  }

  public static int getBrightness(Context context) {
    ContentResolver contentResolver = context.getContentResolver();
    int brightness = 0;
    try {
      brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Stays 0 when the setting cannot be read.
    return brightness;
  }

  public static void setBrightness(Activity activity, int value) {
    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
    // Maps 0-255 onto the window's 0.0-1.0 brightness range; 255 gives 1.0 and 128 gives about
    // 0.502.
    params.screenBrightness = Float.valueOf(value) * (1f / 255f);
    activity.getWindow().setAttributes(params);
  }

  /**
   * 当前版本的版本名
   */
  public static String getVersionName(Context context) {
    return getPackageInfo(context).versionName;
  }

  /**
   * 当前版本的版本号
   */
  public static int getVersionCode(Context context) {
    return getPackageInfo(context).versionCode;
  }

  private static PackageInfo getPackageInfo(Context context) {
    PackageInfo pi = null;

    try {
      PackageManager pm = context.getPackageManager();
      pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);

    } catch (Exception e) {
      e.printStackTrace();
    }

    // Null when the lookup throws.
    return pi;
  }
}
