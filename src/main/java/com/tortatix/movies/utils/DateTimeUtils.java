/*
 * Formats and parses date strings for display, mostly with a new SimpleDateFormat on each call;
 * parse failures fall back to a default value instead of throwing.
 */
package com.tortatix.movies.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期、时间处理工具类
 */
public class DateTimeUtils {

  /**
   * The only format kept in a field; formatWeekDay uses it to render the month, day and weekday
   * name with the Chinese locale.
   */
  static SimpleDateFormat dayFormat = new SimpleDateFormat("MM月dd EEEE", Locale.CHINA);

  public static String nowShortTime() {
    return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
  }

  public static String formatDate(Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    return sdf.format(date);
  }

  public static Date parseDateTime(String time) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    try {
      return sdf.parse(time);
    } catch (ParseException e) {
      e.printStackTrace();
      // An unparseable string yields the current time, so a failure looks like a real "now".
      return new Date();
    }
  }

  public static long parseDateToMillis(String date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    try {
      return sdf.parse(date).getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      return 0;
    }
  }

  /**
   * 将“2016-05-01"形式的时间，转化为如"05月01 星期日"的形式
   */
  public static String formatWeekDay(String time) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    try {
      return dayFormat.format(sdf.parse(time));
    } catch (ParseException e) {
      e.printStackTrace();
      LogUtil.logFatal("时间解析失败:[" + time + "]");
    }
    // On failure the input is returned unchanged, so callers still get a displayable string.
    return time;
  }

  /**
   * 将服务器的开始时间，转化为如“今天07月16日 15:30　3D”的形式
   */
  public static String formatShowTime(String time, String lang, int filmType) {
    return formatShowTime(null, time, lang, filmType);
  }

  /**
   * 将服务器的开始时间，转化为如“今天07月16日 15:30　3D”的形式
   *
   * @param currentTime 现在的时间，为空使用本地时间
   * @param serverTime  服务器的时间
   */
  public static String formatShowTime(Date currentTime, String serverTime, String lang, int filmType) {
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    SimpleDateFormat sdf2 = new SimpleDateFormat("EEMM月dd日  HH: mm", Locale.CHINA);
    Date currTime = (currentTime == null ? new Date() : currentTime);
    String time = serverTime;
    try {
      // The first 8 characters of sdf2's output serve as the day key; today's key and tomorrow's
      // key (now plus 86,400,000 ms) are compared with the key of the show time.
      String currentDate = sdf2.format(currTime).substring(0, 8);
      String nextDate = sdf2.format(new Date(currTime.getTime() + 24 * 60 * 60 * 1000)).substring(0, 8);
      String showTime = sdf2.format(sdf1.parse(serverTime));

      if (showTime.substring(0, 8).equals(currentDate)) {
        // The first two characters are cut and replaced by 今天 or 明天; any other day keeps sdf2's
        // output as it is.
        time = "今天" + showTime.substring(2);
      } else if (showTime.substring(0, 8).equals(nextDate)) {
        time = "明天" + showTime.substring(2);
      } else {
        time = showTime;
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }

    // If parsing failed, time is still the raw serverTime, and the language and format suffix are
    // added to it anyway.
    String film;
    // 1 maps to 3D, 2 to 4D, and any other value to 2D; filmType 1 ends the string with two
    // spaces, lang, then 3D.
    switch (filmType) {
      case 1:
        film = "3D";
        break;
      case 2:
        film = "4D";
        break;
      default:
        film = "2D";
    }

    return time + "  " + lang + film;
  }

  /**
   * 服务器时间（2016-07-02 00:00:00）是否是今天
   */
  public static boolean isToday(String serverTime) {
    return isSameDay(new Date(), serverTime);
  }

  /**
   * 服务器时间（2016-07-02 00:00:00）是否与指定时间同一天
   */
  public static boolean isSameDay(Date currentTime, String serverTime) {
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    // serverTime must have at least 10 characters or substring throws; only its yyyy-MM-dd prefix
    // is compared, so the time of day is ignored.
    return sdf1.format(currentTime).equals(serverTime.substring(0, 10));
  }
}
