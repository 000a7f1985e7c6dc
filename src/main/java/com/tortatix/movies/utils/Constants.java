/*
 * Holds app-wide constant keys, codes and flags, a built-in city list as a JSON string, and two
 * factories that build placeholder film data. Nothing here keeps state; the int codes are grouped
 * by prefix and values repeat across groups, so an int alone does not tell which group it belongs
 * to.
 */
package com.tortatix.movies.utils;

import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmVideoStillBean;

import java.util.ArrayList;
import java.util.List;

public class Constants {
  /**
   * String keys grouped by prefix; each value is distinct, so no two of them collide as lookup
   * keys.
   */
  public static final String SP_CITY_CODE = "sp_city_code";
  public static final String SP_CITY_NAME = "sp_city_name";
  public static final String SP_CINEMA_CODE = "sp_cinema_code";
  public static final String SP_CINEMA_NAME = "sp_cinema_name";
  public static final String SP_USER_ID = "sp_user_id";
  public static final String SP_USER_NAME = "sp_user_name";
  public static final String SP_USER_TOKEN = "sp_user_token";
  public static final String SP_ENC_PUB_KEY = "sp_enc_pub_key";
  public static final String SP_LOGIN_USER = "sp_login_user";
  public static final String SP_CINEMA = "sp_cinema";

  public static final String FAQ_URL = "http://static.movies.example/faq/q&a.html";//FAQ链接

  /**
   * The CHOICE_, STATE_, TYPE_ and LEVEL_ groups reuse 0, 1 and 2, so compare a value only against
   * constants of its own group.
   */
  public static final int CHOICE_NONE = 0;
  public static final int CHOICE_FIRST = 1;
  public static final int CHOICE_SECOND = 2;
  public static final int STATE_DEFAULT = 0;
  public static final int STATE_ONE = 1;
  public static final int STATE_TWO = 2;

  public static final int MODE_NORMAL = 0;
  public static final int MODE_TEST = 1;

  /**
   * A string, unlike the int MODE_ constants above, so it cannot be compared with them.
   */
  public static final String MODE_DEBUG = "debug";
  /**
   * A compile-time constant: Java inlines it into every class that reads it, so branches guarded
   * by it are dropped while it is false, and changing it needs those classes rebuilt.
   */
  public static final boolean DEBUG_ENABLED = false;

  /**
   * A JSON array of objects with string cityCode and cityName, a one-letter firstLetter and a
   * boolean isHot. Entries run in ascending firstLetter order but are not sorted within a letter,
   * and five are marked hot. Parsers must expect cityCode as a string, not a number.
   */
  public static final String CITY_LIST_JSON = "[{\"cityCode\":\"110100\",\"cityName\":\"北京\",\"firstLetter\":\"B\",\"isHot\":true},{\"cityCode\":\"530500\",\"cityName\":\"保山\",\"firstLetter\":\"B\",\"isHot\":false},{\"cityCode\":\"220600\",\"cityName\":\"白山\",\"firstLetter\":\"B\",\"isHot\":false},{\"cityCode\":\"150200\",\"cityName\":\"包头\",\"firstLetter\":\"B\",\"isHot\":false},{\"cityCode\":\"220100\",\"cityName\":\"长春\",\"firstLetter\":\"C\",\"isHot\":false},{\"cityCode\":\"500100\",\"cityName\":\"重庆\",\"firstLetter\":\"C\",\"isHot\":false},{\"cityCode\":\"130900\",\"cityName\":\"沧州\",\"firstLetter\":\"C\",\"isHot\":false},{\"cityCode\":\"430100\",\"cityName\":\"长沙\",\"firstLetter\":\"C\",\"isHot\":false},{\"cityCode\":\"441900\",\"cityName\":\"东莞\",\"firstLetter\":\"D\",\"isHot\":false},{\"cityCode\":\"532900\",\"cityName\":\"大理\",\"firstLetter\":\"D\",\"isHot\":false},{\"cityCode\":\"440600\",\"cityName\":\"佛山\",\"firstLetter\":\"F\",\"isHot\":false},{\"cityCode\":\"440100\",\"cityName\":\"广州\",\"firstLetter\":\"G\",\"isHot\":true},{\"cityCode\":\"420200\",\"cityName\":\"黄石\",\"firstLetter\":\"H\",\"isHot\":false},{\"cityCode\":\"340400\",\"cityName\":\"淮南\",\"firstLetter\":\"H\",\"isHot\":false},{\"cityCode\":\"211400\",\"cityName\":\"葫芦岛\",\"firstLetter\":\"H\",\"isHot\":false},{\"cityCode\":\"150700\",\"cityName\":\"呼伦贝尔\",\"firstLetter\":\"H\",\"isHot\":false},{\"cityCode\":\"441300\",\"cityName\":\"惠州\",\"firstLetter\":\"H\",\"isHot\":false},{\"cityCode\":\"532500\",\"cityName\":\"红河\",\"firstLetter\":\"H\",\"isHot\":false},{\"cityCode\":\"340100\",\"cityName\":\"合肥\",\"firstLetter\":\"H\",\"isHot\":false},{\"cityCode\":\"421000\",\"cityName\":\"荆州\",\"firstLetter\":\"J\",\"isHot\":false},{\"cityCode\":\"440700\",\"cityName\":\"江门\",\"firstLetter\":\"J\",\"isHot\":false},{\"cityCode\":\"370100\",\"cityName\":\"济南\",\"firstLetter\":\"J\",\"isHot\":false},{\"cityCode\":\"140700\",\"cityName\":\"晋中\",\"firstLetter\":\"J\",\"isHot\":false},{\"cityCode\":\"330400\",\"cityName\":\"嘉兴\",\"firstLetter\":\"J\",\"isHot\":false},{\"cityCode\":\"220200\",\"cityName\":\"吉林\",\"firstLetter\":\"J\",\"isHot\":false},{\"cityCode\":\"530100\",\"cityName\":\"昆明\",\"firstLetter\":\"K\",\"isHot\":false},{\"cityCode\":\"431300\",\"cityName\":\"娄底\",\"firstLetter\":\"L\",\"isHot\":false},{\"cityCode\":\"530900\",\"cityName\":\"临沧\",\"firstLetter\":\"L\",\"isHot\":false},{\"cityCode\":\"330200\",\"cityName\":\"宁波\",\"firstLetter\":\"N\",\"isHot\":false},{\"cityCode\":\"320600\",\"cityName\":\"南通\",\"firstLetter\":\"N\",\"isHot\":false},{\"cityCode\":\"360100\",\"cityName\":\"南昌\",\"firstLetter\":\"N\",\"isHot\":false},{\"cityCode\":\"530300\",\"cityName\":\"曲靖\",\"firstLetter\":\"Q\",\"isHot\":false},{\"cityCode\":\"370200\",\"cityName\":\"青岛\",\"firstLetter\":\"Q\",\"isHot\":false},{\"cityCode\":\"440300\",\"cityName\":\"深圳\",\"firstLetter\":\"S\",\"isHot\":true},{\"cityCode\":\"430500\",\"cityName\":\"邵阳\",\"firstLetter\":\"S\",\"isHot\":false},{\"cityCode\":\"320500\",\"cityName\":\"苏州\",\"firstLetter\":\"S\",\"isHot\":false},{\"cityCode\":\"310100\",\"cityName\":\"上海\",\"firstLetter\":\"S\",\"isHot\":true},{\"cityCode\":\"130100\",\"cityName\":\"石家庄\",\"firstLetter\":\"S\",\"isHot\":false},{\"cityCode\":\"520600\",\"cityName\":\"铜仁\",\"firstLetter\":\"T\",\"isHot\":false},{\"cityCode\":\"130200\",\"cityName\":\"唐山\",\"firstLetter\":\"T\",\"isHot\":false},{\"cityCode\":\"120100\",\"cityName\":\"天津\",\"firstLetter\":\"T\",\"isHot\":true},{\"cityCode\":\"140100\",\"cityName\":\"太原\",\"firstLetter\":\"T\",\"isHot\":false},{\"cityCode\":\"321200\",\"cityName\":\"泰州\",\"firstLetter\":\"T\",\"isHot\":false},{\"cityCode\":\"220500\",\"cityName\":\"通化\",\"firstLetter\":\"T\",\"isHot\":false},{\"cityCode\":\"320200\",\"cityName\":\"无锡\",\"firstLetter\":\"W\",\"isHot\":false},{\"cityCode\":\"370700\",\"cityName\":\"潍坊\",\"firstLetter\":\"W\",\"isHot\":false},{\"cityCode\":\"350200\",\"cityName\":\"厦门\",\"firstLetter\":\"X\",\"isHot\":false},{\"cityCode\":\"430300\",\"cityName\":\"湘潭\",\"firstLetter\":\"X\",\"isHot\":false},{\"cityCode\":\"420600\",\"cityName\":\"襄阳\",\"firstLetter\":\"X\",\"isHot\":false},{\"cityCode\":\"210800\",\"cityName\":\"营口\",\"firstLetter\":\"Y\",\"isHot\":false},{\"cityCode\":\"222400\",\"cityName\":\"延边\",\"firstLetter\":\"Y\",\"isHot\":false},{\"cityCode\":\"360900\",\"cityName\":\"宜春\",\"firstLetter\":\"Y\",\"isHot\":false},{\"cityCode\":\"430200\",\"cityName\":\"株洲\",\"firstLetter\":\"Z\",\"isHot\":false},{\"cityCode\":\"130700\",\"cityName\":\"张家口\",\"firstLetter\":\"Z\",\"isHot\":false},{\"cityCode\":\"441200\",\"cityName\":\"肇庆\",\"firstLetter\":\"Z\",\"isHot\":false},{\"cityCode\":\"440800\",\"cityName\":\"湛江\",\"firstLetter\":\"Z\",\"isHot\":false},{\"cityCode\":\"440400\",\"cityName\":\"珠海\",\"firstLetter\":\"Z\",\"isHot\":false}]";

  public static final int TYPE_ONE = 1;
  public static final int TYPE_TWO = 2;
  public static final int TYPE_NONE = 0;

  /**
   * Kept apart from the ERROR_ codes below, which lie in a different range (501 to 503).
   */
  public static final int ERROR_LOGIN_EXPIRED = 20004;

  /**
   * Plain string keys; any code that puts a value under one of them and code that reads it back
   * must use the same constant.
   */
  public static final String KEY_CITY = "city";
  public static final String KEY_CINEMA = "cinema";
  public static final String KEY_CHOOSE = "choose";
  public static final String KEY_CARD = "card";
  public static final String KEY_COUNT = "count";
  public static final String KEY_TYPE = "type";
  public static final String KEY_USER = "user";
  public static final String KEY_TRANS_ID = "transId";
  public static final String KEY_PAY = "pay";

  /**
   * Consecutive codes 1000 to 1002; they overlap none of the other int groups here.
   */
  public static final int CODE_OK = 1000;
  public static final int CODE_PENDING = 1001;
  public static final int CODE_CONFIRMED = 1002;
  /**
   * RESULT_OK here is 1, while the framework's Activity.RESULT_OK is -1 and its RESULT_CANCELED is
   * 0, so these values are not interchangeable with the framework ones.
   */
  public static final int RESULT_CANCEL = 0;
  public static final int RESULT_OK = 1;
  /**
   * Distinct request codes, 100 and 101, so the results of the two requests can be told apart.
   */
  public static final int REQUEST_LOGIN = 100;
  public static final int REQUEST_PAY = 101;

  public static final int ERROR_NETWORK = 501;
  public static final int ERROR_SERVER = 502;
  public static final int ERROR_PARAM = 503;

  public static final int LEVEL_NONE = 0;
  public static final int LEVEL_ONE = 1;

  /**
   * Builds count beans with only type set to 1 by this code; a count of zero or less skips the
   * loop and returns an empty list.
   */
  public static List<FilmVideoStillBean> createStillList(int count) {
    List<FilmVideoStillBean> list = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      FilmVideoStillBean bean = new FilmVideoStillBean();
      bean.setType(1);
      list.add(bean);
    }
    return list;
  }

  /**
   * Returns a new sample film with fixed text and flags; its poster URL is set to an empty string,
   * not left unset.
   */
  public static FilmBean createSampleFilm() {
    FilmBean filmBean = new FilmBean();
    filmBean.setName("湄公河行动");
    filmBean.setPhrase("深入金三角");
    filmBean.setStarring("林超贤 彭于晏");
    filmBean.setIs2D(true);
    filmBean.setImax(true);
    filmBean.setPosterUrl("");
    return filmBean;
  }

}
